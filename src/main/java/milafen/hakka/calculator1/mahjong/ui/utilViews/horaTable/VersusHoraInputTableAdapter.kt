/*
 * Fills a RecyclerView with choices for a winning hand. In the HAN phase it shows one cell per Han
 * value, and in the FU phase one cell per fu that suits the chosen han and tsumo flag.
 * onBindViewHolder reads the view model's phase and hora in a background coroutine, then switches
 * to the main thread to call ViewHolder.bind. bind sets the texts, the next-arrow visibility and a
 * click listener that writes the picked han or fu back to the view model. getItemCount reads the
 * same live data, so the list is empty until both phase and hora hold values, even in the HAN
 * phase.
 */
package milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ListItemHanFuChooseBinding
import milafen.hakka.calculator1.mahjong.myEnum.Fu
import milafen.hakka.calculator1.mahjong.myEnum.Han
import milafen.hakka.calculator1.mahjong.myEnum.HoraInputPhase

/**
 * Recyclerview用Adapter
 */
class VersusHoraInputTableAdapter(
    private val layoutInflater: LayoutInflater,
    val viewModel: VersusHoraInputTableViewModel,
    val lifecycleOwner: LifecycleOwner,
    val context: Context
):
    RecyclerView.Adapter<VersusHoraInputTableAdapter.ViewHolder>(){

    /**
     * One cell that serves either phase: a cell is a fu cell exactly when bind gets a non-null fu.
     */
    class ViewHolder(
        private val binding: ListItemHanFuChooseBinding,
        private val viewModel: VersusHoraInputTableViewModel,
        private val context: Context)
        : RecyclerView.ViewHolder(binding.root){

        /**
         * The coroutine that last started filling this holder. It is cancelled before each new
         * bind so that a slower, older job cannot write stale content into a recycled cell.
         */
        var bindJob: Job? = null

        /**
         * セルの表示処理
         */
        fun bind(han:Han, fu:Fu?=null, subTitle:String="", lifecycleOwner: LifecycleOwner){
            /**
             * セルのタイトルの作成
             */
            val titleStr = context.getString(han.id)
            // Without a fu the suffix stays empty and the title is the han text alone.
            var suffixStr = ""
            if(fu != null){
                suffixStr = context.getString(fu.id)
            }
            binding.titleOnHanFuChooseCell.text = if(fu != null) titleStr+suffixStr else titleStr
            binding.subTitleOnHanFuChooseCell.text = subTitle

            /**
             * 次のカーソルボタンの表示非表示
             */
            val isHiddenNextBtn = han.isHigherMangan() || (fu != null)
            // The next arrow shows only on a han-phase cell whose han.isHigherMangan() returns
            // false.
            binding.nextBtnOnHanFuChooseCell.visibility = if (isHiddenNextBtn) View.INVISIBLE  else View.VISIBLE

            /**
             * ライフサイクルオーナーの設定
             */
            binding.lifecycleOwner = lifecycleOwner

            // The listener is replaced on every bind, so a recycled cell never keeps an earlier
            // row's han or fu.
            binding.root.setOnClickListener {
                if(fu != null){
                    viewModel.setHoraFu(fu)
                }
                else {
                    viewModel.setHoraHan(han)
                }
            }

        }

    }

    /**
     * Positions follow Han.values() order: in the HAN phase, row i shows hans[i].
     */
    val hans = Han.values()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ListItemHanFuChooseBinding>(layoutInflater,
            R.layout.list_item_han_fu_choose,
            parent,
            false)

        return ViewHolder(binding!!,viewModel, context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindJob?.cancel()
        // The work runs off the main thread, but the view changes are posted back to
        // Dispatchers.Main.
        holder.bindJob = CoroutineScope(Dispatchers.Default).launch {
            val phase = viewModel.phase.value ?: return@launch
            when(phase){
                HoraInputPhase.HAN ->{
                    // Data may change between counting and binding, so out-of-range positions are
                    // left unbound.
                    if (position !in hans.indices) return@launch
                    withContext(Dispatchers.Main){
                        holder.bind(
                            han = hans[position],
                            subTitle = if(hans[position].isHigherMangan()) viewModel.getHoraCellText(hans[position]).getString(context) else ""
                            , lifecycleOwner = lifecycleOwner)
                    }
                }
                HoraInputPhase.FU ->{
                    val hora = viewModel.hora.value ?: return@launch
                    val han = hora.han ?: return@launch
                    val isTsumo = hora.isTsumo ?: return@launch
                    // The fu list is rebuilt for each row from the current hora, so it matches
                    // what getItemCount measured only while hora is unchanged.
                    val fuList = han.getSuitableFuList(isTsumo)
                    if (position !in fuList.indices) return@launch
                    withContext(Dispatchers.Main){
                        holder.bind(
                            han = han,
                            fu = fuList[position],
                            subTitle = viewModel.getHoraCellText(han, fuList[position]).getString(context),
                            lifecycleOwner = lifecycleOwner
                        )
                    }
                }
                else -> {}
            }
        }
    }

    override fun getItemCount(): Int {
        val phase = viewModel.phase.value?:return 0
        val hora = viewModel.hora.value?:return 0
        return when(phase){
            HoraInputPhase.HAN -> Han.values().size
            HoraInputPhase.FU -> {
                // If han is null the count is 0. If isTsumo is null the count uses the tsumo list.
                hora.han?.getSuitableFuList(hora.isTsumo?: true)?.size ?: 0
            }
        }
    }

}
