// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter, not
// served): the layouts of a section's header and items. See SectionedRecyclerViewAdapter.kt.
package io.github.luizgrp.sectionedrecyclerviewadapter

import androidx.annotation.LayoutRes

/**
 * Build requires an item layout; an optional header layout gives the section a header row.
 */
class SectionParameters private constructor(
    @LayoutRes val itemResourceId: Int,
    @LayoutRes val headerResourceId: Int?
) {

    class Builder internal constructor() {
        private var itemResourceId: Int? = null
        private var headerResourceId: Int? = null

        fun itemResourceId(@LayoutRes id: Int) = apply { itemResourceId = id }

        fun headerResourceId(@LayoutRes id: Int) = apply { headerResourceId = id }

        fun build() = SectionParameters(checkNotNull(itemResourceId) { "itemResourceId is required" }, headerResourceId)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
