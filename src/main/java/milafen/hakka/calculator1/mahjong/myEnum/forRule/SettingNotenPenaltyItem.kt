/*
 * Each instance is one noten penalty score choice. The companion lists the choices for a player
 * count, and each choice renders its score and maps to a RuleUpdateParams that sets notenScore.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class SettingNotenPenaltyItem(val score: Int) : SettingDetailItem {
    companion object {
        /**
         * Three players pick from nine fixed values, 2000 to 15000. Any other count gets ten
         * multiples of 3000, from 3000 to 30000.
         */
        fun values(pNum: Int) = if (pNum == 3) {
            listOf(2, 3, 4, 6, 8, 9, 10, 12, 15).map { SettingNotenPenaltyItem(it * 1000) }
        } else (1..10).map { SettingNotenPenaltyItem(it * 3000) }
    }

    override fun getTitle(rule: GameSettingObject): StringResource =
            ResStringResource.create(R.string.score_with_unit, score)

    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource =
            ResStringResource.create(R.string.setting_noten_penalty, score)


    override fun getChangeParam(is4Mah: Boolean) = RuleUpdateParams(notenScore = score)
}
