/*
 * Represents one selectable starting chip count as a rule setting option. The title and
 * description both format num into string resources, and choosing the option yields a
 * RuleUpdateParams that sets only startChipNum.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource

data class SettingStartChipItem(val num: Int) : SettingDetailItem {
    override fun getTitle(rule: GameSettingObject) = ResStringResource.create(R.string.chip_with_unit, num)
    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject) = ResStringResource.create(R.string.setting_start_chip_description, num)
    override fun getChangeParam(is4Mah: Boolean) = RuleUpdateParams(startChipNum = num)

    companion object {
        // A getter, so every access builds a new list: one item per count from 1 through 100
        // inclusive, 100 entries in all.
        val values get() = (1..100).map {
            SettingStartChipItem(it)
        }
    }
}
