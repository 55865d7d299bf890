/*
 * One bonus choice from 0 to 50, giving 51 items through values. It is shown as bonus points and
 * saved as hakoshitaBonusPoint whatever is4Mah or the rule holds.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class SettingHakoshitaBonus(val bonus: Int) : SettingDetailItem {
    override fun getTitle(rule: GameSettingObject): StringResource =
            ResStringResource.create(R.string.point_with_unit, bonus)

    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource =
            ResStringResource.create(R.string.setting_hakoshita_bonus_description, bonus, bonus * 1000)


    override fun getChangeParam(is4Mah: Boolean): RuleUpdateParams = RuleUpdateParams(
            hakoshitaBonusPoint = bonus)

    companion object {
        val values: List<SettingHakoshitaBonus> get() = (0..50).map(::SettingHakoshitaBonus)
    }
}
