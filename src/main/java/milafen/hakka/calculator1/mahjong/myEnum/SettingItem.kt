/*
 * Lists each configurable game rule as an enum entry with a localized title and a string id, and
 * maps each entry onto a GameSettingObject in three ways. getCurrentString turns the rule's stored
 * value into display text. values gives the list of choices a picker offers, and currentIndex
 * finds the stored value's position in that same list, so both must build their lists from the
 * same source with the same arguments. Some choice lists depend on the player count (4 or 3) or on
 * other fields of the setting, such as the yakitori unit or chip unit, so they are rebuilt from
 * the current setting on each call. create maps an id string back to an entry.
 */
package milafen.hakka.calculator1.mahjong.myEnum

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.printValidOrInvalid
import milafen.hakka.calculator1.mahjong.myEnum.forRule.ChipUnit
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameLength
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.myEnum.forRule.MultiRonHonbaPayee
import milafen.hakka.calculator1.mahjong.myEnum.forRule.OyaNagareType
import milafen.hakka.calculator1.mahjong.myEnum.forRule.ReachGet
import milafen.hakka.calculator1.mahjong.myEnum.forRule.RyukyokuHonbaProcess
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SameScoreRank
import milafen.hakka.calculator1.mahjong.myEnum.forRule.ScoreRounding
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingBettingItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingChipRate
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingDetailItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingHakoshitaBonus
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingHakoshitaEndItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingHakoshitaReachItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingHonbaScoreItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingNishiInItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingNishiThresholdItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingNotenPenaltyItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingPointRateItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingReturnScoreItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingStartChipItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingStartScoreItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingWaremeItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.SettingYakitoriScoreItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.TsumozonType
import milafen.hakka.calculator1.mahjong.myEnum.forRule.UmaPoint
import milafen.hakka.calculator1.mahjong.myEnum.forRule.YakitoriPayee
import milafen.hakka.calculator1.mahjong.myEnum.forRule.YakitoriUnit
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.util.FormatStringResource
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * Each entry pairs a title resource with an id; the ids are all distinct, which create relies on
 * to find exactly one match.
 */
