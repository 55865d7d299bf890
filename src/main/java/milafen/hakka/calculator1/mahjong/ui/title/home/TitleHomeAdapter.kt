/*
 * Shows players as RecyclerView rows, each with a name, a start-direction button and a reorder
 * handle that appears in sort mode. Row taps, direction taps and presses on the handle all go to a
 * Callback supplied by the host. On touch-down the host also receives the row's ViewHolder, which
 * it needs to begin moving that row.
 */
package milafen.hakka.calculator1.mahjong.ui.title.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ListItemPlayersBinding
import milafen.hakka.calculator1.mahjong.entity.Player

class TitleHomeAdapter(
    private val layoutInflater : LayoutInflater,
    private val players : List<Player>,
    private val callback : Callback?,
    private val isSortMode : LiveData<Boolean>? = null,
    private val context : Context
) : RecyclerView.Adapter<TitleHomeAdapter.ViewHolder>() {

    override fun getItemCount(): Int = players.size

    override fun onCreateViewHolder( parent : ViewGroup, viewType : Int) : ViewHolder {
        val binding : ListItemPlayersBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.list_item_players,
            parent, false
        )

        // Each holder reads the sort-mode LiveData's current value when it binds and does not
        // observe it, so a mode change shows only once rows are bound again.
        return ViewHolder( binding, callback, isSortMode )
    }

    override fun onBindViewHolder( holder : ViewHolder, position : Int ) {
        holder.bind(
            player = players[position],
            context = context
        )
    }

    class ViewHolder(
        private val binding : ListItemPlayersBinding,
        private val callback : Callback?,
        private val isSortMode : LiveData<Boolean>?,
    ) : RecyclerView.ViewHolder( binding.root ) {

        @SuppressLint("ClickableViewAccessibility")
        fun bind(
            player : Player,
            context : Context
        ) {

            binding.playerName.text = player.name
            binding.buttonPlayerDirection.text = player.startDirection.text.getString( context )
            // If isSortMode or its value is null, the handle keeps its previous visibility, which
            // on a recycled row is whatever an earlier bind set.
            isSortMode?.value?.let {
                binding.buttonSortListItemNamePlayer.visibility = if( it ) View.VISIBLE else View.GONE
            }

            // Listeners are set again on every bind, so a recycled holder reports the player it
            // now shows.
            binding.root.setOnClickListener {
                callback?.selectPlayer(player)
            }
            binding.buttonPlayerDirection.setOnClickListener{
                callback?.handleDirectionBtnOnNameList(player)
            }
            // Returning true consumes every touch on the handle, so it never acts as a click; only
            // DOWN and UP reach the callback, and MOVE and CANCEL are dropped.
            binding.buttonSortListItemNamePlayer.setOnTouchListener{ _, motionEvent ->
                when( motionEvent.action ) {
                    MotionEvent.ACTION_DOWN -> callback?.touchDownAndSortStart(player, this)
                    MotionEvent.ACTION_UP -> callback?.touchUpAndSortEnd(player)
                }
                true
            }
        }

    }

    /**
     * Implementers must supply selectPlayer and handleDirectionBtnOnNameList; the two sort methods
     * default to empty bodies.
     */
    interface Callback {
        fun selectPlayer(player : Player)
        fun handleDirectionBtnOnNameList(player: Player)

        /***
         * 順番調整ボタンのtouchDown.
         * @param player
         * @param viewHolder 順番調整時のpositionの変更に必要
         */
        fun touchDownAndSortStart(player: Player, viewHolder : ViewHolder) {}
        fun touchUpAndSortEnd(player: Player) {}
    }
}
