/*
 * Represents one selectable starting score as a rule setting option. The description is built from
 * this score together with the current rule's return score, and choosing the option yields a
 * RuleUpdateParams that sets only startScore.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class SettingStartScoreItem(val score: Int) : SettingDetailItem {
    override fun getTitle(rule: GameSettingObject) = ResStringResource.create(R.string.score_with_unit, score)
    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource {
        val returnScore = rule.returnScore
        // The third argument is the gap to the return score times the player count. For example,
        // returnScore 30000, score 25000 and a four-player game give (30000 - 25000) * 4 = 20000;
        // with three players it gives 15000. It turns negative when score is above returnScore.
        return ResStringResource.create(R.string.setting_start_score_description, score, returnScore, (returnScore - score) * (if(is4Mah) 4 else 3))
    }
    override fun getChangeParam(is4Mah: Boolean) = RuleUpdateParams(startScore = score)

    companion object {
        // Steps of 1000 from 20000 through 60000, giving 41 items, rebuilt on each access.
        val values get() = (20..60).map {
            SettingStartScoreItem(it * 1000)
        }.toList()
    }
}
