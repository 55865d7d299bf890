/*
 * Holds the data-bound view of one setting row and passes taps on that row to a Callback.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.home

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import milafen.hakka.calculator1.mahjong.databinding.ListItemSettingTableBinding
import milafen.hakka.calculator1.mahjong.myEnum.SettingItem

class SettingItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = DataBindingUtil.bind<ListItemSettingTableBinding>(view)

    interface Callback {
        fun onSelectSettingItem(item: SettingItem)
    }

    fun setCallback(callback: Callback) {
        binding?.let { b ->
            b.root.setOnClickListener {
                // The item is read when the tap happens, so a recycled holder reports the item
                // bound most recently, and taps before any item is bound are ignored.
                b.item?.let { callback.onSelectSettingItem(it) }
            }
        }
    }

}
