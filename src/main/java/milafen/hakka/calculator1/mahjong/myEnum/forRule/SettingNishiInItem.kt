/*
 * Each of the two instances is an on or off choice for the nishi-in rule. It renders a valid or
 * invalid title and a description, and yields a RuleUpdateParams that carries only validNishiIn.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.printValidOrInvalid
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class SettingNishiInItem(val isValid: Boolean) : SettingDetailItem {
    companion object {
        /**
         * A new two-item list is built on every read, with the enabled choice first.
         */
        val values: List<SettingNishiInItem>
            get() = listOf(true, false).map { SettingNishiInItem(it) }

    }

    override fun getTitle(rule: GameSettingObject): StringResource = isValid.printValidOrInvalid()

    /**
     * The inner resource picks the valid or invalid text and fills it with the current rule's
     * nishiThreshold. That result becomes the single argument of the general description string.
     */
    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource =
            ResStringResource.create(
                    R.string.setting_nishi_in_end_general_description,
                    ResStringResource.create(
                            when (isValid) {
                                true -> R.string.setting_nishi_in_end_valid_description
                                false -> R.string.setting_nishi_in_end_invalid_description
                            },
                            rule.nishiThreshold
                    )

            )

    override fun getChangeParam(is4Mah: Boolean) = RuleUpdateParams(
            validNishiIn = isValid
    )
}
