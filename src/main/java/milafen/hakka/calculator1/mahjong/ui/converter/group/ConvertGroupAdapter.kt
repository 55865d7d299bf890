/*
 * Shows group rows in a paged RecyclerView list and reports row taps to a Callback.
 * bindItemViewHolder indexes the same visibleItems list that the base class receives. Each row
 * keeps its selection in the item's isSelected LiveData.
 */
package milafen.hakka.calculator1.mahjong.ui.converter.group

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ListItemConvertGroupBinding
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.util.adapter.PaginationAdapter

class ConvertGroupAdapter(
    private val layoutInflater: LayoutInflater,
    private val callback: Callback?,
    private val lifecycleOwner: LifecycleOwner,
    context: Context,
    private val visibleItems: MutableList<ConvertGroupListItemLayout>
) : PaginationAdapter<ConvertGroupListItemLayout>(context, visibleItems) {

    override fun itemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ListItemConvertGroupBinding>(
            layoutInflater,
            R.layout.list_item_convert_group,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        holder.bind(visibleItems[position], callback, lifecycleOwner)
    }

    /**
     * Builds a row item around a fresh GroupObject when the base class asks for one.
     */
    override fun emptyItem(): ConvertGroupListItemLayout {
        return ConvertGroupListItemLayout(GroupObject())
    }

    /**
     * postValue means rows show the cleared state only after the posted values reach the main
     * thread.
     */
    fun clearSelected() {
        visibleItems.forEach {
            it.isSelected.postValue(false)
        }
    }

    class ViewHolder(private val binding: ListItemConvertGroupBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(group: ConvertGroupListItemLayout, callback: Callback?, lifecycleOwner: LifecycleOwner?) {
            binding.layout = group

            binding.root.setOnClickListener {
                // The !! requires isSelected to hold a value before the first tap, or the click
                // throws. The callback is told the old state before the toggle.
                val wasSelected = group.isSelected.value!!
                if (wasSelected) {
                    callback?.onDeselectGroup(group.group)
                } else if (!wasSelected) {
                    callback?.onSelectGroup(group.group)
                }
                // The posted value has not been applied yet, so value still returns the old state
                // and this flips it.
                group.isSelected.postValue(!group.isSelected.value!!)
            }

            // Data binding refreshes the row from its LiveData fields only while a lifecycle owner
            // is set.
            lifecycleOwner?.let {
                binding.lifecycleOwner = it
            }
        }
    }

    interface Callback {
        fun onSelectGroup(group: GroupObject)
        fun onDeselectGroup(group: GroupObject)
    }
}
