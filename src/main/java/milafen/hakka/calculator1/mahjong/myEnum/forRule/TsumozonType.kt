/*
 * Enumerates the three tsumozon settings as rule setting options. Each constant carries the string
 * stored for it (realmId) and its display title. The description wraps a per-constant explanation
 * in a shared template, and choosing a constant sets tsumozonType to that constant. fromId maps a
 * stored string back to a constant.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * realmId is the value matched by fromId, so changing an existing id stops stored values from
 * mapping back to their constant.
 */
enum class TsumozonType(val realmId: String, val text: StringResource): SettingDetailItem {
    NONE("TsumozonKind_None", ResStringResource(R.string.enum_tsumozon_type_text_none)),
    TSUMOZON("TsumozonKind_TsumoZon", ResStringResource(R.string.enum_tsumozon_type_text_tsumozon)),
    SEPPAN("TsumozonKind_seppan", ResStringResource(R.string.enum_tsumozon_type_text_seppan));

    override fun getTitle(rule: GameSettingObject) = text
    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject) = ResStringResource.create(
            R.string.setting_tsumozon_type_description,
            ResStringResource.create(when(this) {
                NONE -> R.string.enum_tsumozon_type_description_none
                TSUMOZON -> R.string.enum_tsumozon_type_description_tsumozon
                SEPPAN -> R.string.enum_tsumozon_type_description_seppan
            })
        )
    override fun getChangeParam(is4Mah: Boolean) = RuleUpdateParams(tsumozonType = this)

    companion object {
        // Searches the constants in order for an exact, case-sensitive realmId match. Any string
        // that matches no constant, including an empty one, yields TSUMOZON rather than NONE.
        fun fromId(of: String) = values().find {
            it.realmId == of
        } ?: TSUMOZON
    }
}
