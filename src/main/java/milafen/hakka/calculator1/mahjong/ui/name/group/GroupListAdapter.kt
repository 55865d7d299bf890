/*
 * Shows a fixed list of groups in a RecyclerView, one row per GroupObject, and ticks a row's
 * checkbox when its id matches the id of the group held in selectedGroup. The selection is read
 * only when a row is bound, so a change appears only after rows are bound again. Tapping a row's
 * name passes that group to the optional Callback.
 */
package milafen.hakka.calculator1.mahjong.ui.name.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ListItemGroupListSwipableBinding
import milafen.hakka.calculator1.mahjong.realm.GroupObject

class GroupListAdapter(
    private val layoutInflater: LayoutInflater,
    private val groups: List<GroupObject>,
    private val selectedGroup: LiveData<GroupObject?>,
    private val callback: Callback?
): RecyclerView.Adapter<GroupListAdapter.SwipeViewHolder>() {
    /**
     * Implemented by the host; of these, only selectGroup is called by this adapter.
     */
    interface Callback {
        fun editGroupName(group: GroupObject)
        fun selectGroup(group: GroupObject)
        fun deleteGroup(group: GroupObject)
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
        val binding: ListItemGroupListSwipableBinding = DataBindingUtil.inflate(layoutInflater,
            R.layout.list_item_group_list_swipable,parent,false)
        return SwipeViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: SwipeViewHolder, position: Int) {
        val group = groups[position]
        // With no selected group the id passed is null.
        holder.bind(group, selectedGroup.value?.id)
    }

    class SwipeViewHolder(
        private val binding: ListItemGroupListSwipableBinding,
        private val callback: Callback?
    ): RecyclerView.ViewHolder(binding.root){
        fun bind(group: GroupObject, selectedGroupId: String?) {
            binding.textViewGroupList.text = group.groupName
            binding.checkBoxGroupList.isChecked = group.id == selectedGroupId
            // The member names are shown as a list's toString, so players named A and B give "[A,
            // B]".
            binding.textViewGroupMembersOnItemGroupList.text = group.players.map{it.name}.toString()
            binding.textViewGroupList.setOnClickListener {
                callback?.selectGroup(group)
            }
        }
    }


}
