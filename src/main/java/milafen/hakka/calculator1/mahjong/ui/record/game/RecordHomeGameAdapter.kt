/*
 * Shows saved games as rows in a paginated list and tracks which ones the user has selected.
 * PaginationAdapter receives three things from this class: a view holder for item rows, a bind for
 * each position, and a placeholder item from emptyItem. Each item keeps its own selection state in
 * its isSelected LiveData. A tap calls the callback first and then flips that state. clearSelected
 * resets every item.
 */
package milafen.hakka.calculator1.mahjong.ui.record.game

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ListItemRecordGameBinding
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel
import milafen.hakka.calculator1.mahjong.util.adapter.PaginationAdapter

class RecordHomeGameAdapter(
    private val layoutInflater: LayoutInflater,
    val games: MutableList<RecordHomeGameListItemLayout>,
    context: Context,
    private val callback: Callback?,
    private val lifecycleOwner: LifecycleOwner? = null,
) : PaginationAdapter<RecordHomeGameListItemLayout>(context, games) {

    /**
     * Fills four fixed rows from the item's first four ranked results. A row with no matching
     * result gets the "NULL" placeholder contents.
     */
    class ViewHolder(private val binding: ListItemRecordGameBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            game: RecordHomeGameListItemLayout,
            callback: Callback?,
            lifecycleOwner: LifecycleOwner?,
        ) {
            binding.apply {
                contents = game
                row1.setContents(game.contents(0))
                row2.setContents(game.contents(1))
                row3.setContents(game.contents(2))
                row4.setContents(game.contents(3))

                // Tapping a row notifies the callback and toggles its selection state
                linearLayoutOnListItemRecordGame.setOnClickListener {
                    // isSelected starts as false, so the !! holds unless something else sets the
                    // value to null.
                    val selected = game.isSelected.value!!
                    when {
                        selected -> {
                            callback?.onDeselectGame(game)
                        }
                        !selected -> {
                            callback?.onSelectGame(game)
                        }
                    }
                    // The flip happens after the callback, so the callback sees the state from
                    // before the tap. A selected item gets onDeselectGame and then becomes false.
                    game.isSelected.value = !game.isSelected.value!!
                }
                // Data binding only observes LiveData expressions such as isSelected while a
                // lifecycle owner is set. Without one, toggles will not refresh the view on their
                // own.
                if (lifecycleOwner != null) {
                    this.lifecycleOwner = lifecycleOwner
                }
            }
        }
    }

    interface Callback {
        fun onDeleteGameClicked(game: RecordHomeGameListItemLayout)
        fun onSelectGame(game: RecordHomeGameListItemLayout)
        fun onDeselectGame(game: RecordHomeGameListItemLayout)
    }

    override fun itemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.list_item_record_game, parent, false))
    }

    /**
     * The cast needs every holder passed here to come from itemViewHolder.
     */
    override fun bindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(games[position], callback, lifecycleOwner)
    }

    /**
     * The placeholder is built from an empty game, so it has no results and every row shows
     * placeholder contents.
     */
    override fun emptyItem(): RecordHomeGameListItemLayout {
        return RecordHomeGameListItemLayout(GameObjectModel.createEmptyInstance())
    }

    /**
     * postValue lets this run off the main thread. The new values are applied later, so reading
     * them right after this call may still give true.
     */
    fun clearSelected() {
        games.forEach {
            it.isSelected.postValue(false)
        }
    }
}
