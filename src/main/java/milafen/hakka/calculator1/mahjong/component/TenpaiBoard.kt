/*
 * A custom ConstraintLayout that inflates a data-bound board and, when tapped, toggles the tenpai
 * flag of the player at its own seat in a VersusRyukyokuViewModel. Callers set it up through
 * setViewModel, setLifeCycle and setSeatPosition. Until setSeatPosition is called, the seat stays
 * BOTTOM. On each tap the handler reads the player from the view model's LiveData, flips the flag
 * and writes the player back through updatePlayerInfo. If that player is the parent, it also
 * passes the new state to onChangeRenchanProcess.
 */
package milafen.hakka.calculator1.mahjong.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ViewTenpaiBoardBinding
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition
import milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku.VersusRyukyokuViewModel

class TenpaiBoard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Throws NullPointerException if read before inflation finishes or after onViewRemoved has
     * cleared the backing field.
     */
    val binding: ViewTenpaiBoardBinding get() = _binding!!
    private var _binding: ViewTenpaiBoardBinding? = null

    private var seatPosition: SeatPosition = SeatPosition.BOTTOM

    init {
        _binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_tenpai_board,
            this,
            true
        )
        setBtnListener()
    }

    override fun onViewRemoved(view: View?) {
        _binding = null
        super.onViewRemoved(view)
    }

    fun setViewModel(viewModel: VersusRyukyokuViewModel) {
        binding.viewModel = viewModel
    }

    fun setLifeCycle(lifeCycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifeCycleOwner
    }

    fun setSeatPosition(position: SeatPosition) {
        seatPosition = position
        binding.seatPos = this.seatPosition
    }

    private fun setBtnListener() {
        binding.tenpaiBoardRootView.setOnClickListener {
            // Taps do nothing until a view model is set and it holds a player for this seat.
            val player = binding.viewModel
                ?.getPlayerLiveData(seatPosition)
                ?.value ?: return@setOnClickListener
            player.isTenpai = !player.isTenpai
            binding.viewModel?.updatePlayerInfo(seatPosition, player)

            if (player.isParent) binding.viewModel?.onChangeRenchanProcess(player.isTenpai)
        }
    }
}
