/*
 * Describes one chip-rate choice whose wording depends on the rule's current chipUnit, and lists
 * the rates allowed for each unit. Title and description branch on the same unit. NONE shows a
 * fixed string and ignores rate, while MONEY and SCORE format rate with their unit string.
 * getChangeParam carries only chipRate and never the unit.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

data class SettingChipRate(val rate: Int) : SettingDetailItem {
    override fun getTitle(rule: GameSettingObject): StringResource =
            when (rule.chipUnit) {
                ChipUnit.NONE -> ResStringResource.create(R.string.boolean_mukou)
                ChipUnit.MONEY -> ResStringResource.create(R.string.yen_with_unit, rate)
                ChipUnit.SCORE -> ResStringResource.create(R.string.score_with_unit, rate)
            }

    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject): StringResource =
            when (rule.chipUnit) {
                // In every branch, rule.chipUnit.text fills the first slot of the outer string,
                // and only the second slot differs by unit.
                ChipUnit.NONE -> ResStringResource.create(R.string.setting_chip_rate_description, rule.chipUnit.text, ResStringResource.create(R.string.setting_chip_rate_invalid_description))
                ChipUnit.MONEY -> ResStringResource.create(R.string.setting_chip_rate_description, rule.chipUnit.text, ResStringResource.create(R.string.setting_chip_rate_valid_description,
                        ResStringResource.create(R.string.yen_with_unit, rate)))
                ChipUnit.SCORE -> ResStringResource.create(R.string.setting_chip_rate_description, rule.chipUnit.text, ResStringResource.create(R.string.setting_chip_rate_valid_description,
                        ResStringResource.create(R.string.score_with_unit, rate)))
            }

    override fun getChangeParam(is4Mah: Boolean): RuleUpdateParams = RuleUpdateParams(chipRate = rate)

    companion object {
        // NONE gives the single rate 0. MONEY steps by 10 from 10 to 10000, which is 1000 items.
        // SCORE steps by 1000 from 1000 to 100000, which is 100 items.
        fun values(unit: ChipUnit): List<SettingChipRate> =
                when (unit) {
                    ChipUnit.NONE -> listOf(0)
                    ChipUnit.MONEY -> (1..1000).map { it * 10 }
                    ChipUnit.SCORE -> (1..100).map { it * 1000 }
                }.map(::SettingChipRate)
    }
}
