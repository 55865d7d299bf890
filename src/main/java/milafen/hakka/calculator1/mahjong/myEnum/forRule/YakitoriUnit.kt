/*
 * Defines the unit that yakitori is counted in: none, chips or score. Each option has a stored ID,
 * a title and a separate unit label. The settings screen shows the title and a nested description,
 * and selecting an option yields an update that changes only the unit field.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

enum class YakitoriUnit(
    val realmId: String,
    val text: StringResource,
    val unit: StringResource,
): SettingDetailItem {
    NONE("YakitoriUnit_None", ResStringResource(R.string.enum_yakitori_unit_text_none), ResStringResource(R.string.enum_yakitori_unit_unit_none)),
    CHIP("YakitoriUnit_Chip", ResStringResource(R.string.enum_yakitori_unit_text_chip), ResStringResource(R.string.enum_yakitori_unit_unit_chip)),
    SCORE("YakitoriUnit_Score", ResStringResource(R.string.enum_yakitori_unit_text_score), ResStringResource(R.string.enum_yakitori_unit_unit_score));

    companion object {
        fun fromId(of: String): YakitoriUnit {
            // An unmatched or empty ID gives NONE, so an unrecognised stored value reads as no
            // yakitori unit.
            return values().firstOrNull { it.realmId == of } ?: NONE
        }
    }

    override fun getTitle(rule: GameSettingObject): StringResource {
        return text
    }

    /**
     * The option's text is nested inside setting_yakitori_unit_description. Unlike YakitoriPayee,
     * no rule value is inserted, and is4Mah and rule are both ignored.
     */
    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource {
        return ResStringResource.create(
            R.string.setting_yakitori_unit_description,
            when (this) {
                NONE -> ResStringResource.create(R.string.enum_yakitori_unit_description_none)
                CHIP -> ResStringResource.create(R.string.enum_yakitori_unit_description_chip)
                SCORE -> ResStringResource.create(R.string.enum_yakitori_unit_description_score)
            }
        )
    }

    /**
     * Only yakitoriUnit is set, whatever the player count.
     */
    override fun getChangeParam(is4Mah: Boolean): RuleUpdateParams {
        return RuleUpdateParams(
            yakitoriUnit = this,
        )
    }
}
