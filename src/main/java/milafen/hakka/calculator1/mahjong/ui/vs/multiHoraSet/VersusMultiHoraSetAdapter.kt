/*
 * Feeds a RecyclerView from a LiveData list of Hora, inflating list_item_registered_hora through
 * data binding for each row. Each bind asks VersusMultiHoraSetAdapterModel for a detail
 * StringResource built from the row and the whole list, then resolves it with the context. A row
 * click reaches Callback with that Hora and its position. The adapter reads horas.value on each
 * call and does not observe it, so a change shows only after the adapter is notified.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ListItemRegisteredHoraBinding
import milafen.hakka.calculator1.mahjong.entity.Hora

class VersusMultiHoraSetAdapter(
    private val layoutInflater: LayoutInflater,
    private val horas: LiveData<out List<Hora>>,
    private val callback: Callback,//ViewHolderで設定する
    private val context: Context,
    viewModel: VersusMultiHoraSetViewModel
) : RecyclerView.Adapter<VersusMultiHoraSetAdapter.ViewHolder>() {

    interface Callback {
        fun onListItemSelectHoraOnMultiHoraRegisterCell(hora: Hora, index: Int)
    }

    class ViewHolder(
        private val binding: ListItemRegisteredHoraBinding,
        private val callback: Callback
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(hora: Hora, position: Int, detailTxt:String = "") {
            binding.hora = hora
            binding.detailTextViewOnMultiHoraListItem.text = detailTxt
            // The listener is replaced on each bind, so a recycled holder reports its current hora
            // and position.
            binding.root.setOnClickListener {
                callback.onListItemSelectHoraOnMultiHoraRegisterCell(hora, position)
            }
        }
    }

    /**
     * One model serves every row, and it keeps the list from the latest getDetailText call.
     */
    private val adapterModel = VersusMultiHoraSetAdapterModel(viewModel)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListItemRegisteredHoraBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.list_item_registered_hora,
            parent,
            false
        )
        return ViewHolder(binding, callback)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null list binds nothing, and getItemCount reports 0 in that case.
        val horasResource = horas.value ?: return
        // The full list is passed too, because honba and kyotaku text depend on which listed hora
        // the view model assigns them to.
        holder.bind(horasResource[position], position, adapterModel.getDetailText(horasResource[position], horasResource).getString(context))
    }


    override fun getItemCount(): Int {
        val horasResource = horas.value ?: return 0
        return horasResource.size
    }


}
