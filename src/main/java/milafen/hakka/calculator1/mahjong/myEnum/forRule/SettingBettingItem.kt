/*
 * Models the two choices for the betting rule. The isValid flag gives the title through
 * printValidOrInvalid, picks which nested description fills setting_betting_description, and
 * becomes validBetting in the update params. is4Mah and rule are not read here.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.printValidOrInvalid
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class SettingBettingItem(val isValid: Boolean) : SettingDetailItem {

    override fun getTitle(rule: GameSettingObject): StringResource =
            isValid.printValidOrInvalid()

    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource =
            ResStringResource.create(R.string.setting_betting_description,
                    ResStringResource.create(if (isValid) R.string.enum_betting_valid_description else R.string.enum_betting_invalid_description))

    override fun getChangeParam(is4Mah: Boolean): RuleUpdateParams = RuleUpdateParams(validBetting = isValid)

    companion object {
        // Because this is a getter, each read builds a new two-item list with true first. Items
        // are data-class instances, so they compare equal by isValid.
        val values: List<SettingBettingItem> get() =
                listOf(true, false).map(::SettingBettingItem)
    }
}
