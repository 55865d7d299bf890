/*
 * A TableRow that inflates its data-bound row layout into itself when constructed and shows one
 * VersusResultTableViewModel.TableItem. setItem hands that item to the binding, and the layout's
 * bindings decide what is displayed.
 */
package milafen.hakka.calculator1.mahjong.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TableRow

import androidx.databinding.DataBindingUtil

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.TableRowVersusResultTableBinding
import milafen.hakka.calculator1.mahjong.ui.vs.resultTable.VersusResultTableViewModel

class VersusResultTableRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TableRow(context, attrs){
    private lateinit var binding: TableRowVersusResultTableBinding
    init {
        // The layout is attached to this row, so the inflated views become its children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.table_row_versus_result_table,this,true)
    }
    fun setItem(item: VersusResultTableViewModel.TableItem){
        binding.item = item
    }
}
