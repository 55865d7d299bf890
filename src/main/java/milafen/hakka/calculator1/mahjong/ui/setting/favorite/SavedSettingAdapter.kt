/*
 * Lists saved RealmMySetting entries in a paginated RecyclerView. PaginationAdapter asks
 * itemViewHolder for a new list_item_saved_setting row and bindItemViewHolder to fill a row at a
 * position. Each row's ViewHolder reports taps to the Callback.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.favorite

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ListItemSavedSettingBinding
import milafen.hakka.calculator1.mahjong.realm.RealmMySetting
import milafen.hakka.calculator1.mahjong.util.adapter.PaginationAdapter

/**
 * visibleItems is the same list handed to PaginationAdapter, so positions passed to
 * bindItemViewHolder index straight into it.
 */
class SavedSettingAdapter(
    private val layoutInflater: LayoutInflater,
    private val callback: Callback,
    context: Context,
    private val visibleItems: MutableList<RealmMySetting>
) : PaginationAdapter<RealmMySetting>(context, visibleItems) {
    /**
     * Implemented by the screen that owns the list; each method receives the setting of the row
     * involved.
     */
    interface Callback {
        fun onSelectSavedSetting(setting: RealmMySetting)
        fun onEditSavedSetting(setting: RealmMySetting)
        fun onDeleteSavedSetting(setting: RealmMySetting)
    }

    override fun itemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // DataBindingUtil.inflate returns null if the layout is not a data-binding layout, and the
        // !! turns that into a crash when the row is created.
        return ViewHolder(
            DataBindingUtil.inflate<ListItemSavedSettingBinding>(
                layoutInflater, R.layout.list_item_saved_setting, parent, false
            )!!,
            callback
        )
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder)
            .bind(visibleItems[position])
    }

    override fun emptyItem(): RealmMySetting {
        // Fake setting to be displayed as emptyItem view.
        return RealmMySetting()
    }

    class ViewHolder(
        private val binding: ListItemSavedSettingBinding,
        private val callback: Callback
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * The click listener is replaced on every bind, so a recycled holder reports its current
         * setting and not the one it showed before.
         */
        fun bind(setting: RealmMySetting) {
            binding.setting = setting
            binding.mainViewRootOnSavedSettingListItem
                .setOnClickListener { callback.onSelectSavedSetting(setting) }
        }
    }
}
