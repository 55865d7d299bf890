// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter, not
// served): one section, an optional header and its content items. See
// SectionedRecyclerViewAdapter.kt.
package io.github.luizgrp.sectionedrecyclerviewadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class Section(internal val parameters: SectionParameters) {

    internal val hasHeader: Boolean
        get() = parameters.headerResourceId != null

    abstract fun getContentItemsTotal(): Int

    abstract fun getItemViewHolder(view: View): RecyclerView.ViewHolder

    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    open fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder =
        throw UnsupportedOperationException("This section has no header view holder")

    open fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
    }

    /** Rows in the list: the header, if any, and the content items. */
    internal val sectionItemsTotal: Int
        get() = getContentItemsTotal() + if (hasHeader) 1 else 0
}
