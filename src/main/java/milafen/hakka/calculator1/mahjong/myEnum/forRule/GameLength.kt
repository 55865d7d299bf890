/*
 * Game-length options implementing SettingDetailItem. Each constant uses its own text as the
 * title, supplies a description wrapped in a shared game-length template, and builds an update
 * request that sets only gameLength.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

enum class GameLength(val id: String, val text: StringResource) : SettingDetailItem {
    TONPU("GameLength_Tonpu", ResStringResource(R.string.enum_game_length_tonpu)),
    TONNAN("GameLength_Tonnan", ResStringResource(R.string.enum_game_length_tonnan)),
    ZENTYAN("GameLength_Zentyan", ResStringResource(R.string.enum_game_length_zentyan)),
    ;

    override fun getChangeParam(is4Mah: Boolean): RuleUpdateParams {
        return RuleUpdateParams(gameLength = this)
    }

    override fun getTitle(rule: GameSettingObject): StringResource {
        return text
    }

    /**
     * The local text hides the text property. Neither is4Mah nor rule is read, so the description
     * depends only on the constant.
     */
    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource {
        val text = when(this) {
            TONPU -> ResStringResource.create(R.string.enum_game_length_tonpu_description)
            TONNAN -> ResStringResource.create(R.string.enum_game_length_tonnan_description)
            ZENTYAN -> ResStringResource.create(R.string.enum_game_length_zentyan_description)
        }

        return ResStringResource.create(R.string.setting_game_length_description, text)
    }

    companion object {
        /**
         * Compares the stored id with each constant. Anything unmatched, including an empty
         * string, returns TONPU.
         */
        fun fromId(of: String): GameLength {
            for (length in values()) {
                if (length.id == of) return length
            }
            return TONPU
        }
    }
}
