/*
 * Maps id strings for a three-way rule setting to enum constants, each carrying its display text,
 * and serves them to a settings screen through the SettingDetailItem methods. fromId turns a
 * string back into a constant, getTitle and getDescription build the text shown, and
 * getChangeParam wraps the chosen constant in a RuleUpdateParams as validOyaNagare.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * 親流れ有効無効
 */
enum class OyaNagareType(
        val realmId: String,
        val text: StringResource
) : SettingDetailItem {
    NONE(
            "無効",
            ResStringResource(R.string.boolean_mukou)
    ),

    VALID(
            "有効",
            ResStringResource(R.string.boolean_yukou)
    ),

    VALID_PARENT_MULTI_RON(
            "複数ロン時のみ有効",
            ResStringResource(R.string.enum_oya_nagare_type_text_multi_ron)
    )

    ;



    override fun getTitle(rule: GameSettingObject): StringResource {
        return text
    }


    companion object {
        /**
         * Compares realmId exactly and case-sensitively, so an unknown or empty string falls back
         * to NONE instead of failing.
         */
        fun fromId(of: String) : OyaNagareType {
            for(type in values()){
                if(type.realmId == of) return type
            }
            return NONE
        }
    }

    /**
     * The per-constant description becomes the only format argument of the shared setting
     * description. The when has no else, so a new constant won't compile until it gets a branch
     * here.
     */
    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource {
        return ResStringResource.create(R.string.setting_oya_nagare_description, *arrayOf(
                when (this) {

                    NONE -> ResStringResource.create(R.string.enum_oya_nagare_type_description_none)

                    VALID -> ResStringResource.create(R.string.enum_oya_nagare_type_description_valid)

                    VALID_PARENT_MULTI_RON -> ResStringResource.create(R.string.enum_oya_nagare_type_description_multi_ron)

                })
        )
    }

    override fun getChangeParam(is4Mah: Boolean): RuleUpdateParams {
       return RuleUpdateParams(validOyaNagare = this)
    }


}
