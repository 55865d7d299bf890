package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.printValidOrInvalid
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * Toggle choice for the hakoshita end mode. The same isValid flag picks both the description text
 * and the validHakoshitaEnd value.
 */
data class SettingHakoshitaEndItem(val isValid: Boolean) : SettingDetailItem {

    override fun getTitle(rule: GameSettingObject): StringResource =
            isValid.printValidOrInvalid()

    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource =
            ResStringResource.create(R.string.setting_hakoshita_end_description,
                    ResStringResource.create(if (isValid) R.string.setting_hakoshita_end_valid_description else R.string.setting_hakoshita_end_invalid_description))

    /**
     * Sets only validHakoshitaEnd, and is4Mah has no effect.
     */
    override fun getChangeParam(is4Mah: Boolean): RuleUpdateParams =
            RuleUpdateParams(validHakoshitaEnd = isValid)

    companion object {
        // The list always has two entries, with the valid choice first and the invalid choice
        // second.
        val values: List<SettingHakoshitaEndItem> get() =
                listOf(true, false).map(::SettingHakoshitaEndItem)
    }
}
