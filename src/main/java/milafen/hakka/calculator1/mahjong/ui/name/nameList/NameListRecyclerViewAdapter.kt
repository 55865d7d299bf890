/*
 * Feeds paged rows of selectable player view models into a RecyclerView. Each row's name click
 * reports its player through Callback. A row is marked selected when its player's name is in
 * selectingPlayerNames. The same visibleItems list is handed to PaginationAdapter, so
 * bindItemViewHolder indexes the items the base class was given.
 */
package milafen.hakka.calculator1.mahjong.ui.name.nameList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.cellviewmodel.SelectableRealmPlayerListItemViewModel
import milafen.hakka.calculator1.mahjong.databinding.ListItemNameListSwipeableBinding
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.util.adapter.PaginationAdapter

class NameListRecyclerViewAdapter(
    private val layoutInflater: LayoutInflater,
    private val selectingPlayerNames: List<String>,
    private val callback: Callback?,
    context: Context,
    private val visibleItems: MutableList<SelectableRealmPlayerListItemViewModel>,
    private val viewLifeCycleOwner: LifecycleOwner
) : PaginationAdapter<SelectableRealmPlayerListItemViewModel>(context, visibleItems) {
    override fun itemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is passed
        // only for layout params.
        val binding = DataBindingUtil.inflate<ListItemNameListSwipeableBinding>(
            layoutInflater,
            R.layout.list_item_name_list_swipeable,
            parent,
            false
        )
        return SwipeViewHolder(binding, callback, viewLifeCycleOwner)
    }

    override fun bindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds as long as every holder reaching here was built by itemViewHolder.
        val h = holder as SwipeViewHolder
        h.bind(visibleItems[position], selectingPlayerNames)
    }

    override fun emptyItem(): SelectableRealmPlayerListItemViewModel =
        SelectableRealmPlayerListItemViewModel.emptyInstance()

    class SwipeViewHolder(
        private val binding: ListItemNameListSwipeableBinding,
        private val callback: Callback?,
        private val viewLifeCycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            model: SelectableRealmPlayerListItemViewModel,
            selectingPlayers: List<String>,
        ) {
            binding.viewModel = model
            // Matching is by name, so two players both named "A" are both marked when "A" is
            // selecting. postValue delivers on the main thread later, not before bind returns.
            model.isSelected.postValue(selectingPlayers.contains(model.player.name))
            // Without a lifecycle owner, the LiveData expressions in the layout would not update
            // the view.
            binding.lifecycleOwner = viewLifeCycleOwner
            // プレイヤーを選択
            binding.textViewNameList.setOnClickListener {
                callback?.onPlayerSelected(model.player)
            }
        }
    }

    interface Callback {
        fun onPlayerSelected(realmPlayer: RealmPlayer)
        fun onEditNameButtonClicked(realmPlayer: RealmPlayer)
        fun onDeletePlayerButtonClicked(realmPlayer: RealmPlayer)
    }
}
