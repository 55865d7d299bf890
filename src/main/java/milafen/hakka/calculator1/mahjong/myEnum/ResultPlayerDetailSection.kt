/*
 * Groups the items of ResultPlayerDetailItem into ordered sections, each with its own
 * StringResource title. itemType maps a section to its item list and takes betting and chip flags,
 * which affect only GAME_GENERAL. totalItemNum walks every section and adds up those list sizes.
 * For the total to match the lists, callers must pass the same flags to both methods.
 */
package milafen.hakka.calculator1.mahjong.myEnum

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * プレイヤー詳細情報のセクション種類
 * @property sectionTitle セクションタイトル文字列
 */
enum class ResultPlayerDetailSection(val sectionTitle: StringResource) {
    /** 基本戦績情報 */
    GAME_GENERAL(ResStringResource.create(R.string.plottable_section_game_general)),

    /** 戦績順位情報 */
    RANK(ResStringResource.create(R.string.plottable_section_rank)),

    /** 基本和了/放銃表示1 */
    MAIN(ResStringResource.create(R.string.plottable_section_main)),

    /** 和了表示2 */
    HORA(ResStringResource.create(R.string.plottable_section_hora)),

    /** 放銃表示2 */
    HOJU(ResStringResource.create(R.string.plottable_section_hoju)),

    /** 立直表示 */
    REACH(ResStringResource.create(R.string.plottable_section_reach)),

    /**副露表示 */
    FURO(ResStringResource.create(R.string.plottable_section_furo)),

    /** 親表示 */
    OYA(ResStringResource.create(R.string.plottable_section_oya)),

    /** 流局表示 */
    TENPAI(ResStringResource.create(R.string.plottable_section_tenpai)),
    /**
     * This semicolon ends the entry list; Kotlin requires it here because the enum body declares
     * members after the entries.
     */
    ;

