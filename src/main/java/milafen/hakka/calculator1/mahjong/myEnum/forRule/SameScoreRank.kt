/*
 * Defines three choices for a rule setting, each with an id string and display text, and plugs
 * them into SettingDetailItem. Titles return the constructor text, and descriptions fill a shared
 * template with one per-choice resource. fromId restores a constant from its id, and
 * getChangeParam wraps the constant as sameScoreRank in a RuleUpdateParams.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * 同点時順位選択
 */
enum class SameScoreRank(
        val realmId: String,
        val text: StringResource
) : SettingDetailItem {
    /**
     * These ids contain spaces and fromId compares them exactly. "East Low" therefore finds
     * EAST_LOW, but "east low" or "EastLow" falls back to EAST_HIGH.
     */
    EAST_HIGH(
            "East High",
            ResStringResource(R.string.enum_same_score_rank_text_east_high)
    ),

    EAST_LOW(
            "East Low",
            ResStringResource(R.string.enum_same_score_rank_text_east_low)
    ),

    SAME(
            "Same Rank",
            ResStringResource(R.string.enum_same_score_rank_text_same)
    )

    ;




    override fun getTitle(rule: GameSettingObject): StringResource {
        return text
    }

    companion object {
        fun fromId(of: String) : SameScoreRank {
            for(rank in values()){
                if(rank.realmId == of){
                    return rank
                }
            }
            return EAST_HIGH
        }
    }

    /**
     * is4Mah and rule don't affect the result. The when has no else, so adding a constant forces a
     * new branch here.
     */
    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource {
        return ResStringResource.create(R.string.setting_same_score_rank_description, *arrayOf(
                when (this) {
                    EAST_HIGH -> ResStringResource.create(R.string.enum_same_score_rank_description_east_high)

                    EAST_LOW -> ResStringResource.create(R.string.enum_same_score_rank_description_east_low)

                    SAME -> ResStringResource.create(R.string.enum_same_score_rank_description_same)
                }
        ))
    }


    override fun getChangeParam(is4Mah: Boolean): RuleUpdateParams {
        return RuleUpdateParams(sameScoreRank = this)
    }
}
