/*
 * Lays a flat list out as sections, each one a header row followed by its item rows, with an
 * optional loading row at the end. The layout comes only from numberOfSections and
 * numberOfRowsInSection: getItemViewType and getIndexPath walk the sections from position 0 and
 * add up each section's span of rows plus one. The backing list needs one element per position,
 * headers included, so addAll inserts emptyItem placeholders wherever the next position would be a
 * header. The section counts must already describe the incoming data before addAll runs, because
 * it asks getItemViewType where the headers fall.
 */
package milafen.hakka.calculator1.mahjong.util.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.bindingAdapter.setStringResourceText
import milafen.hakka.calculator1.mahjong.util.StringResource

// Each section occupies one header row followed by its item rows
abstract class SectionedPaginationAdapter<T>(private val list: MutableList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val LOADING = 0
        const val ITEM = 1
        const val SECTION = 2
    }

    var currentSection: Int = 0
    var isLoadingAdded = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM -> itemViewHolder(parent)
            SECTION -> sectionHeaderViewHolder(parent)
            else -> loadingViewHolder(parent)
        }
    }

    private fun loadingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_loading, parent, false)
        return LoadingViewHolder(view)
    }

    private fun sectionHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_header, parent, false)
        return SectionHeaderViewHolder(view)
    }

    abstract fun itemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            LOADING -> bindLoadingViewHolder(holder)
            SECTION -> bindSectionHeaderViewHolder(holder, position)
            ITEM -> bindItemViewHolder(holder, getIndexPath(position))
        }
    }

    private fun bindLoadingViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as LoadingViewHolder).progressBar.visibility = View.VISIBLE
    }

    private fun bindSectionHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionHeaderViewHolder = holder as SectionHeaderViewHolder
        sectionHeaderViewHolder.sectionHeader.setStringResourceText(
            sectionHeaderTitle(getIndexPath(position).section)
        )
    }

    abstract fun bindItemViewHolder(holder: RecyclerView.ViewHolder, indexPath: IndexPath)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // The footer check comes first, so the last position shows the loading row whatever the
        // section layout says.
        if (position == list.size - 1 && isLoadingAdded) return LOADING

        // Position 0 is a header even when numberOfSections returns 0.
        if (position == 0)
            return SECTION

        val sectionNum = numberOfSections()

        var index = 0
        for (section in 0 until sectionNum) {
            val endIndex = index + sectionListItemNum(section)
            // The range covers the section's header and all of its rows. With 2 rows per section,
            // positions 0 and 3 are headers, and 1, 2, 4 and 5 are items.
            val range = index until endIndex
            if (position in range) {
                return if (range.first == position) SECTION else ITEM
            }

            // Moves the start to the next section's header, e.g. from 0 to 3 when the first
            // section has 2 rows.
            index = endIndex
        }

        // Positions past every section are treated as items.
        return if (position == list.size - 1 && isLoadingAdded) LOADING else ITEM
    }

    /**
     * The extra one is the header row.
     */
    private fun sectionListItemNum(section: Int): Int =
        numberOfRowsInSection(section) + 1

    abstract fun numberOfSections(): Int

    abstract fun sectionHeaderTitle(section: Int): StringResource

    abstract fun numberOfRowsInSection(section: Int): Int

    /**
     * With 2 rows per section, position 4 lies in section 1's range 3..5 at offset 1, so the
     * result is (1, 0). A header position gives row -1.
     */
    fun getIndexPath(position: Int): IndexPath {
        val sectionNum = numberOfSections()

        var index = 0
        for (section in 0 until sectionNum) {
            val endIndex = index + sectionListItemNum(section)
            val range = index until endIndex
            if (position in range) {
                val row = range.indexOf(position) - 1
                return IndexPath(section, row)
            }

            index = endIndex
        }

        // A position outside every section maps to section 0, row 0.
        return IndexPath(0, 0)
    }


    fun addLoadingFooter() {
        isLoadingAdded = true
        // Each call appends a new placeholder and does not check whether a footer is already
        // present.
        add(emptyItem())
    }

    fun removeLoadingFooter() {
        isLoadingAdded = false

        val position = list.size - 1
        // Only an empty list stops the removal.
        if (getItem(position) == null) return

        list.removeAt(position)
        notifyItemRemoved(position)
    }

    private fun add(item: T) {
        list.add(item)
        notifyItemInserted(list.size - 1)
    }

    abstract fun emptyItem(): T

    /**
     * With 2 rows per section and an empty list, position 0 is a header, so a placeholder goes in
     * first. The first two items then take positions 1 and 2, and before the third item a
     * placeholder is added at 3.
     */
    fun addAll(items: List<T>) {
        items.forEach {
            // A loop rather than a single check, because sections with no rows produce consecutive
            // header positions.
            while (getItemViewType(list.size) == SECTION) {
                add(emptyItem())
            }
            add(it)
        }
    }

    fun replace(items: List<T>) {
        list.clear()
        addAll(items)
        // The per-item insert notifications from addAll are followed by a full refresh.
        notifyDataSetChanged()
    }

    fun removeAll() {
        list.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T? =
        list.getOrNull(position)

    class SectionHeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        // The header layout must contain a TextView with this id. The title comes from
        // sectionHeaderTitle through setStringResourceText.
        var sectionHeader: TextView = itemView.findViewById(R.id.sectionTitleTextView)
    }

    class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var progressBar: ProgressBar = itemView.findViewById(R.id.loadMoreProgressBar)
    }

}
