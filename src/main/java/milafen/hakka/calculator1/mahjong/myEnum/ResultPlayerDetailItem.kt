/*
 * Defines each per-player statistic item as an enum constant, and each constant carries a
 * StringResource title built from an R.string key. The comment headings group the constants into
 * general totals, rank rates, and HORA, HOJU, FURO, REACH, PARENT and RYUKYOKU breakdowns.
 * ResultPlayerDetailSection.itemType chooses which constants each section lists and in what order.
 * Declaration order here therefore does not fix list order, and one item can appear in more than
 * one section.
 */
package milafen.hakka.calculator1.mahjong.myEnum

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * Only silences the IDE spell-check inspection for this enum; it has no effect on the constants or
 * their titles.
 */
@Suppress("SpellCheckingInspection")
enum class ResultPlayerDetailItem(val title: StringResource) {
    // 基本項目
    GAME_COUNT(ResStringResource(R.string.enum_result_detail_item_title_game_count)),       // 対局回数
    AVERAGE_GOT_SCORE(ResStringResource(R.string.enum_result_detail_item_title_average_got_score)), // 平均取得スコア
    TOTAL_GOT_POINT(ResStringResource(R.string.enum_result_detail_item_title_total_got_point)),  // 獲得ポイント
    AVERAGE_GOT_POINT(ResStringResource(R.string.enum_result_detail_item_title_average_got_point)), //平均ポイント
    // お金設定がある場合のみ
    TOTAL_GOT_MONEY(ResStringResource(R.string.enum_result_detail_item_title_total_got_money)),    // 獲得金額
    AVERAGE_GOT_MONEY(ResStringResource(R.string.enum_result_detail_item_title_average_got_money)),  // 平均金額
    // チップ設定がある場合のみ
    TOTAL_GOT_CHIP(ResStringResource(R.string.enum_result_detail_item_title_total_got_chip)),     //チップ合計
    AVERAGE_GOT_CHIP(ResStringResource(R.string.enum_result_detail_item_title_average_got_chip)),   //平均チップ

    // 基本順位経過
    AVERAGE_RANK(ResStringResource(R.string.enum_result_detail_item_title_average_rank)),      // 平均順位
    RENTAI_RATE(ResStringResource(R.string.enum_result_detail_item_title_rentai_rate)),      // 連対率
    TOP_RATE(ResStringResource(R.string.enum_result_detail_item_title_top_rate)),         // 1位率
    SECOND_RATE(ResStringResource(R.string.enum_result_detail_item_title_second_rate)),      // 2位率
    THIRD_RATE(ResStringResource(R.string.enum_result_detail_item_title_third_rate)),       // 3位率
    FORTH_RATE(ResStringResource(R.string.enum_result_detail_item_title_forth_rate)),       // 4位率
    TOBI_RATE(ResStringResource(R.string.enum_result_detail_item_title_tobi_rate)),        // 飛び率

    // 和了・放銃・立直・副露経過
    HORA_RATE(ResStringResource(R.string.enum_result_detail_item_title_hora_rate)),    // 和了率
    HOJU_RATE(ResStringResource(R.string.enum_result_detail_item_title_hoju_rate)),      // 放銃率
    /**
     * The constant is spelled FURO while its string key uses huro, and the other FURO items split
     * the same way, so search for both spellings when renaming.
     */
    FURO_RATE(ResStringResource(R.string.enum_result_detail_item_title_huro_rate)),      // 副露率
    REACH_RATE(ResStringResource(R.string.enum_result_detail_item_title_reach_rate)),     // 立直率
    /**
     * PLUS_RATE and MINUS_RATE are declared after REACH_RATE, yet they come first in MAIN's list,
     * because itemType sets the sequence, not the ordinal.
     */
    PLUS_RATE(ResStringResource(R.string.enum_result_detail_item_title_plus_rate)),    // プラス収支率
    MINUS_RATE(ResStringResource(R.string.enum_result_detail_item_title_minus_rate)),  // マイナス収支率

    // 和了経過
    HORA_RON_RATE(ResStringResource(R.string.enum_result_detail_item_title_hora_ron_rate)),             //ロン率
    HORA_TSUMO_RATE(ResStringResource(R.string.enum_result_detail_item_title_hora_tsumo_rate)),          //ツモ率
    HORA_DAMA_RATE(ResStringResource(R.string.enum_result_detail_item_title_hora_dama_rate)),           //ダマ率
    HORA_REACH_RATE(ResStringResource(R.string.enum_result_detail_item_title_hora_reach_rate)),          //立直率
    HORA_FURO_RATE(ResStringResource(R.string.enum_result_detail_item_title_hora_huro_rate)),           //副露率
    HORA_AVERAGE_SCORE(ResStringResource(R.string.enum_result_detail_item_title_hora_average_score)),      //平均和了点数
    HORA_AVERAGE_RON_SCORE(ResStringResource(R.string.enum_result_detail_item_title_hora_average_ron_score)),    //平均ロン点
    HORA_AVERAGE_TSUMO_SCORE(ResStringResource(R.string.enum_result_detail_item_title_hora_average_tsumo_score)), //平均ツモ点
    HORA_AVERAGE_DAMA_SCORE(ResStringResource(R.string.enum_result_detail_item_title_hora_average_dama_score)),  //平均ダマ点
    HORA_AVERAGE_REACH_SCORE(ResStringResource(R.string.enum_result_detail_item_title_hora_average_reach_score)), //平均立直点数
    HORA_AVERAGE_FURO_SCORE(ResStringResource(R.string.enum_result_detail_item_title_hora_average_huro_score)),  //平均副露点