enum class SettingItem(
    val title: StringResource,
    val id: String
) {
    /**
     * Declaration order is the order values() yields and create scans; GAME_LENGTH comes first and
     * is also create's fallback.
     */
    GAME_LENGTH(ResStringResource(R.string.enum_setting_item_title_game_length), "setting_item_game_length"),
    START_SCORE(ResStringResource(R.string.enum_setting_item_title_start_score), "setting_item_start_score"),
    RETURN_SCORE(ResStringResource(R.string.enum_setting_item_title_return_score), "setting_item_return_score"),
    HONBA_SCORE(ResStringResource(R.string.enum_setting_item_title_honba_score), "setting_item_honba_score"),
    NOTEN_PENALTY(ResStringResource(R.string.enum_setting_item_title_noten_penalty), "setting_item_noten_penalty"),
    HAKOSHITA_END(ResStringResource(R.string.enum_setting_item_title_hakoshita_end), "setting_item_hakoshita_end"),
    HAKOSHITA_BONUS(ResStringResource(R.string.enum_setting_item_title_hakoshita_bonus), "setting_item_hakoshita_bonus"),
    NISHI_IN(ResStringResource(R.string.enum_setting_item_title_nishi_in), "setting_item_nishi_in"),
    NISHI_IN_THRESHOLD(ResStringResource(R.string.enum_setting_item_title_nishi_in_threshold), "setting_item_nishi_in_threshold"),
    YAKITORI_UNIT(ResStringResource(R.string.enum_setting_item_title_yakitori_unit), "setting_item_yakitori_unit"),
    YAKITORI_PAYEE(ResStringResource(R.string.enum_setting_item_title_yakitori_payee), "setting_item_yakitori_payee"),
    YAKITORI_SCORE(ResStringResource(R.string.enum_setting_item_title_yakitori_score), "setting_item_yakitori_score"),
    SCORE_ROUNDING(ResStringResource(R.string.enum_setting_item_title_score_rounding), "setting_item_score_rounding"),
    UMA(ResStringResource(R.string.enum_setting_item_title_uma), "setting_item_uma"),
    SAME_SCORE_RANK(ResStringResource(R.string.enum_setting_item_title_same_score_rank), "setting_item_same_score_rank"),
    TSUMO_ZON(ResStringResource(R.string.enum_setting_item_title_tsumo_zon), "setting_item_tsumo_zon"),
    BETTING(ResStringResource(R.string.enum_setting_item_title_betting), "setting_item_betting"),
    CHIP_UNIT(ResStringResource(R.string.enum_setting_item_title_chip_unit), "setting_item_chip_unit"),
    CHIP_RATE(ResStringResource(R.string.enum_setting_item_title_chip_rate), "setting_item_chip_rate"),
    START_CHIP(ResStringResource(R.string.enum_setting_item_title_start_chip), "setting_item_start_chip"),
    POINT_RATE(ResStringResource(R.string.enum_setting_item_title_point_rate), "setting_item_point_rate"),
    MULTI_RON_HONBA_PAYEE(ResStringResource(R.string.enum_setting_item_title_multi_ron_honba_payee), "setting_item_multi_ron_honba_payee"),
    RYUKYOKU_HONBA_PROCESS(ResStringResource(R.string.enum_setting_item_title_ryukyoku_honba_process), "setting_item_ryukyoku_honba_process"),
    WAREME(ResStringResource(R.string.enum_setting_item_title_wareme), "setting_item_wareme"),
    HAKOSHITA_REACH(ResStringResource(R.string.enum_setting_item_title_hakoshita_reach), "setting_item_hakoshita_reach"),
    OYA_NAGARE(ResStringResource(R.string.enum_setting_item_title_oya_nagare), "setting_item_oya_nagare"),
    REACH_GETTER(ResStringResource(R.string.enum_setting_item_title_reach_getter), "setting_item_reach_getter"),
    ;

    /**
     * Builds the text for the rule's current value. Enum-backed rules return their own text,
     * numeric rules wrap the number in a resource that carries a unit, and on/off flags go through
     * printValidOrInvalid. The when covers every entry with no else branch, so adding an entry
     * fails to compile until it gets a branch here.
     */
    fun getCurrentString(setting: GameSettingObject, gameMode: GameMode): StringResource {
        // Resource ids shared by several branches below; score_with_unit serves the start, return,
        // honba, noten, threshold and score-based chip values.
        val yenWithUnit = R.string.yen_with_unit
        val scoreWithUnit = R.string.score_with_unit

        return when (this) {
            GAME_LENGTH -> setting.gameLength.text
            START_SCORE -> ResStringResource.create(scoreWithUnit, setting.startScore)
            RETURN_SCORE -> ResStringResource.create(scoreWithUnit, setting.returnScore)
            HONBA_SCORE -> ResStringResource.create(scoreWithUnit, setting.honbaScore)
            NOTEN_PENALTY -> ResStringResource.create(scoreWithUnit, setting.notenScore)
            // HAKOSHITA_END, NISHI_IN, BETTING and HAKOSHITA_REACH are boolean flags, all rendered
            // through printValidOrInvalid.
            HAKOSHITA_END -> setting.validHakoshitaEnd.printValidOrInvalid()
            HAKOSHITA_BONUS -> ResStringResource.create(R.string.point_with_unit, setting.hakoshitaBonusPoint)
            NISHI_IN -> setting.validNishi.printValidOrInvalid()
            NISHI_IN_THRESHOLD -> ResStringResource.create(scoreWithUnit, setting.nishiThreshold)
            YAKITORI_UNIT -> setting.yakitoriUnit.text
            YAKITORI_PAYEE -> setting.yakitoriPayee.text
            // The score is shown only once a unit is chosen. With YakitoriUnit.NONE, the unit's
            // own text goes through inputStringResource instead of a number. Otherwise "%d %s"
            // prints the score, a space, then the unit's unit string, e.g. a score of 10 becomes
            // 10 followed by that suffix.
            YAKITORI_SCORE -> when (setting.yakitoriUnit) {
                YakitoriUnit.NONE -> ResStringResource.create(R.string.inputStringResource, setting.yakitoriUnit.text)
                else -> FormatStringResource.create("%d %s", setting.yakitoriScore, setting.yakitoriUnit.unit)
            }
            SCORE_ROUNDING -> setting.scoreRounding.text
            // Uma depends on the mode passed in, so the same setting can show different uma text
            // for four and three players.
            UMA -> setting.umaPoint(gameMode).text
            SAME_SCORE_RANK -> setting.sameScoreRank.text
            TSUMO_ZON -> setting.tsumozonType.text
            BETTING -> setting.validBetting.printValidOrInvalid()
            CHIP_UNIT -> setting.chipUnit.text
            // The rate's unit follows chipUnit: NONE shows only that unit's text, MONEY uses the
            // yen format and SCORE the score format. These three branches cover every ChipUnit
            // value, since the when compiles without an else.
            CHIP_RATE -> when (setting.chipUnit) {
                ChipUnit.NONE -> setting.chipUnit.text
                ChipUnit.MONEY -> ResStringResource.create(yenWithUnit, setting.chipRate)
                ChipUnit.SCORE -> ResStringResource.create(scoreWithUnit, setting.chipRate)
            }
            START_CHIP -> ResStringResource.create(R.string.chip_with_unit, setting.startChipNum)
            POINT_RATE -> ResStringResource.create(yenWithUnit, setting.pointRate)
            MULTI_RON_HONBA_PAYEE -> setting.multiRonHonbaPayee.text
            RYUKYOKU_HONBA_PROCESS -> setting.ryukyokuHonbaProcess.text
            WAREME -> ResStringResource.create(R.string.multiple_with_unit, setting.waremeMultiple)
            HAKOSHITA_REACH -> setting.validHakoshitaReach.printValidOrInvalid()
            OYA_NAGARE -> setting.oyaNagare.text
            REACH_GETTER -> setting.reachGetType.text
        }
    }

    /**
     * True for the entries that belong to the betting feature: BETTING, CHIP_UNIT, CHIP_RATE,
     * START_CHIP and POINT_RATE. Unlike the other methods, this when has an else, so a new betting
     * entry must be added here by hand or it is treated as non-betting.
     */
    fun isBettingFeatureItem(): Boolean =
        when (this) {
            BETTING -> true
            CHIP_UNIT -> true
            CHIP_RATE -> true
            START_CHIP -> true
            POINT_RATE -> true
            else -> false
        }

    // Position of the rule's current value among the choices; 0 when it is not found.
    fun currentIndex(is4Mah: Boolean, rule: GameSettingObject): Int {
        // Player count passed to the choice lists that vary with it; it must match the count
        // values uses so the index points into the same list.
        val count: Int = if (is4Mah) 4 else 3
        // indexOf and indexOfFirst return -1 on no match, and maxOf clamps that to 0. For example,
        // a startScore absent from SettingStartScoreItem.values gives -1, then 0, which selects
        // the first choice instead of an invalid position.
        return maxOf(
            when (this) {
                // Plain enum rules are matched by identity in their full values() list. The other
                // rules compare one field of each choice (score, isValid, bonus, rate, num or
                // multiple) with the stored value.
                GAME_LENGTH -> GameLength.values().toList().indexOf(rule.gameLength)
                START_SCORE -> SettingStartScoreItem.values.indexOfFirst { it.score == rule.startScore }
                RETURN_SCORE -> SettingReturnScoreItem.values.indexOfFirst { it.score == rule.returnScore }
                HONBA_SCORE -> SettingHonbaScoreItem.values(count).indexOfFirst { it.score == rule.honbaScore }
                NOTEN_PENALTY -> SettingNotenPenaltyItem.values(count).indexOfFirst { it.score == rule.notenScore }
                HAKOSHITA_END -> SettingHakoshitaEndItem.values.indexOfFirst { it.isValid == rule.validHakoshitaEnd }
                HAKOSHITA_BONUS -> SettingHakoshitaBonus.values.indexOfFirst { it.bonus == rule.hakoshitaBonusPoint }
                NISHI_IN -> SettingNishiInItem.values.indexOfFirst { it.isValid == rule.validNishi }
                NISHI_IN_THRESHOLD -> SettingNishiThresholdItem.values.indexOfFirst { it.score == rule.nishiThreshold }
                YAKITORI_UNIT -> YakitoriUnit.values().toList().indexOf(rule.yakitoriUnit)
                YAKITORI_PAYEE -> YakitoriPayee.values().toList().indexOf(rule.yakitoriPayee)
                // The list is built from the rule itself and the player count, just as values
                // builds it, so it can differ per rule and count; a stored score missing from it
                // drops to index 0.
                YAKITORI_SCORE -> SettingYakitoriScoreItem.values(rule, count)
                        .indexOfFirst { it.score == rule.yakitoriScore }
                SCORE_ROUNDING -> ScoreRounding.values().toList().indexOf(rule.scoreRounding)
                // The mode is derived from is4Mah here, while values lists every UmaPoint
                // regardless of mode, so the index is into the full UmaPoint list.
                UMA -> UmaPoint.values().toList()
                        .indexOf(rule.umaPoint(if (is4Mah) GameMode.FOUR else GameMode.THREE))
                SAME_SCORE_RANK -> SameScoreRank.values().toList().indexOf(rule.sameScoreRank)
                TSUMO_ZON -> TsumozonType.values().toList().indexOf(rule.tsumozonType)
                BETTING -> SettingBettingItem.values.indexOfFirst { it.isValid == rule.validBetting }
                CHIP_UNIT -> ChipUnit.values().toList().indexOf(rule.chipUnit)
                // The rate list depends on chipUnit, so the same chipRate can sit at a different
                // index, or be absent and give 0, depending on the unit.
                CHIP_RATE -> SettingChipRate.values(rule.chipUnit).indexOfFirst { it.rate == rule.chipRate }
                START_CHIP -> SettingStartChipItem.values.indexOfFirst { it.num == rule.startChipNum }
                POINT_RATE -> SettingPointRateItem.values.indexOfFirst { it.rate == rule.pointRate }
                MULTI_RON_HONBA_PAYEE -> MultiRonHonbaPayee.values().toList()
                        .indexOf(rule.multiRonHonbaPayee)
                RYUKYOKU_HONBA_PROCESS -> RyukyokuHonbaProcess.values().toList()
                        .indexOf(rule.ryukyokuHonbaProcess)
                WAREME -> SettingWaremeItem.values.indexOfFirst { it.multiple == rule.waremeMultiple }
                HAKOSHITA_REACH -> SettingHakoshitaReachItem.values
                        .indexOfFirst { it.isValid == rule.validHakoshitaReach }
                OYA_NAGARE -> OyaNagareType.values().toList().indexOf(rule.oyaNagare)
                REACH_GETTER -> ReachGet.values().toList().indexOf(rule.reachGetType)
            }, 0
        )
    }

    /**
     * Returns the choices a picker shows for this entry, all typed as SettingDetailItem. Each
     * branch must stay in step with currentIndex: same source list, same order, same count and
     * rule arguments. Otherwise the selected index will point at the wrong choice.
     */
    fun values(is4Mah: Boolean, rule: GameSettingObject): List<SettingDetailItem> {
        val count: Int = if (is4Mah) 4 else 3
        return when (this) {
            GAME_LENGTH -> GameLength.values().toList()
            START_SCORE -> SettingStartScoreItem.values
            RETURN_SCORE -> SettingReturnScoreItem.values
            // Honba and noten choices vary with player count; for example, is4Mah false passes 3.
            HONBA_SCORE -> SettingHonbaScoreItem.values(count)
            NOTEN_PENALTY -> SettingNotenPenaltyItem.values(count)
            HAKOSHITA_END -> SettingHakoshitaEndItem.values
            HAKOSHITA_BONUS -> SettingHakoshitaBonus.values
            NISHI_IN -> SettingNishiInItem.values
            NISHI_IN_THRESHOLD -> SettingNishiThresholdItem.values
            YAKITORI_UNIT -> YakitoriUnit.values().toList()
            YAKITORI_PAYEE -> YakitoriPayee.values().toList()
            // Depends on the passed rule as well as the count, so call it with the setting
            // currently being edited.
            YAKITORI_SCORE -> SettingYakitoriScoreItem.values(rule, count)
            SCORE_ROUNDING -> ScoreRounding.values().toList()
            UMA -> UmaPoint.values().toList()
            SAME_SCORE_RANK -> SameScoreRank.values().toList()
            TSUMO_ZON -> TsumozonType.values().toList()
            BETTING -> SettingBettingItem.values
            CHIP_UNIT -> ChipUnit.values().toList()
            // Chip rate choices follow the rule's current chipUnit, so changing the unit changes
            // this list.
            CHIP_RATE -> SettingChipRate.values(rule.chipUnit)
            START_CHIP -> SettingStartChipItem.values
            POINT_RATE -> SettingPointRateItem.values
            MULTI_RON_HONBA_PAYEE -> MultiRonHonbaPayee.values().toList()
            RYUKYOKU_HONBA_PROCESS -> RyukyokuHonbaProcess.values().toList()
            WAREME -> SettingWaremeItem.values
            HAKOSHITA_REACH -> SettingHakoshitaReachItem.values
            OYA_NAGARE -> OyaNagareType.values().toList()
            REACH_GETTER -> ReachGet.values().toList()
        }
    }

    companion object {
        /**
         * Linear scan of all entries comparing id; the first match is returned.
         */
        fun create(id: String): SettingItem {
            for (i in values()) {
                if (i.id == id) {
                    return i
                }
            }
            // An id that matches no entry falls back to GAME_LENGTH instead of throwing, so the
            // caller silently gets the first rule.
            return GAME_LENGTH
        }
    }
}
