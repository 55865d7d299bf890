/*
 * Shows each `RealmPlayer` in a fixed list as a row with its name, using the
 * `list_item_only_name_list` layout. Tapping a row passes that row's player to the optional
 * callback, and with no callback a tap does nothing. The list is taken at construction, so the row
 * count follows its size.
 */
package milafen.hakka.calculator1.mahjong.ui.name.addGroup

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ListItemOnlyNameListBinding
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer

class GroupMemberAdapter(
        private val layoutInflater: LayoutInflater,
        private val callback: Callback?,
        private val players: List<RealmPlayer>
) : RecyclerView.Adapter<GroupMemberAdapter.ViewHolder>() {

    override fun getItemCount() = players.size

    override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
                DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.list_item_only_name_list,
                        parent,
                        false
                ), callback
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         // `position` ranges from 0 to `players.size - 1`, as bounded by `getItemCount`.
         holder.bind(players[position])
    }

    class ViewHolder(
            private val binding: ListItemOnlyNameListBinding,
            private val callback: Callback?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(player: RealmPlayer) {
            binding.textViewNameOnListItemOnlyNameList.text = player.name
            // The click listener is set again on every bind, so a recycled row reports the player
            // it currently shows and not an earlier one.
            binding.root.setOnClickListener {
                callback?.selectPlayer(player)
            }
        }
    }


    /**
     * The adapter only reports which player was tapped, and the implementer decides what selecting
     * that player means.
     */
    interface Callback {
        fun selectPlayer(player: RealmPlayer)
    }
}
