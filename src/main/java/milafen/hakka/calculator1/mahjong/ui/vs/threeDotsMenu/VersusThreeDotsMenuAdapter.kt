/*
 * A RecyclerView adapter that shows one row for each VersusThreeDotsMenuItem constant, in
 * declaration order, and reports taps through Callback. The rows come from the enum itself, so
 * adding a constant adds a row.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.threeDotsMenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.bindingAdapter.setStringResourceText
import milafen.hakka.calculator1.mahjong.databinding.ListItemMenuBinding
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class VersusThreeDotsMenuAdapter(
    private val layoutInflater: LayoutInflater,
    private val callback: Callback
) : RecyclerView.Adapter<VersusThreeDotsMenuAdapter.ViewHolder>() {
    /**
     * END_GAME is the only constant. Declaration order is row order, because onBindViewHolder
     * indexes values() by position.
     */
    enum class VersusThreeDotsMenuItem(val title: StringResource, val subTitle: StringResource) {
        END_GAME(
            title = ResStringResource.create(R.string.dialog_end_game_title),
            subTitle = ResStringResource.create(R.string.enum_versus_three_dots)
        )
    }

    interface Callback {
        fun onSelectItemOfVersusThreeDotsAdapter(item: VersusThreeDotsMenuItem)
    }

    /**
     * When callback is null, taps do nothing.
     */
    class ViewHolder(
        private val binding: ListItemMenuBinding,
        private val callback: Callback?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VersusThreeDotsMenuItem) {
            binding.titleTextViewOnMenuListItem.setStringResourceText(item.title)
            binding.subTitleTextViewOnMenuListItem.setStringResourceText(item.subTitle)
            // The listener is set again on every bind, so a recycled holder reports the item it is
            // showing now.
            binding.root.setOnClickListener {
                callback?.onSelectItemOfVersusThreeDotsAdapter(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ListItemMenuBinding>(
            layoutInflater,
            R.layout.list_item_menu,
            parent,
            false
        )
        return ViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount uses the same values() array, so position always falls within range.
        holder.bind(VersusThreeDotsMenuItem.values()[position])
    }

    override fun getItemCount(): Int = VersusThreeDotsMenuItem.values().size

}
