/*
 * Pairs one player-detail item type with the plottable points drawn for it in a graph row.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailPlayer

import milafen.hakka.calculator1.mahjong.entity.plottable.Plottable
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem

data class RecordDetailPlayerDataLayout(var type: ResultPlayerDetailItem, var items: MutableList<Plottable> = mutableListOf())
