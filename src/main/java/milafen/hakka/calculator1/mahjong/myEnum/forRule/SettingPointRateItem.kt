/*
 * Each instance is one point rate choice. It shows the rate with the yen-unit string and maps to a
 * RuleUpdateParams that sets pointRate.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class SettingPointRateItem(val rate: Int) : SettingDetailItem {
    companion object {
        val values: List<SettingPointRateItem>
            get() = (1..100).map { SettingPointRateItem(it * 10) }
    }

    override fun getTitle(rule: GameSettingObject): StringResource =
            ResStringResource.create(R.string.point_rate_with_yen, rate)

    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource =
            ResStringResource.create(R.string.setting_point_rate_description, rate)

    override fun getChangeParam(is4Mah: Boolean) = RuleUpdateParams(
            pointRate = rate
    )
}