    /**
     * セクションが表す項目の種類を返す
     * @param validBetting 金額有効
     * @param validChip チップ有効
     */
    fun itemType(
        validBetting: Boolean,
        validChip: Boolean,
    ): List<ResultPlayerDetailItem> {
        // The when covers every entry without an else branch, so a new section entry will not
        // compile until a branch for it is added here.
        return when (this) {
            // A mutable list is built so that also can append the optional pairs in place, and
            // callers see it only as List. Example: validBetting true and validChip false gives
            // six items, with the money pair after the four base items.
            GAME_GENERAL -> mutableListOf(
                ResultPlayerDetailItem.GAME_COUNT,
                ResultPlayerDetailItem.AVERAGE_GOT_SCORE,
                ResultPlayerDetailItem.TOTAL_GOT_POINT,
                ResultPlayerDetailItem.AVERAGE_GOT_POINT
            ).also {
                // When both flags are true, the money items always come before the chip items,
                // giving eight entries.
                if (validBetting) it.addAll(
                    listOf(
                        ResultPlayerDetailItem.TOTAL_GOT_MONEY,
                        ResultPlayerDetailItem.AVERAGE_GOT_MONEY
                    )
                )
                if (validChip) it.addAll(
                    listOf(
                        ResultPlayerDetailItem.TOTAL_GOT_CHIP,
                        ResultPlayerDetailItem.AVERAGE_GOT_CHIP
                    )
                )
            }

            RANK -> listOf(
                ResultPlayerDetailItem.AVERAGE_RANK,
                ResultPlayerDetailItem.RENTAI_RATE,
                ResultPlayerDetailItem.TOP_RATE,
                ResultPlayerDetailItem.SECOND_RATE,
                ResultPlayerDetailItem.THIRD_RATE,
                ResultPlayerDetailItem.FORTH_RATE,
                ResultPlayerDetailItem.TOBI_RATE,
            )

            // MAIN reuses items that also head the HORA, HOJU, FURO and REACH lists, so one item
            // can be returned by two sections.
            MAIN -> listOf(
                ResultPlayerDetailItem.PLUS_RATE,
                ResultPlayerDetailItem.MINUS_RATE,
                ResultPlayerDetailItem.HORA_RATE,
                ResultPlayerDetailItem.HOJU_RATE,
                ResultPlayerDetailItem.FURO_RATE,
                ResultPlayerDetailItem.REACH_RATE,
            )

            HORA -> listOf(
                ResultPlayerDetailItem.HORA_RATE,
                ResultPlayerDetailItem.HORA_RON_RATE,
                ResultPlayerDetailItem.HORA_TSUMO_RATE,
                ResultPlayerDetailItem.HORA_DAMA_RATE,
                ResultPlayerDetailItem.HORA_REACH_RATE,
                ResultPlayerDetailItem.HORA_FURO_RATE,
                ResultPlayerDetailItem.HORA_AVERAGE_SCORE,
                ResultPlayerDetailItem.HORA_AVERAGE_RON_SCORE,
                ResultPlayerDetailItem.HORA_AVERAGE_TSUMO_SCORE,
                ResultPlayerDetailItem.HORA_AVERAGE_DAMA_SCORE,
                ResultPlayerDetailItem.HORA_AVERAGE_REACH_SCORE,
                ResultPlayerDetailItem.HORA_AVERAGE_FURO_SCORE,
            )

            HOJU -> listOf(
                ResultPlayerDetailItem.HOJU_RATE,
                ResultPlayerDetailItem.HOJU_DAMA_RATE,
                ResultPlayerDetailItem.HOJU_REACH_RATE,
                ResultPlayerDetailItem.HOJU_FURO_RATE,
                ResultPlayerDetailItem.HOJU_COMPETITOR_DAMA_RATE,
                ResultPlayerDetailItem.HOJU_COMPETITOR_REACH_RATE,
                ResultPlayerDetailItem.HOJU_COMPETITOR_FURO_RATE,
                ResultPlayerDetailItem.HOJU_AVERAGE_SCORE,
                ResultPlayerDetailItem.HOJU_AVERAGE_DAMA_SCORE,
                ResultPlayerDetailItem.HOJU_AVERAGE_REACH_SCORE,
                ResultPlayerDetailItem.HOJU_AVERAGE_FURO_SCORE,
                ResultPlayerDetailItem.HOJU_AVERAGE_COMPETITOR_DAMA_SCORE,
                ResultPlayerDetailItem.HOJU_AVERAGE_COMPETITOR_REACH_SCORE,
                ResultPlayerDetailItem.HOJU_AVERAGE_COMPETITOR_FURO_SCORE,
            )

            REACH -> listOf(
                ResultPlayerDetailItem.REACH_RATE,
                ResultPlayerDetailItem.REACH_HORA_RATE,
                ResultPlayerDetailItem.REACH_HOJU_RATE,
                ResultPlayerDetailItem.REACH_RYUKYOKU_RATE,
            )

            FURO -> listOf(
                ResultPlayerDetailItem.FURO_RATE,
                ResultPlayerDetailItem.FURO_HORA_RATE,
                ResultPlayerDetailItem.FURO_HOJU_RATE,
                ResultPlayerDetailItem.FURO_RYUKYOKU_RATE,
            )

            OYA -> listOf(
                ResultPlayerDetailItem.PARENT_AVERAGE_RENCHAN,
                ResultPlayerDetailItem.PARENT_COMPETITOR_TSUMO_RATE,
            )

            // TENPAI is the shortest list after OYA, with three items.
            TENPAI -> listOf(
                ResultPlayerDetailItem.RYUKYOKU_TENPAI_RATE,
                ResultPlayerDetailItem.RYUKYOKU_DAMA_TENPAI_RATE,
                ResultPlayerDetailItem.RYUKYOKU_FURO_TENPAI_RATE,
            )
        }
    }

    companion object {
        /**
         * 総項目数を返す
         * @param isEnableBetting 金額有効
         * @param isEnableChip チップ有効
         */
        fun totalItemNum(isEnableBetting: Boolean, isEnableChip: Boolean): Int {
            // Sums list sizes, so an item listed by two sections counts twice. With both flags
            // false the total is 4+7+6+12+14+4+4+2+3 = 56. Each enabled flag adds 2, so both true
            // gives 60.
            var result: Int = 0
            // enumValues visits the nine sections in declaration order and calls itemType once for
            // each.
            enumValues<ResultPlayerDetailSection>().forEach {
                result += it.itemType(
                    isEnableBetting,
                    isEnableChip
                ).size
            }
            return result
        }
    }
}
