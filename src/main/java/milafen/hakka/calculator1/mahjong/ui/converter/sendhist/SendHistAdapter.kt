/*
 * Shows a list of RealmSendRecord rows for a paginated RecyclerView and reports row taps to a
 * Callback. PaginationAdapter supplies the list operations the fragment calls, and this class
 * supplies the row view holder, a blank placeholder record and row binding. The same visibleItems
 * list is handed to the superclass constructor and read by bindItemViewHolder.
 */
package milafen.hakka.calculator1.mahjong.ui.converter.sendhist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ListItemSendHistBinding
import milafen.hakka.calculator1.mahjong.realm.RealmSendRecord
import milafen.hakka.calculator1.mahjong.util.adapter.PaginationAdapter

class SendHistAdapter(
    private val layoutInflater: LayoutInflater,
    private val callback: Callback,
    context: Context,
    private val visibleItems: MutableList<RealmSendRecord>,
) : PaginationAdapter<RealmSendRecord>(context, visibleItems) {

    interface Callback {
        fun onSelectItem(rec: RealmSendRecord)
    }

    override fun itemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The `!!` assumes the list_item_send_hist layout is a data-binding layout.
        val binding: ListItemSendHistBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.list_item_send_hist, parent, false
        )!!
        return ViewHolder(binding)
    }

    /**
     * Returns a fresh, blank record each time the base class asks for an empty item.
     */
    override fun emptyItem(): RealmSendRecord {
        return RealmSendRecord()
    }

    /**
     * Position indexes visibleItems directly, and the cast assumes the holder was created by
     * itemViewHolder.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(visibleItems[position], callback)
    }

    class ViewHolder(
        private val binding: ListItemSendHistBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(record: RealmSendRecord, callback: Callback) {
            binding.hist = record

            // The listener is set again on every bind, so a recycled row reports the record it
            // currently shows.
            binding.root.setOnClickListener {
                callback.onSelectItem(record)
            }
        }
    }
}
