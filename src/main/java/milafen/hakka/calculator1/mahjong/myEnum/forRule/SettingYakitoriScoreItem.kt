/*
 * Represents one selectable yakitori amount as a rule setting option. How the amount is shown
 * depends on the rule's yakitoriUnit and yakitoriPayee, not on the item, so the same score can
 * read as chips, points or a fixed disabled text. The companion builds the list of choices from
 * the unit, the payee and the player count. Choosing any item sets only yakitoriScore.
 */
package milafen.hakka.calculator1.mahjong.myEnum.forRule

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.util.ResStringResource

data class SettingYakitoriScoreItem(val score: Int) : SettingDetailItem {
    /**
     * With NONE the score is ignored, and every item shows the same disabled label.
     */
    override fun getTitle(rule: GameSettingObject) = when(rule.yakitoriUnit) {
        YakitoriUnit.NONE -> ResStringResource.create(R.string.boolean_mukou)
        YakitoriUnit.CHIP -> ResStringResource.create(R.string.chip_with_unit, score)
        YakitoriUnit.SCORE -> ResStringResource.create(R.string.score_with_unit, score)
    }
    /**
     * Outside NONE, two pieces are nested into one template: the score formatted with the unit
     * label, and the text for the rule's payee.
     */
    override fun getDescription(is4Mah: Boolean, rule: GameSettingObject) = when(rule.yakitoriUnit) {
        YakitoriUnit.NONE -> ResStringResource.create(R.string.setting_yakitori_score_invalid_description)
        // The description shows this item's score.
        YakitoriUnit.CHIP, YakitoriUnit.SCORE -> ResStringResource.create(R.string.setting_yakitori_score_description,
            ResStringResource.create(if(rule.yakitoriUnit == YakitoriUnit.CHIP) R.string.chip_with_unit else R.string.score_with_unit, score),
            ResStringResource.create(when(rule.yakitoriPayee) {
                YakitoriPayee.FIELD_SPLIT -> R.string.enum_yakitori_payee_text_field_split
                YakitoriPayee.FIELD_EACH -> R.string.enum_yakitori_payee_text_field_each
                YakitoriPayee.NON_YAKITORI_SPLIT -> R.string.enum_yakitori_payee_text_non_yakitori_split
                YakitoriPayee.NON_YAKITORI_EACH -> R.string.enum_yakitori_payee_text_non_yakitori_each
            })
        )
    }
    override fun getChangeParam(is4Mah: Boolean) = RuleUpdateParams(yakitoriScore = score)

    companion object {
        // Reads the unit and payee from the rule and delegates to the overload below.
        fun values(rule: GameSettingObject, pNum: Int) = values(rule.yakitoriUnit, rule.yakitoriPayee, pNum)

        fun values(unit: YakitoriUnit, payee: YakitoriPayee, pNum: Int) = when(unit) {
            // A single zero item, so the list of choices is never empty even when yakitori is off.
            YakitoriUnit.NONE -> listOf(0).map { SettingYakitoriScoreItem(it) }
            YakitoriUnit.CHIP -> when(payee) {
                // Split payees use multiples of pNum - 1. For example, pNum 4 gives 3, 6, and so
                // on up to 60; pNum 1 makes every entry 0.
                YakitoriPayee.FIELD_SPLIT, YakitoriPayee.NON_YAKITORI_SPLIT -> (1..20).map {
                    SettingYakitoriScoreItem(it * (pNum - 1))
                }
                // Per-player chip payees offer every count from 1 through 100.
                YakitoriPayee.FIELD_EACH, YakitoriPayee.NON_YAKITORI_EACH -> (1..100).map {
                    SettingYakitoriScoreItem(it)
                }
            }
            YakitoriUnit.SCORE -> when(payee) {
                YakitoriPayee.FIELD_SPLIT, YakitoriPayee.NON_YAKITORI_SPLIT -> (1..20).map {
                    // The same multiples of pNum - 1 scaled to points. For example, pNum 3 gives
                    // 2000, 4000, and so on up to 40000.
                    SettingYakitoriScoreItem(it * (pNum - 1) * 1000)
                }
                YakitoriPayee.FIELD_EACH, YakitoriPayee.NON_YAKITORI_EACH -> (1..100).map {
                    // Per-player point payees go from 500 through 50000 in steps of 500.
                    SettingYakitoriScoreItem(it * 500)
                }
            }
        }
    }
}
