/*
 * Lists the rows of a per-game detail statistics table, each paired with a string resource for its
 * label. Declaration order sets each constant's ordinal and the order of values(), so reordering
 * entries changes any iteration-based layout.
 */
package milafen.hakka.calculator1.mahjong.myEnum

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * title holds a wrapped resource id rather than literal text.
 */
enum class ResultGameDetailTableItem(val title: StringResource) {
    HORA_RATE(ResStringResource(R.string.enum_result_game_detail_table_item_title_hora_rate)),
    HOJU_RATE(ResStringResource(R.string.enum_result_game_detail_table_item_title_hoju_rate)),
    AVERAGE_HORA_SCORE(ResStringResource(R.string.enum_result_game_detail_table_item_title_average_hora_score)),
    AVERAGE_HOJU_SCORE(ResStringResource(R.string.enum_result_game_detail_table_item_title_average_hoju_score)),
    REACH_RATE(ResStringResource(R.string.enum_result_game_detail_table_item_title_reach_rate)),
    HURO_RATE(ResStringResource(R.string.enum_result_game_detail_table_item_title_huro_rate)),
    TENPAI_RATE(ResStringResource(R.string.enum_result_game_detail_table_item_title_tenpai_rate)),
    RENCHAN_COUNT(ResStringResource(R.string.enum_result_game_detail_table_item_title_renchan_count))
}
