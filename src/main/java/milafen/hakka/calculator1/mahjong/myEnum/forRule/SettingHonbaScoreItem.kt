/*
 * Each instance is one honba score choice in the rule settings. The companion builds the choices
 * for a player count, and each choice gives its title, its description and the RuleUpdateParams
 * that sets honbaScore to its score.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class SettingHonbaScoreItem(val score: Int) : SettingDetailItem {
    companion object {
        /**
         * Three players get steps of 200 and any other count gets steps of 300, with 16 choices
         * from 0, so the last is 3000 or 4500.
         */
        fun values(playerNum: Int) = if (playerNum == 3) {
            (0..15).map { SettingHonbaScoreItem(it * 200) }
        } else (0..15).map { SettingHonbaScoreItem(it * 300) }
    }

    override fun getTitle(rule: GameSettingObject): StringResource =
            ResStringResource.create(R.string.score_with_unit, score)

    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource =
            ResStringResource.create(R.string.setting_honba_score_description, score)

    override fun getChangeParam(is4Mah: Boolean) = RuleUpdateParams(
            honbaScore = score
    )
}
