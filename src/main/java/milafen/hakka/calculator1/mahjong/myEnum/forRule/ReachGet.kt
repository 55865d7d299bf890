/*
 * Lists the six choices for one rule setting, each pairing an id string with its display text, and
 * adapts them to SettingDetailItem so a settings list can show and apply them. Titles come
 * straight from the constructor, while descriptions nest a per-choice string inside one shared
 * template. fromId recovers a constant from its id, and getChangeParam hands the selected constant
 * to RuleUpdateParams as reachGet.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

enum class ReachGet (
        val realmId: String,
        val text: StringResource
) : SettingDetailItem {


    /**
     * fromId matches against these id strings. Renaming one means any id string produced before
     * the rename no longer matches and resolves to HORA_KAMI.
     */
    HORA_KAMI(
            "ReachGet_HoraKami",
            ResStringResource(R.string.enum_reach_get_type_text_hora_kami)
    ),

    HORA_SHIMO(
            "ReachGet_HoraShimo",
            ResStringResource(R.string.enum_reach_get_type_text_hora_shimo)
    ),

    HORA_ATAMAHANE(
            "ReachGet_Atamahane",
            ResStringResource(R.string.enum_reach_get_type_text_hora_atamahane)
    ),

    REACH_KAMI(
            "ReachGet_ReachKami",
            ResStringResource(R.string.enum_reach_get_type_text_reach_kami)
    ),

    REACH_SHIMO(
            "ReachGet_ReachShimo",
            ResStringResource(R.string.enum_reach_get_type_text_reach_shimo)
    ),

    REACH_ATAMAHANE(
            "ReachGet_ReachAtamahane",
            ResStringResource(R.string.enum_reach_get_type_text_reach_atamahane)
    )

    ;




    override fun getTitle(rule: GameSettingObject): StringResource {
        return text
    }


    /**
     * is4Mah and rule are ignored, so the output depends only on this constant. For example,
     * REACH_SHIMO yields the shared template filled with its own description resource.
     */
    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource {
        return ResStringResource.create(R.string.setting_reach_get_type_description, *arrayOf(
                when (this) {
                    HORA_KAMI -> ResStringResource.create(R.string.enum_reach_get_type_description_hora_kami)

                    HORA_SHIMO -> ResStringResource.create(R.string.enum_reach_get_type_description_hora_shimo)

                    HORA_ATAMAHANE -> ResStringResource.create(R.string.enum_reach_get_type_description_hora_atamahane)

                    REACH_KAMI -> ResStringResource.create(R.string.enum_reach_get_type_description_reach_kami)

                    REACH_SHIMO -> ResStringResource.create(R.string.enum_reach_get_type_description_reach_shimo)

                    REACH_ATAMAHANE -> ResStringResource.create(R.string.enum_reach_get_type_description_reach_atamahane)
                })
        )
    }

    override fun getChangeParam(is4Mah: Boolean): RuleUpdateParams {
        return RuleUpdateParams(reachGet = this)
    }

    companion object {
        /**
         * Scans the six constants in declaration order and compares realmId exactly. No match,
         * including an empty string, returns HORA_KAMI.
         */
        fun fromId(of: String) : ReachGet {
            for(get in values()){
                if(get.realmId == of){
                    return get
                }
            }
            return HORA_KAMI
        }
    }
}
