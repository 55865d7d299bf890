/*
 * Shows one row per recorded kyoku in a RecyclerView, ordered by kyoku index. On each bind the
 * adapter sorts the records and hands the one at the position to its ViewHolder. The ViewHolder
 * formats the field info as the title, fetches the kyoku model from the view model and lets
 * VersusHistoryAdapterModel turn it into a result line. Tapping a row passes its record to the
 * callback, and the row is flagged current when the LiveData value equals the record's kyoku.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.history

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.bindingAdapter.setStringResourceText
import milafen.hakka.calculator1.mahjong.databinding.ListItemHistoryBinding
import milafen.hakka.calculator1.mahjong.entity.ProgressRecord
import milafen.hakka.calculator1.mahjong.myEnum.forRule.KyokuType
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.util.ResStringResource

class VersusHistoryAdapter(
    private val layoutInflater: LayoutInflater,
    private val records: List<ProgressRecord>,
    private val callback: Callback?,
    private val currentKyoku: LiveData<KyokuObject?>?,
    private val context: Context,
    private val viewModel: VersusHistoryViewModel
): RecyclerView.Adapter<VersusHistoryAdapter.ViewHolder>() {

    interface Callback{
        fun onClickHistoryListItem(record: ProgressRecord)
    }

    class ViewHolder(
        private val binding: ListItemHistoryBinding,
        private val callback: Callback?,
        private val viewModel: VersusHistoryViewModel): RecyclerView.ViewHolder(binding.root) {
        fun bind(record: ProgressRecord, context: Context, currentKyoku: LiveData<KyokuObject?>?){
            val res = VersusHistoryAdapterModel(context)

            binding.historyTitleTextViewOfHistoryListItem.setStringResourceText(
                text = ResStringResource.create(
                    R.string.field_info_full,
                    record.field.direction.text, record.field.kyoku.toString(),
                    record.field.honba, record.field.kyotaku
                )
            )

            val kyokuModel= viewModel.fetchKyokuObjectModel(record.kyoku)

            // 状態が無ければ進行中、あれば局の結果を表示
            binding.historyContentTextViewOfHistoryListItem.text =
                    if(kyokuModel?.stateList?.size ?: 0 == 0){
                        ResStringResource.create(R.string.versus_history_adapter_now_progress)
                            .getString(context)
                    } else {
                        // The model is non-null on this branch because its state list was
                        // non-empty; any other type, or a null type, gives an empty string.
                        when(kyokuModel?.kyokuType){
                            KyokuType.HORA -> res.getHoraText(kyokuModel!!)
                            KyokuType.RYUKYOKU -> res.getRyukyokuText(kyokuModel!!)
                            KyokuType.CHOMBO -> res.getChomboText(kyokuModel!!)
                            else -> ""
                        }
                    }


            binding.root.setOnClickListener {
                callback?.onClickHistoryListItem(record)
            }

            // 現在の局かどうか
            binding.isCurrent = currentKyoku?.value == record.kyoku
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // toList copies only the list, so on every bind the loop writes each record's own kyoku
        // into that record's field.currentKyoku.
        records.toList().sortedBy { it.kyoku.index }.forEach {
            it.field.currentKyoku = it.kyoku
        }

        // The position indexes the list sorted by kyoku index, not records as given; with indexes
        // 2, 0, 1, position 0 binds the record whose index is 0.
        holder.bind(records.sortedBy { it.kyoku.index }[position], context, currentKyoku)
    }

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ListItemHistoryBinding>(
            layoutInflater, R.layout.list_item_history,
            parent, false
        )
        return ViewHolder(binding, callback, viewModel)
    }
}
