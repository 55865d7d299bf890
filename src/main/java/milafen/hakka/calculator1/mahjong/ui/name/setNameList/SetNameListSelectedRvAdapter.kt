/*
 * Shows a list of Player entries, each row with the player's name and start-direction label, and
 * passes a row tap to Callback.selectPlayer. Count and rows are read straight from players, so the
 * list passed in decides what is shown.
 */
package milafen.hakka.calculator1.mahjong.ui.name.setNameList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ListItemPlayersBinding
import milafen.hakka.calculator1.mahjong.entity.Player

class SetNameListSelectedRvAdapter(private val layoutInflater: LayoutInflater,
                                   private val players: List<Player>,
                                   private val callback: Callback?,
                                   private val context: Context) :
        RecyclerView.Adapter<SetNameListSelectedRvAdapter.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // The view is not attached here; RecyclerView attaches it when the row is laid out.
        val binding = DataBindingUtil.inflate<ListItemPlayersBinding>(layoutInflater,
                R.layout.list_item_players, parent, false)
        return ViewHolder(binding, callback, context)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        // position is always within 0 until players.size, as getItemCount reports.
        holder.bind(players[position])
    }

    override fun getItemCount(): Int {
        return players.size
    }

    class ViewHolder(private val binding: ListItemPlayersBinding, private val callback: Callback?, private val context: Context)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(player: Player) {
            binding.playerName.text = player.name
            // The direction label is resolved to a string with the context passed into the holder.
            binding.buttonPlayerDirection.text = player.startDirection.text.getString(context)
            binding.root.apply {
                // The whole row is clickable. The listener is replaced on each bind, so a recycled
                // row reports its current player. A null callback ignores taps.
                setOnClickListener {
                    callback?.selectPlayer(player)
                }
            }
        }
    }

    interface Callback {
        fun selectPlayer(player: Player)
    }

    companion object {
        /**
         * Holds the class name as a string.
         */
        val TAG: String = "SetNameListSelectedRvAdapter"
    }
}
