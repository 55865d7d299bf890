/*
 * Adapts a mutable list of selectable player items into RecyclerView rows on top of the paging
 * base adapter, which receives the same list. Rows are inflated through data binding. Each bound
 * row gets a click handler that reports the change through the optional callback and then flips
 * the item's isSelected LiveData. clearSelected resets every item without notifying the callback.
 */
package milafen.hakka.calculator1.mahjong.ui.record.player

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ListItemRecordPlayerBinding
import milafen.hakka.calculator1.mahjong.util.adapter.PaginationAdapter

class RecordHomePlayerAdapter(
    private val layoutInflater: LayoutInflater,
    private val players: MutableList<RecordHomePlayerListItemLayout>,
    context: Context,
    private var callback: Callback?,
    private val lifecycleOwner: LifecycleOwner? = null
): PaginationAdapter<RecordHomePlayerListItemLayout>(context, players) {


    class ViewHolder(
        private val binding: ListItemRecordPlayerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind (
            player: RecordHomePlayerListItemLayout,
            callback: Callback?,
            lifecycleOwner: LifecycleOwner?
        ) {
            binding.layout = player
            // Tapping an item toggles its selection and reports the change
            binding.root.setOnClickListener {
                // The callback fires before the flip below, so it sees the item's old state; a
                // null isSelected value throws here.
                if (player.isSelected.value!!) {
                    callback?.onDeselectPlayer(player)
                } else if (player.isSelected.value!!.not()) {
                    callback?.onSelectPlayer(player)
                }
                player.isSelected.value = !player.isSelected.value!!
            }
            // Without a lifecycle owner, the binding does not observe LiveData, so selection
            // changes would not redraw the row.
            if (lifecycleOwner != null) {
                binding.lifecycleOwner = lifecycleOwner
            }
        }
    }

    interface Callback {
        fun onSelectPlayer(player: RecordHomePlayerListItemLayout)
        fun onDeselectPlayer(player: RecordHomePlayerListItemLayout)
    }

    override fun itemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ListItemRecordPlayerBinding>(
                layoutInflater,
                R.layout.list_item_record_player,
                parent,
                false
            )
        // inflate returns null if the layout is not a data-binding layout, which makes this throw.
        return ViewHolder(binding!!)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(players[position], callback, lifecycleOwner)
    }

    override fun emptyItem(): RecordHomePlayerListItemLayout {
        return RecordHomePlayerListItemLayout()
    }

    fun clearSelected() {
        players.forEach {
            // postValue applies later on the main thread, so reading isSelected right after this
            // call may still return true.
            it.isSelected.postValue(false)
        }
    }
}
