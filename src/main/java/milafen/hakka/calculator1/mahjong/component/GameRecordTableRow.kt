/*
 * Shows one row of the game record table. init inflates its layout into itself, and setContents
 * passes a RecordHomeGameListItemLayout.Contents to that layout's data binding, which renders it.
 */
package milafen.hakka.calculator1.mahjong.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.TableRowInRecordGameBinding
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameListItemLayout

class GameRecordTableRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared lateinit, but init always assigns it, so setContents works at any time after
     * construction.
     */
    private lateinit var binding: TableRowInRecordGameBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<TableRowInRecordGameBinding>(
            inflater,
            R.layout.table_row_in_record_game,
            this,
            true
        )
    }

    /**
     * Each call replaces the contents held by the binding.
     */
    fun setContents(content: RecordHomeGameListItemLayout.Contents) {
        binding.content = content
    }

}