    // 放銃経過
    HOJU_DAMA_RATE(ResStringResource(R.string.enum_result_detail_item_title_hoju_dama_rate)),                    //ダマ放銃率
    HOJU_REACH_RATE(ResStringResource(R.string.enum_result_detail_item_title_hoju_reach_rate)),                   //立直放銃率
    HOJU_FURO_RATE(ResStringResource(R.string.enum_result_detail_item_title_hoju_huro_rate)),                    //副露放銃率
    HOJU_COMPETITOR_DAMA_RATE(ResStringResource(R.string.enum_result_detail_item_title_hoju_competitor_dama_rate)),    //相手ダマ率
    HOJU_COMPETITOR_REACH_RATE(ResStringResource(R.string.enum_result_detail_item_title_hoju_competitor_reach_rate)),  //相手立直率
    HOJU_COMPETITOR_FURO_RATE(ResStringResource(R.string.enum_result_detail_item_title_hoju_competitor_huro_rate)),   //相手副露率
    HOJU_AVERAGE_SCORE(ResStringResource(R.string.enum_result_detail_item_title_hoju_average_score)),                  //平均放銃点数
    HOJU_AVERAGE_DAMA_SCORE(ResStringResource(R.string.enum_result_detail_item_title_hoju_average_dama_score)),   //平均ダマ放銃点数
    HOJU_AVERAGE_REACH_SCORE(ResStringResource(R.string.enum_result_detail_item_title_hoju_average_reach_score)),   //平均立直放銃点数
    HOJU_AVERAGE_FURO_SCORE(ResStringResource(R.string.enum_result_detail_item_title_hoju_average_huro_score)),    //平均副露放銃点数
    HOJU_AVERAGE_COMPETITOR_DAMA_SCORE(ResStringResource(R.string.enum_result_detail_item_title_hoju_average_competitor_dama_score)), //平均相手ダマ点数
    HOJU_AVERAGE_COMPETITOR_REACH_SCORE(ResStringResource(R.string.enum_result_detail_item_title_hoju_average_competitor_reach_score)), //平均相手立直点数
    HOJU_AVERAGE_COMPETITOR_FURO_SCORE(ResStringResource(R.string.enum_result_detail_item_title_hoju_average_competitor_huro_score)),  //平均相手副露点数

    // 副露経過
    FURO_HORA_RATE(ResStringResource(R.string.enum_result_detail_item_title_huro_hora_rate)),     //副露和了率
    FURO_HOJU_RATE(ResStringResource(R.string.enum_result_detail_item_title_huro_hoju_rate)),     //副露放銃率
    FURO_RYUKYOKU_RATE(ResStringResource(R.string.enum_result_detail_item_title_huro_ryukyoku_rate)),  //副露流局率

    // 立直経過
    REACH_HORA_RATE(ResStringResource(R.string.enum_result_detail_item_title_reach_hora_rate)),               // 立直和了率
    REACH_HOJU_RATE(ResStringResource(R.string.enum_result_detail_item_title_reach_hoju_rate)),              // 立直放銃率
    REACH_RYUKYOKU_RATE(ResStringResource(R.string.enum_result_detail_item_title_reach_ryukyoku_rate)),         // 立直流局率

    // 親経過
    PARENT_AVERAGE_RENCHAN(ResStringResource(R.string.enum_result_detail_item_title_parent_average_renchan)),     // 平均連荘数
    PARENT_COMPETITOR_TSUMO_RATE(ResStringResource(R.string.enum_result_detail_item_title_parent_competitor_tsumo_rate)), // 親被ツモ率

    // 流局経過
    RYUKYOKU_RATE(ResStringResource(R.string.enum_result_detail_item_title_ryukyoku_rate)),            // 流局率
    /**
     * TENPAI lists these three constants in this order.
     */
    RYUKYOKU_TENPAI_RATE(ResStringResource(R.string.enum_result_detail_item_title_ryukyoku_tenpai_rate)),   // 流局時テンパイ率
    RYUKYOKU_DAMA_TENPAI_RATE(ResStringResource(R.string.enum_result_detail_item_title_ryukyoku_dama_tenpai_rate)), // ダマテンパイ率
    RYUKYOKU_FURO_TENPAI_RATE(ResStringResource(R.string.enum_result_detail_item_title_ryukyoku_huro_tenpai_rate)), // 副露テンパイ率

    /**
     * UNKNOWN's title is built with ResStringResource.create on R.string.none, whereas the
     * constants above call the ResStringResource constructor directly.
     */
    UNKNOWN(ResStringResource.create(R.string.none)),
}
