/*
 * Models the two choices for the hakoshita reach rule. The isValid flag picks the title between
 * boolean_yukou and boolean_mukou, selects the nested string filling
 * setting_hakoshita_reach_description, and becomes validHakoshitaReach.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class SettingHakoshitaReachItem(val isValid: Boolean) : SettingDetailItem {
    /**
     * The rule is not read here, so only isValid decides the title.
     */
    override fun getTitle(rule: GameSettingObject): StringResource =
            ResStringResource.create(if (isValid) R.string.boolean_yukou else R.string.boolean_mukou)

    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource =
            ResStringResource.create(R.string.setting_hakoshita_reach_description,
                    ResStringResource.create(if (isValid) R.string.setting_hakoshita_reach_valid_description else R.string.setting_hakoshita_reach_invalid_description))

    /**
     * Sets only validHakoshitaReach, and is4Mah has no effect.
     */
    override fun getChangeParam(is4Mah: Boolean): RuleUpdateParams =
            RuleUpdateParams(validHakoshitaReach = isValid)


    companion object {
        // Each read builds a new list with true first and false second.
        val values: List<SettingHakoshitaReachItem> get() =
                listOf(true, false).map(::SettingHakoshitaReachItem)
    }
}
