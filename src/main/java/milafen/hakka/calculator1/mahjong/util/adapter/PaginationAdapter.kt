/*
 * Adapts a caller-owned mutable list to a RecyclerView, with an optional loading row at the end.
 * That footer is a real list element: addLoadingFooter appends a placeholder built once by
 * emptyItem and reused, and getItemViewType reports LOADING for the last position only while
 * isLoadingAdded is set and that element equals the placeholder. Subclasses create and bind
 * ordinary item holders. Each mutation edits the list and then sends the matching notify call.
 */
package milafen.hakka.calculator1.mahjong.util.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import milafen.hakka.calculator1.mahjong.R

/**
 * The list is edited in place, so the caller's reference sees every add and removal.
 */
abstract class PaginationAdapter<T : Any>(private val context: Context, private val list: MutableList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val LOADING = 0
        const val ITEM = 1
    }

    var isLoadingAdded = false
    /**
     * Cached so that each footer is the same placeholder and removeLoadingFooter can recognise it
     * by equality.
     */
    private var loadingItem: T? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM gets a loading holder.
        return when (viewType) {
            ITEM -> itemViewHolder(parent)
            else -> loadingViewHolder(parent)
        }
    }

    private fun loadingViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.list_item_loading, parent, false)
        return LoadingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM -> bindItemViewHolder(holder, position)
            LOADING -> bindLoadingViewHolder(holder)
        }
    }

    private fun bindLoadingViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as LoadingViewHolder).progressBar.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // The comparison uses equals, so while the flag is set, a real last item equal to the
        // placeholder is also shown as the footer.
        return if (position == list.size - 1 && isLoadingAdded && list[position] == loadingItem) {
            LOADING
        } else {
            ITEM
        }
    }

    fun addLoadingFooter() {
        // The first call creates the placeholder and later calls reuse it, so adding and removing
        // the footer twice appends the same object twice.
        val item = loadingItem ?: emptyItem().also {
            loadingItem = it
        }
        isLoadingAdded = true
        add(item)
    }

    fun removeLoadingFooter() {
        // The flag is cleared first, so it ends up false even when the early return below leaves
        // the list unchanged.
        isLoadingAdded = false

        val position = list.size - 1
        // On an empty list, position is -1 and getOrNull gives null; a last row that is not the
        // footer stays.
        if (getItem(position) == null || getItem(position) != loadingItem) return

        list.removeAt(position)
        notifyItemRemoved(position)
    }

    fun add(item: T) {
        list.add(item)
        // After the append, the new element's index is size - 1, e.g. 5 for a list that grew to 6.
        notifyItemInserted(list.size - 1)
    }

    /**
     * Sends one insert notification per element, in order.
     */
    fun addAll(items: List<T>) =
        items.forEach { add(it) }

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

    /**
     * Returns null for an index outside the list, including -1.
     */
    fun getItem(position: Int): T? =
        list.getOrNull(position)

    abstract fun itemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun emptyItem(): T

    class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The loading layout must contain a ProgressBar with this id, or inflation of the holder
         * fails at lookup.
         */
        var progressBar: ProgressBar = itemView.findViewById(R.id.loadMoreProgressBar)
    }
}
