/*
 * Chooses how a fractional score value is rounded, and also acts as a SettingDetailItem with id
 * strings and display text. process applies the chosen rule to a Double, and fromId restores a
 * constant from its id, with OFF4_IN5 as the fallback. The remaining methods supply the title, the
 * description and the RuleUpdateParams change as scoreRounding.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.rounded
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * 点数計算四捨五入ルール
 */
enum class ScoreRounding (
        val id: String,
        val text: StringResource
) : SettingDetailItem {

    /**
     * Each id is the exact string fromId compares with, spelling included. Editing one makes any
     * id string produced before the edit resolve to OFF4_IN5.
     */
    NONE(
            "ScoreRaunding_None",
            ResStringResource(R.string.enum_score_rounding_text_none)
    ),

    OFF4_IN5(
            "ScoreRaunding_Off4In5",
            ResStringResource(R.string.enum_score_rounding_text_off4_in5)
    ),

    OFF5_IN6(
            "ScoreRaunding_Off5In6",
            ResStringResource(R.string.enum_score_rounding_text_off5_in6)
    ),

    FLOOR(
            "ScoreRaunding_Floor",
            ResStringResource(R.string.enum_score_rounding_text_floor)
    ),

    CEIL(
            "ScoreRaunding_Ceil",
            ResStringResource(R.string.enum_score_rounding_text_ceil)
    );

    /**
     * FLOOR and CEIL use kotlin.math, so for negative values FLOOR moves away from zero and CEIL
     * toward it: -12.3 gives -13.0 and -12.0. The other three branches go through the rounded
     * extension with a digit count.
     */
    fun process(of: Double) : Double{
        return when(this){
            NONE -> of.rounded(1)

            OFF4_IN5 -> of.rounded(0)

            // Shifting down by 0.1 before the same rounded(0) call that OFF4_IN5 uses means 2.5 is
            // rounded as 2.4 would be, and 2.6 as 2.5 would be.
            OFF5_IN6 ->(of-0.1).rounded(0)

            FLOOR -> kotlin.math.floor(of)

            CEIL -> kotlin.math.ceil(of)

        }
    }

    override fun getTitle(rule: GameSettingObject): StringResource {
        return text
    }

    companion object{
        /**
         * Scans all five constants and compares id exactly. No match, including an empty string,
         * returns OFF4_IN5.
         */
        fun fromId(of: String) : ScoreRounding {
            for(rounding in values()){
                if(rounding.id == of){
                    return rounding
                }
            }
            return OFF4_IN5
        }
    }

    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource {

        return ResStringResource.create(R.string.setting_score_rounding_description, *arrayOf(
                when (this) {
                    NONE -> ResStringResource.create(R.string.enum_score_rounding_description_none)

                    OFF4_IN5 -> ResStringResource.create(R.string.enum_score_rounding_description_off4_in5)

                    OFF5_IN6 -> ResStringResource.create(R.string.enum_score_rounding_description_off5_in6)

                    FLOOR -> ResStringResource.create(R.string.enum_score_rounding_description_floor)

                    CEIL -> ResStringResource.create(R.string.enum_score_rounding_description_ceil)
                }

        ))
    }

    override fun getChangeParam(is4Mah: Boolean): RuleUpdateParams {
        return RuleUpdateParams(scoreRounding = this)
    }
}
