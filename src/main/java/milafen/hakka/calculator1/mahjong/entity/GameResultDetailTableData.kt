/*
 * Pairs a title with its content, both held as StringResource values.
 */
package milafen.hakka.calculator1.mahjong.entity

import milafen.hakka.calculator1.mahjong.util.StringResource

data class GameResultDetailTableData(val title: StringResource, val content: StringResource)
