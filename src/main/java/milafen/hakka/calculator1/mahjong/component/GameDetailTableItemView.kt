/*
 * Shows one row of a game-detail table. On creation it inflates its layout into itself, and bind
 * hands a GameResultDetailTableData to that layout's data binding, whose expressions render the
 * row.
 */
package milafen.hakka.calculator1.mahjong.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ViewGameDetailTableItemBinding
import milafen.hakka.calculator1.mahjong.entity.GameResultDetailTableData

class GameDetailTableItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ViewGameDetailTableItemBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<ViewGameDetailTableItemBinding>(
            inflater,
            R.layout.view_game_detail_table_item,
            this,
            true
        )
    }

    /**
     * Overwrites the bound value, so each call replaces the row's previous data instead of adding
     * to it.
     */
    fun bind(dat: GameResultDetailTableData) {
        binding.dat = dat
    }

}
