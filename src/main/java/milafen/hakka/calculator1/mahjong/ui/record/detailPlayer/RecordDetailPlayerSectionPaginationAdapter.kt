/*
 * Feeds player-detail graphs to a sectioned, paginated RecyclerView. Each section's row list comes
 * from its itemType for the current betting and chip flags. Each row is bound to the layout in
 * items whose type matches, and a RecordDetailPlayerGraphView draws it.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailPlayer

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import milafen.hakka.calculator1.mahjong.component.RecordDetailPlayerGraphView
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailItem
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailSection
import milafen.hakka.calculator1.mahjong.util.StringResource
import milafen.hakka.calculator1.mahjong.util.adapter.IndexPath
import milafen.hakka.calculator1.mahjong.util.adapter.SectionedPaginationAdapter

class RecordDetailPlayerSectionPaginationAdapter(
    val context: Context,
    private val items: MutableList<RecordDetailPlayerDataLayout>,
    private val sections: List<ResultPlayerDetailSection>,
    var isEnableChip: Boolean,
    private var isEnableBetting: Boolean,
    var pNum: Int
) : SectionedPaginationAdapter<RecordDetailPlayerDataLayout>(items) {

    /**
     * pNum is copied when the holder is created, so later changes to the adapter's pNum reach only
     * new holders.
     */
    class ViewHolder(private val view: RecordDetailPlayerGraphView, var pNum: Int) : RecyclerView.ViewHolder(view.rootView) {
        fun bind(item: RecordDetailPlayerDataLayout) {
            when (item.type) {
                // GAME_COUNT rows pass pNum and extra arguments to writeGraph, while every other
                // type uses the short call.
                ResultPlayerDetailItem.GAME_COUNT -> view.writeGraph(item.items, false, pNum, 1, true)
                else -> view.writeGraph(item.items, false)
            }
        }
    }

    override fun itemViewHolder(parent: ViewGroup): ViewHolder {
        val view = RecordDetailPlayerGraphView(context)
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view, pNum)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, indexPath: IndexPath) {
        // Uses the same filtered list as numberOfRowsInSection, so row indices line up with the
        // row count.
        val itemType = sections[indexPath.section].itemType(isEnableBetting, isEnableChip)[indexPath.row]
        // items must hold a layout for each type a section can list, or the !! throws
        // NullPointerException.
        val dataSet = items.firstOrNull { it.type == itemType }!!
        (holder as ViewHolder).bind(dataSet)
    }

    override fun sectionHeaderTitle(section: Int): StringResource = sections[section].sectionTitle

    override fun numberOfSections() = sections.size

    override fun numberOfRowsInSection(section: Int) = sections[section].itemType(isEnableBetting, isEnableChip).size

    override fun emptyItem(): RecordDetailPlayerDataLayout {
        return RecordDetailPlayerDataLayout(ResultPlayerDetailItem.UNKNOWN)
    }
}
