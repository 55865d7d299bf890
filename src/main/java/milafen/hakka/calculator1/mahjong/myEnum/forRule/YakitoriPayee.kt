/*
 * Defines the choices for who receives the yakitori payment, each with a stored ID and a title.
 * getDescription wraps the chosen option's text in a shared setting description and inserts the
 * rule's yakitori score. getChangeParam produces an update that changes only the payee field.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

enum class YakitoriPayee(
    val realmId: String,
    val text: StringResource
): SettingDetailItem {
    FIELD_SPLIT("Yakitori_Field", ResStringResource(R.string.enum_yakitori_payee_text_field_split)),
    FIELD_EACH("Yakitori_FieldEach", ResStringResource(R.string.enum_yakitori_payee_text_field_each)),
    NON_YAKITORI_SPLIT("Yakitori_nonYakitoriPlayers", ResStringResource(R.string.enum_yakitori_payee_text_non_yakitori_split)),
    NON_YAKITORI_EACH("Yakitori_allOtherPlayer", ResStringResource(R.string.enum_yakitori_payee_text_non_yakitori_each));

    companion object {
        fun fromId(of: String): YakitoriPayee {
            // Any ID that matches no constant, including an empty one, becomes FIELD_SPLIT.
            return values().firstOrNull { it.realmId == of } ?: FIELD_SPLIT
        }
    }

    override fun getTitle(rule: GameSettingObject): StringResource {
        return text
    }

    /**
     * The resource ID is chosen first, then rule.yakitoriScore is passed as its format argument,
     * so every option's text receives the same score value. The result is then nested inside
     * setting_yakitori_payee_description; is4Mah is not read.
     */
    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource {
        return ResStringResource.create(
            R.string.setting_yakitori_payee_description,
            ResStringResource.create(when(this) {
                FIELD_SPLIT -> R.string.enum_yakitori_payee_description_field_split
                FIELD_EACH -> R.string.enum_yakitori_payee_description_field_each
                NON_YAKITORI_SPLIT -> R.string.enum_yakitori_payee_description_non_yakitori_split
                NON_YAKITORI_EACH -> R.string.enum_yakitori_payee_description_non_yakitori_each
            },
                rule.yakitoriScore
            )
        )
    }

    /**
     * Only yakitoriPayee is set, and is4Mah does not change the result.
     */
    override fun getChangeParam(is4Mah: Boolean): RuleUpdateParams {
        return RuleUpdateParams(
            yakitoriPayee = this,
        )
    }
}
