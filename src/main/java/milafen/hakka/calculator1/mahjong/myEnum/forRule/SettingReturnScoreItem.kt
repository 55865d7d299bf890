/*
 * Each instance is one return score choice, from 20000 to 60000 in steps of 1000. Its description
 * works out the point difference from the rule's start score, scaled by player count. It maps to a
 * RuleUpdateParams that sets returnScore.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class SettingReturnScoreItem(val score: Int) : SettingDetailItem {
    companion object {
        val values: List<SettingReturnScoreItem>
            get() = (20..60).map { SettingReturnScoreItem(it * 1000) }.toList()
    }

    override fun getTitle(rule: GameSettingObject): StringResource =
            ResStringResource.create(R.string.score_with_unit, score)

    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource {
        val startScore = rule.startScore
        val playerNum = if (is4Mah) 4 else 3
        return ResStringResource.create(
                R.string.setting_return_score_description,
                score,
                startScore,
                (score - startScore) / 1000 * playerNum
        )
    }

    override fun getChangeParam(is4Mah: Boolean) = RuleUpdateParams(
            returnScore = this.score
    )
}
