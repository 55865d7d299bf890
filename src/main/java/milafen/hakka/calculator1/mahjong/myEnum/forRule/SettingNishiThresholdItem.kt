/*
 * Each instance is one nishi threshold score choice. Its title shows the score, and its
 * description depends on whether the current rule has nishi enabled. Choosing it yields a
 * RuleUpdateParams that sets nishiThreshold.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * This is a plain class rather than a data class, so two instances with the same score do not
 * compare equal.
 */
class SettingNishiThresholdItem(val score: Int) : SettingDetailItem {
    companion object {
        val values: List<SettingNishiThresholdItem>
            get() = (30..60).map { SettingNishiThresholdItem(it * 1000) }
    }

    override fun getTitle(rule: GameSettingObject): StringResource =
            ResStringResource.create(R.string.score_with_unit, score)

    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource =
            ResStringResource.create(
                    R.string.setting_nishi_threshold_description,
                    when (rule.validNishi) {
                        true -> ResStringResource.create(
                                R.string.setting_nishi_threshold_valid_description,
                                score)
                        false -> ResStringResource(
                                R.string.setting_nishi_threshold_invalid_description)
                    }
            )

    override fun getChangeParam(is4Mah: Boolean) = RuleUpdateParams(
            nishiThreshold = score
    )
}
