/*
 * Represents one selectable wareme multiplier as a rule setting option. The title and description
 * format multiple alone, ignoring is4Mah and the rule, and choosing the option sets only
 * waremeMultiple.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource

data class SettingWaremeItem(val multiple: Int) : SettingDetailItem {
    override fun getTitle(rule: GameSettingObject) = ResStringResource.create(R.string.multiple_with_unit, multiple)
    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject) = ResStringResource.create(R.string.setting_wareme_description, multiple)
    override fun getChangeParam(is4Mah: Boolean) = RuleUpdateParams(waremeMultiple = multiple)

    companion object {
        // Offers the multipliers 1 through 5. Because this is a getter, each access builds a fresh
        // list.
        val values get() = (1..5).map {
            SettingWaremeItem(it)
        }
    }
}
