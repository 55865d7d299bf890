// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter, not
// served): a RecyclerView adapter over sections, each a header (if it has one) followed by its
// items. Each row is inflated from its section's layout and bound by the section.
package io.github.luizgrp.sectionedrecyclerviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SectionedRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val sections = ArrayList<Section>()

    fun addSection(section: Section) {
        sections.add(section)
    }

    override fun getItemCount(): Int = sections.sumOf { it.sectionItemsTotal }

    /** The view type tells the section (its index) and whether the row is its header. */
    override fun getItemViewType(position: Int): Int {
        val (index, row) = locate(position)
        return index * 2 + if (row == HEADER) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val section = sections[viewType / 2]
        val isHeader = viewType % 2 == 0
        val layout = if (isHeader) section.parameters.headerResourceId!! else section.parameters.itemResourceId
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return if (isHeader) section.getHeaderViewHolder(view) else section.getItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (index, row) = locate(position)
        if (row == HEADER) {
            sections[index].onBindHeaderViewHolder(holder)
        } else {
            sections[index].onBindItemViewHolder(holder, row)
        }
    }

    /** The section at [position] and the item position in it, or HEADER for its header. */
    private fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        sections.forEachIndexed { index, section ->
            val total = section.sectionItemsTotal
            if (position < start + total) {
                val row = position - start - if (section.hasHeader) 1 else 0
                return index to row
            }
            start += total
        }
        throw IndexOutOfBoundsException("No row at position $position")
    }

    private companion object {
        const val HEADER = -1
    }
}
