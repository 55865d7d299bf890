/*
 * Maps each uma (rank bonus) rule option to a stored ID, a display title, a description and a
 * per-rank point array for three- or four-player games. The settings screen reads getTitle and
 * getDescription through SettingDetailItem, and getChangeParam turns a choice into a
 * RuleUpdateParams that carries both the option and its point array. fromId converts a stored ID
 * back into an option. Preset arrays are fixed in getArray, while CUSTOM reads the mutable array
 * property.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * realmID is the key that fromId matches. array is read only for CUSTOM. Each enum constant is a
 * single instance, so assigning array on CUSTOM changes what every later getArray, getDescription
 * and getChangeParam call returns.
 */
enum class UmaPoint(
    val realmID: String,
    var text: StringResource,
    var array: Array<Int>? = null
): SettingDetailItem {

    NONE("UmaPoint_None", ResStringResource(R.string.enum_uma_point_text_none)),
    FIVE_TEN("UmaPoint_5-10", ResStringResource(R.string.enum_uma_point_text_five_ten)),
    TEN_TWENTY("UmaPoint_10-20", ResStringResource(R.string.enum_uma_point_text_ten_twenty)),
    TEN_THIRTY("UmaPoint_10-30", ResStringResource(R.string.enum_uma_point_text_ten_thirty)),
    TWENTY_THIRTY("UmaPoint_20-30", ResStringResource(R.string.enum_uma_point_text_twenty_thirty)),
    LAST_TEN("UmaPoint_LastTen", ResStringResource(R.string.enum_uma_point_text_last_ten)),
    LAST_TWENTY("UmaPoint_LastTwenty", ResStringResource(R.string.enum_uma_point_text_last_twenty)),
    TEN_UNDER_RETURN("UmaPoint_HakoshitaTen", ResStringResource(R.string.enum_uma_point_text_last_ten_under_return)),
    CUSTOM("UmaPoint_Custom", ResStringResource(R.string.enum_uma_point_text_last_custom));

    override fun getTitle(rule: GameSettingObject): StringResource {
        return text
    }

    /**
     * The per-option text is nested as the argument of setting_uma_point_description.
     * TEN_UNDER_RETURN fills in rule.returnScore. For CUSTOM, three values are formatted when
     * is4Mah is false and four when it is true; with array still null, a four-player game shows 0,
     * 0, 0, 0.
     */
    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource {
        return ResStringResource.create(
            R.string.setting_uma_point_description,
            when (this) {
                NONE -> ResStringResource.create(R.string.enum_uma_point_description_none)
                FIVE_TEN -> ResStringResource.create(R.string.enum_uma_point_description_five_ten)
                TEN_TWENTY -> ResStringResource.create(R.string.enum_uma_point_description_ten_twenty)
                TEN_THIRTY -> ResStringResource.create(R.string.enum_uma_point_description_ten_thirty)
                TWENTY_THIRTY -> ResStringResource.create(R.string.enum_uma_point_description_twenty_thirty)
                LAST_TEN -> ResStringResource.create(R.string.enum_uma_point_description_last_ten)
                LAST_TWENTY -> ResStringResource.create(R.string.enum_uma_point_description_last_twenty)
                TEN_UNDER_RETURN -> ResStringResource.create(R.string.enum_uma_point_description_ten_under_return, rule.returnScore)
                CUSTOM -> {
                    val mode = if (is4Mah) 4 else 3
                    val array = getArray(if (mode == 3) GameMode.THREE else GameMode.FOUR)
                    if (mode == 3) {
                        ResStringResource.create(R.string.enum_uma_point_description_custom_detail_three, array[0], array[1], array[2])
                    } else {
                        ResStringResource.create(R.string.enum_uma_point_description_custom_detail_four, array[0], array[1], array[2], array[3])
                    }
                }
            },
        )
    }

    override fun getChangeParam(is4Mah: Boolean): RuleUpdateParams {
        val mode = if (is4Mah) GameMode.FOUR else GameMode.THREE
        // umaPointArray is always filled. For presets it gets the preset's own numbers, not the
        // stored custom ones.
        return RuleUpdateParams(umaPoint = this, umaPointArray = getArray(mode).toList())
    }

    companion object {
        fun fromId(of: String): UmaPoint {
            // The search is linear. An unknown or empty ID falls back to NONE instead of throwing;
            // for example, "UmaPoint_10-30" gives TEN_THIRTY.
            return values().firstOrNull { it.realmID == of } ?: NONE
        }
    }

    /**
     * Values run from largest to smallest, and every preset sums to zero. For example, TEN_THIRTY
     * gives 30+10-10-30 with four players and 40-10-30 with three. Presets return a new array on
     * every call, but CUSTOM returns the stored array instance itself, or zeros when it is null.
     */
    fun getArray(mode: GameMode): Array<Int> {
        return when (mode) {
            GameMode.THREE -> {
                when(this){
                    NONE -> arrayOf(0,0,0)
                    FIVE_TEN -> arrayOf(15, -5, -10)
                    TEN_TWENTY -> arrayOf(30, -10, -20)
                    TEN_THIRTY -> arrayOf(40, -10, -30)
                    TWENTY_THIRTY -> arrayOf(50, -20, -30)
                    LAST_TEN -> arrayOf(10, 0, -10)
                    LAST_TWENTY -> arrayOf(20, 0, -20)
                    // Same numbers as LAST_TWENTY; the two options differ only in their
                    // description, which names rule.returnScore.
                    TEN_UNDER_RETURN -> arrayOf(20, 0, -20)
                    CUSTOM -> array ?: arrayOf(0,0,0)
                }
            }
            GameMode.FOUR -> {
                when(this){
                    NONE -> arrayOf(0,0,0,0)
                    FIVE_TEN -> arrayOf(10, 5, -5, -10)
                    TEN_TWENTY -> arrayOf(20, 10, -10, -20)
                    TEN_THIRTY -> arrayOf(30, 10, -10, -30)
                    TWENTY_THIRTY -> arrayOf(30, 20, -20, -30)
                    LAST_TEN -> arrayOf(10, 0, 0, -10)
                    LAST_TWENTY -> arrayOf(20, 0, 0, -20)
                    TEN_UNDER_RETURN -> arrayOf(20, 0, 0, -20)
                    CUSTOM -> array ?: arrayOf(0,0,0,0)
                }
            }
        }
    }
}
