/*
 * Compound view for editing one seat's score and chip count, bound to a shared VersusEditViewModel
 * and a seat position. Taps and editor actions are forwarded through Callback together with the
 * seat. Score and chip are read back from the text fields, and both read as null for the seat the
 * view model marks as lackPosition.
 */
package milafen.hakka.calculator1.mahjong.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.ViewEditBoardBinding
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition
import milafen.hakka.calculator1.mahjong.ui.vs.edit.VersusEditViewModel

class EditBoard(context: Context, attrs: AttributeSet?, defStyleAttr: Int): ConstraintLayout(context, attrs, defStyleAttr) {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null): this(context, attrs, 0)

    /**
     * Implemented by the host to receive edits; nothing is sent while callback is null.
     */
    interface Callback {
        fun onClickDirectionButton(pos: SeatPosition, current: Direction)
        fun onEditedScoreEditText(pos: SeatPosition)
        fun onEditedChipEditText(pos: SeatPosition)
    }
    var callback: Callback? = null

    private val binding: ViewEditBoardBinding

    companion object {
        val TAG = "EditBoard"
    }

    init {
        val inflator = LayoutInflater.from(context)
        val nullableBinding: ViewDataBinding? = DataBindingUtil.inflate(
            inflator, R.layout.view_edit_board, this, true)
        // Inflated with attachToRoot true, so the layout becomes this view's children. Listeners
        // are attached right after, before any caller sets the view model or seat.
        binding = nullableBinding as ViewEditBoardBinding

        setActionListeners()
    }

    var viewModel: VersusEditViewModel?
        get() = binding.viewModel
        set(viewModel) {
            binding.viewModel = viewModel
        }

    fun setLifeCycleOwner(lifecycleOwner: LifecycleOwner) {
        binding.lifecycleOwner = lifecycleOwner
    }

    var seatPosition: SeatPosition?
        get() = binding.seatPos
        set(position) {
            binding.seatPos = position
        }

    private fun setActionListeners() {
        binding.directionButtonOnEditBoard.setOnClickListener {
            val pos = binding.seatPos ?: return@setOnClickListener
            // Taps are ignored until both a seat and that seat's player data are available, and
            // the player's current jikaze is passed along.
            val data = binding.viewModel?.getPlayerLiveData(pos)?.value ?: return@setOnClickListener

            callback?.onClickDirectionButton(pos, data.jikaze)
        }

        binding.scoreEditTextViewOnEditBoard.setOnEditorActionListener{ view, id, event ->
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            // The keyboard is hidden before the seat check, so it closes even when no seat is set.
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

            val pos = binding.seatPos ?: return@setOnEditorActionListener true
            callback?.onEditedScoreEditText(pos)

            // Returning true consumes the editor action.
            true
        }

        binding.chipEditTextViewOnEditBoard.setOnEditorActionListener { view, id, event ->
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

            val pos = binding.seatPos ?: return@setOnEditorActionListener true
            callback?.onEditedChipEditText(pos)

            true
        }
    }

    /**
     * Stored in hundreds: setting 25000 shows "250", and reading "250" gives 25000. Integer
     * division drops any remainder, so 25050 also shows "250".
     */
    var score: Int?
        set(score) {
        score?.let {
            binding.scoreEditTextViewOnEditBoard.setText( "${score/100}" )
        } ?: run {
            binding.scoreEditTextViewOnEditBoard.setText("")
        }
        }
        get() {
        val lackPosition = binding.viewModel?.lackPosition?.value

        // A seat matching lackPosition yields null, as does text that is not an integer. With no
        // view model and no seat, both sides are null, so the result is null too.
        return if (lackPosition == binding.seatPos) null
        else (binding.scoreEditTextViewOnEditBoard.text)?.toString()?.toIntOrNull()?.times(100)

        }

    /**
     * Unlike score, chips are shown and read without scaling.
     */
    var chip: Int?
        set(chip) {
        chip?.let {
            binding.chipEditTextViewOnEditBoard.setText( "${chip}" )
        } ?: run {
            binding.chipEditTextViewOnEditBoard.setText("")
        }
        }
        get() {
        val lackPosition = binding.viewModel?.lackPosition?.value

        return if (lackPosition == binding.seatPos) null
        else (binding.chipEditTextViewOnEditBoard.text)?.toString()?.toIntOrNull()
        }
}
