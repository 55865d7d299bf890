/*
 * Holds the two choices of a rule setting, UP and KEEP, with their id strings and display text,
 * and exposes them through SettingDetailItem for display and saving. fromId turns an id back into
 * a constant, the two text methods build what the settings screen shows, and getChangeParam passes
 * the chosen constant on as ryukyokuHonbaPayee.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * 流局本場加算有無
 */
enum class RyukyokuHonbaProcess(
        val realmId: String,
        val text: StringResource
) : SettingDetailItem {
    UP(
            "RyukyokuHonbaProcess_UP",
            ResStringResource(R.string.enum_ryukyoku_honba_process_text_up)
    ),

    /**
     * fromId matches this string, not the constant name, so KEEP is found only by the id ending in
     * _STAY.
     */
    KEEP(
            "RyukyokuHonbaProcess_STAY",
            ResStringResource(R.string.enum_ryukyoku_honba_process_text_keep)
    )

    ;

    override fun getTitle(rule: GameSettingObject): StringResource {
        return text
    }

    companion object {
        /**
         * Any id that matches neither constant, the empty string included, falls back to UP.
         */
        fun fromId(of: String) : RyukyokuHonbaProcess {
            for(process in values()){
                if(process.realmId == of){
                    return process
                }
            }
            return UP
        }
    }


    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource {
        return ResStringResource.create(R.string.setting_ryukyoku_honba_process_description, *arrayOf(
                when (this) {
                    UP -> ResStringResource.create(R.string.enum_ryukyoku_honba_process_description_up)

                    KEEP -> ResStringResource.create(R.string.enum_ryukyoku_honba_process_description_keep)
                }
        ))
    }


    override fun getChangeParam(is4Mah: Boolean): RuleUpdateParams {
        return RuleUpdateParams(ryukyokuHonbaPayee = this)
    }
}
