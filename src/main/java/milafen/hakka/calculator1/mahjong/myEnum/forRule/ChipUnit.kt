/*
 * Chip-unit choices for a rule setting, implementing SettingDetailItem so the settings UI can show
 * a title and a description for each option and turn a choice into an update request. The id
 * string is the stored form, and fromId maps it back to a constant.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

enum class ChipUnit(val id: String, val text: StringResource) : SettingDetailItem {
    NONE("ChipUnit_None", ResStringResource(R.string.enum_chip_text_none)),
    MONEY("ChipUnit_Money", ResStringResource(R.string.enum_chip_text_money)),
    SCORE("ChipUnit_Score", ResStringResource(R.string.enum_chip_text_score)),
    ;

    /**
     * Sets only chipUnit in the params, and is4Mah is not read.
     */
    override fun getChangeParam(is4Mah: Boolean): RuleUpdateParams {
        return RuleUpdateParams(chipUnit = this)
    }

    override fun getTitle(rule: GameSettingObject): StringResource {
        return when(this) {
            NONE -> ResStringResource(R.string.enum_chip_title_none)
            MONEY -> ResStringResource(R.string.enum_chip_title_money)
            SCORE -> ResStringResource(R.string.enum_chip_title_score)
        }
    }

    /**
     * MONEY and SCORE fill their message with the rule's current chipRate and the chip-rate
     * setting title. Every case is then wrapped in the shared chip-unit description resource.
     */
    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource {
        val text: StringResource = when(this) {
            NONE -> ResStringResource.create(R.string.enum_chip_description_none)
            MONEY -> ResStringResource.create(R.string.enum_chip_description_money, rule.chipRate, ResStringResource.create(R.string.enum_setting_item_title_chip_rate))
            SCORE -> ResStringResource.create(R.string.enum_chip_description_score, rule.chipRate, ResStringResource.create(R.string.enum_setting_item_title_chip_rate))
        }

        return ResStringResource.create(R.string.setting_chip_unit_description, text)
    }

    companion object {
        /**
         * Searches the constants in order. An unknown or empty id falls back to NONE instead of
         * throwing.
         */
        fun fromId(of: String): ChipUnit {
            for (unit in values()) {
                if (unit.id == of) return unit
            }
            return NONE
        }
    }
}
