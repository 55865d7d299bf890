/*
 * Shows a fixed menu of record actions as RecyclerView rows and forwards a tapped row to a
 * Callback. Row count and row content both come from RecordMenuItem.entries, so a row's position
 * is its constant's ordinal. onCreateViewHolder inflates list_item_menu through data binding and
 * gives every holder the adapter's callback. bind then sets the texts and a click listener that
 * picks the callback method by constant.
 */
package milafen.hakka.calculator1.mahjong.ui.record.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.bindingAdapter.setStringResourceText
import milafen.hakka.calculator1.mahjong.databinding.ListItemMenuBinding
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class RecordMenuAdapter(
    private val layoutInflater: LayoutInflater,
    private val callback: Callback,
) : RecyclerView.Adapter<RecordMenuAdapter.ViewHolder>() {

    interface Callback {
        fun onSelectSwitchMode()
        fun onSelectAllDelete()
    }

    /**
     * Declaration order is display order, since onBindViewHolder indexes entries by position; a
     * new constant adds a row and needs its own branch in bind's when.
     */
    enum class RecordMenuItem(
        val title: StringResource,
        val subTitle: StringResource,
    ) {
        SWITCH_MODE(
            title = ResStringResource(R.string.xml_fragment_record_menu_switch_mode_title),
            subTitle = ResStringResource(R.string.xml_fragment_record_menu_switch_mode_message),
        ),
        ALL_DELETE(
            title = ResStringResource(R.string.xml_fragment_record_menu_all_delete_title),
            subTitle = ResStringResource(R.string.xml_fragment_record_menu_all_delete_message),
        ),
    }

    class ViewHolder(
        private val binding: ListItemMenuBinding,
        private val callback: Callback?,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecordMenuItem) {
            binding.apply {
                titleTextViewOnMenuListItem.setStringResourceText(item.title)
                subTitleTextViewOnMenuListItem.setStringResourceText(item.subTitle)
                // The listener is set again on every bind, so a recycled holder reports the item
                // it now shows, not the one it showed before.
                root.setOnClickListener {
                    when (item) {
                        RecordMenuItem.SWITCH_MODE -> callback?.onSelectSwitchMode()
                        RecordMenuItem.ALL_DELETE -> callback?.onSelectAllDelete()
                    }
                }
            }
        }
    }

    override fun getItemCount() = RecordMenuItem.entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to parent itself.
        val binding = DataBindingUtil.inflate<ListItemMenuBinding>(
            layoutInflater,
            R.layout.list_item_menu,
            parent,
            false
        )
        return ViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(RecordMenuItem.entries[position])
    }
}
