/*
 * Two choices for the multi-ron honba payee rule, exposed through SettingDetailItem. The title is
 * the constant's text, and the description wraps a per-constant resource in a shared template.
 * getChangeParam sets only multiRonHonbaPayee.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

enum class MultiRonHonbaPayee(val realmId: String, val text: StringResource) : SettingDetailItem {
    ALL_GET("MultiRonHonbaPayee_AllGet", ResStringResource(R.string.enum_multi_ron_honba_payee_text_all_get)),
    ATAMA_HANE("MultiRonHonbaPayee_AtamaHane", ResStringResource(R.string.enum_multi_ron_honba_payee_text_atama_hane)),
    ;

    override fun getChangeParam(is4Mah: Boolean): RuleUpdateParams {
        return RuleUpdateParams(multiRonHonbaPayee = this)
    }

    override fun getTitle(rule: GameSettingObject): StringResource {
        return text
    }

    /**
     * Neither argument is read, so the result depends only on which constant the method is called
     * on.
     */
    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource {
        val text = when(this) {
            ALL_GET -> ResStringResource.create(R.string.enum_multi_ron_honba_payee_description_all_get)
            ATAMA_HANE -> ResStringResource.create(R.string.enum_multi_ron_honba_payee_description_atama_hane)
        }

        return ResStringResource.create(R.string.setting_multi_ron_honba_payee_description, text)
    }

    companion object {
        /**
         * Matches on realmId, not on a field named id as ChipUnit and GameLength do. Unknown ids
         * fall back to ALL_GET.
         */
        fun fromId(of: String): MultiRonHonbaPayee {
            for (payee in values()) {
                if (payee.realmId == of) return payee
            }
            return ALL_GET
        }
    }
}
