/*
 * Drives a screen for editing a game in progress: four seat boards for score and chip, a deposit
 * field and a honba field, plus buttons that open dialogs for seat direction, round, empty seat
 * and final confirmation. The view model is bound into the layout and each EditBoard, and it
 * observes the view lifecycle. Board edits come back through EditBoard.Callback and are checked by
 * the view model on a background dispatcher, with any corrected value written back on the main
 * thread. Dialog callbacks forward the choices to the view model, and its one-shot events close
 * the screen or show a toast.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.edit

import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.component.EditBoard
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusEditBinding
import milafen.hakka.calculator1.mahjong.dialog.DirectionSelectDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.VersusDirectionChangeDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.VersusEditConfirmationDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.VersusEditLackPosChangeDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.VersusKyokuChangeDialogFragment
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition

@AndroidEntryPoint
class VersusEditFragment :
    Hilt_VersusEditFragment(R.layout.fragment_versus_edit),
    EditBoard.Callback,
    DirectionSelectDialogFragment.Callback,
    VersusDirectionChangeDialogFragment.Callback,
    VersusKyokuChangeDialogFragment.Callback,
    VersusEditConfirmationDialogFragment.Callback,
    VersusEditLackPosChangeDialogFragment.Callback {
    companion object {
        /**
         * Fixed tag string for this fragment.
         */
        val TAG: String = "VersusEditFragment"

        /**
         * Exposed as a static factory for Java callers; it takes no arguments and puts nothing in
         * a Bundle.
         */
        @JvmStatic
        fun newInstance(): VersusEditFragment = VersusEditFragment()
    }

    /**
     * Scoped to this fragment, so the instance survives configuration changes but not removal of
     * the fragment.
     */
    private val viewModel by viewModels<VersusEditViewModel>()

    private var _binding: FragmentVersusEditBinding? = null
    /**
     * Valid only between a successful bind in onViewCreated and onDestroyView; reading it outside
     * that window throws because of the non-null assertion.
     */
    private val binding: FragmentVersusEditBinding
        get() = _binding!!

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is registered as an observer of the view lifecycle, not the fragment
        // lifecycle, so it follows each view creation and teardown.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // If the layout has no data binding, the method returns early and none of the setup below
        // runs.
        val binding = DataBindingUtil.bind<FragmentVersusEditBinding>(view) ?: return
        _binding = binding
        this.binding.viewModel = viewModel
        this.binding.lifecycleOwner = viewLifecycleOwner

        // All of these calls read binding, so they must run after _binding is assigned above.
        observeViewModel()
        handleEvent()
        bindViews()
        setOnClickListener()
    }

    override fun onDestroyView() {
        // The reference is dropped before super so the destroyed view hierarchy is not kept alive.
        _binding = null
        super.onDestroyView()
    }

    private fun observeViewModel() {
        viewModel.shouldRePostParticipantData.observe(viewLifecycleOwner) {
            // Whenever the flag becomes true, the view model is asked to publish its participant
            // copy again.
            if (it) viewModel.postParticipantsCopyData()
        }
    }

    private fun bindViews() {
        bindEditBoards()
        bindKyotakuText()
        binding.decideButtonOnEditFragment.setOnClickListener {
            // The confirmation dialog reports back through onDialogOkButton, which is where the
            // edits are submitted.
            VersusEditConfirmationDialogFragment.newInstance().show(childFragmentManager, "VersusEditConfirmationDialogFragment")
        }
    }

    private fun bindKyotakuText() {
        binding.kyotakuEditViewOnEditFragment.setOnEditorActionListener { v, _, _ ->
            val inputMethodManager = context?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
            // Returning true consumes the editor action after the keyboard is hidden and the
            // scores are re-checked.
            onEditedKyotakuText()
            true
        }
    }

    private fun bindEditBoards() {
        // Index i links each board in the list below to a seat, so the order bottom, right, top,
        // left must match the board list; the same order is used for every score and chip list
        // sent to the view model.
        val positionOnView = listOf(SeatPosition.BOTTOM, SeatPosition.RIGHT, SeatPosition.TOP, SeatPosition.LEFT)
        listOf(
            binding.bottomEditBoardOnEditFragment,
            binding.rightEditBoardOnEditFragment,
            binding.topEditBoardOnEditFragment,
            binding.leftEditBoardOnEditFragment,
        ).forEachIndexed { i, editBoard ->
            editBoard.callback = this
            editBoard.setLifeCycleOwner(viewLifecycleOwner)
            editBoard.seatPosition = positionOnView[i]
            editBoard.viewModel = viewModel
        }
    }

    private fun setOnClickListener() {
        binding.clockwiseButtonOnEditFragment.setOnClickListener {
            // false means clockwise and true means anticlockwise, for both the view model and the
            // on-screen text.
            viewModel.onClickRotateButton(false)
            rotateWrittenText(false)
        }
        binding.anticlockwiseButtonOnEditFragment.setOnClickListener {
            viewModel.onClickRotateButton(true)
            rotateWrittenText(true)
        }
        binding.directionButtonOnEditFragment.setOnClickListener {
            VersusDirectionChangeDialogFragment.newInstance().show(childFragmentManager, "VersusDirectionChangeDialogFragment")
        }
        binding.kyokuButtonOnEditFragment.setOnClickListener {
            // Passes 0 as the participant count when the participants are not loaded yet.
            VersusKyokuChangeDialogFragment.newInstance(viewModel.participants.value?.size ?: 0).show(childFragmentManager, "VersusKyokuChangeDialogFragment")
        }
        binding.seatPositionButtonOnEditFragment.setOnClickListener {
            VersusEditLackPosChangeDialogFragment().show(childFragmentManager, "VersusEditLackPosChangeDialogFragment")
        }
    }

    private fun handleEvent() {
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (val content = event.contentIfNotHandled) {
                null -> Unit // an event already handled
                // Closing the screen pops this fragment from the parent's back stack.
                VersusEditViewModel.VersusEditEvent.FinishFragment -> parentFragmentManager.popBackStack()
                is VersusEditViewModel.VersusEditEvent.ShouldShowToast -> Toast.makeText(requireContext(), content.message.getString(requireContext()), Toast.LENGTH_SHORT).show()

                null -> {}
            }
        }
    }

    // Moves each seat's score and chip one seat over, skipping the empty seat.
    private fun rotateWrittenText(isAnticlockwise: Boolean) {
        // Every chip and score is read into these maps before any board is written, so each value
        // is moved from its old seat and no write overwrites a value that still has to be moved.
        val chips = mapOf(
            SeatPosition.BOTTOM to binding.bottomEditBoardOnEditFragment.chip,
            SeatPosition.RIGHT to binding.rightEditBoardOnEditFragment.chip,
            SeatPosition.TOP to binding.topEditBoardOnEditFragment.chip,
            SeatPosition.LEFT to binding.leftEditBoardOnEditFragment.chip,
        ).filterKeys { it != viewModel.lackPosition.value }

        val scores = mapOf(
            SeatPosition.BOTTOM to binding.bottomEditBoardOnEditFragment.score,
            SeatPosition.RIGHT to binding.rightEditBoardOnEditFragment.score,
            SeatPosition.TOP to binding.topEditBoardOnEditFragment.score,
            SeatPosition.LEFT to binding.leftEditBoardOnEditFragment.score,
        ).filterKeys { it != viewModel.lackPosition.value }

        // Seats missing from the maps (the empty seat, or NONE) are skipped by the null-safe
        // lookups.
        SeatPosition.values().forEach { pos ->
            scores[pos]?.let { originalScore ->
                chips[pos]?.let { originalChip ->
                    val finalPos = (if (isAnticlockwise) pos.next() else pos.previous()).let { p ->
                        if (p == viewModel.lackPosition.value) {
                            // One more step in the same direction lands on an occupied seat,
                            // because there is at most one empty seat.
                            if (isAnticlockwise) p.next() else p.previous()
                        } else p
                    }
                    // The target board comes from getEditBoard, so moved values go onto the
                    // visible boards.
                    getEditBoard(finalPos).apply {
                        score = originalScore
                        chip = originalChip
                    }
                }
            }
        }
    }

    override fun onEditedScoreEditText(pos: SeatPosition) {
        // A score edit re-checks all four scores together with the deposit value.
        regulateScores(pos)
    }

    override fun onEditedChipEditText(pos: SeatPosition) {
        val chips = listOf(
            binding.bottomEditBoardOnEditFragment.chip,
            binding.rightEditBoardOnEditFragment.chip,
            binding.topEditBoardOnEditFragment.chip,
            binding.leftEditBoardOnEditFragment.chip
        )
        // The check runs on Dispatchers.Default; it returns either null, meaning nothing changes,
        // or a seat with the corrected chip value, which is written on the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            val regulation = viewModel.regulateChips(chips, pos)
            regulation?.also {
                withContext(Dispatchers.Main) {
                    getEditBoard(it.first).chip = it.second
                }
            }
        }
    }

    override fun onClickDirectionButton(
        pos: SeatPosition,
        current: Direction
    ) {
        // The dialog opens only if the view model has a player for that seat.
        viewModel.getPlayerLiveData(pos).value?.also {
            DirectionSelectDialogFragment.newInstance(
                it,
                viewModel.participants.value?.size ?: 0
            ).show(
                childFragmentManager, "DirectionSelectDialog"
            )
        }
    }

    private fun onEditedKyotakuText() {
        // A deposit edit reuses the score check and passes TOP as the edited seat.
        regulateScores(SeatPosition.TOP)
    }

    private fun regulateScores(pos: SeatPosition) {
        val scores = listOf(
            binding.bottomEditBoardOnEditFragment.score,
            binding.rightEditBoardOnEditFragment.score,
            binding.topEditBoardOnEditFragment.score,
            binding.leftEditBoardOnEditFragment.score,
        )
        // An empty or non-numeric deposit field is passed on as null.
        val kyotaku = binding.kyotakuEditViewOnEditFragment.text.toString().toIntOrNull()
        lifecycleScope.launch(Dispatchers.Default) {
            val regulation = viewModel.regulateScores(
                scores,
                kyotaku,
                pos
            )
            regulation?.also {
                withContext(Dispatchers.Main) {
                    // Only the single board named in the returned pair is overwritten.
                    getEditBoard(it.first).score = it.second
                }
            }
        }
    }

    /**
     * Maps a seat to its board view; NONE falls back to the bottom board, so the when covers every
     * value.
     */
    fun getEditBoard(seatPosition: SeatPosition): EditBoard = when (seatPosition) {
        SeatPosition.TOP -> binding.topEditBoardOnEditFragment
        SeatPosition.LEFT -> binding.leftEditBoardOnEditFragment
        SeatPosition.RIGHT -> binding.rightEditBoardOnEditFragment
        SeatPosition.NONE, SeatPosition.BOTTOM -> binding.bottomEditBoardOnEditFragment
    }

    override fun onDialogDirectionSelectButtonClick(dialog: DialogFragment, direction: Direction, player: Player) {
        viewModel.onSelectChangeDirection(direction, player)
    }

    override fun onDialogFieldDirectionChange(dialog: DialogFragment, direction: Direction) {
        viewModel.onSelectFieldInfoChange(direction = direction)
    }

    override fun onDialogKyokuSelect(dialog: DialogFragment, kyoku: Int) {
        // Only the round is passed here, while the direction change above passes only a direction,
        // so each call changes one field.
        viewModel.onSelectFieldInfoChange(kyoku)
    }

    override fun onDialogOkButton(dialog: DialogFragment) {
        // The values are read from the views when OK is pressed, in bottom, right, top, left
        // order; deposit and honba become null if their fields do not hold whole numbers.
        viewModel.onClickEditButton(listOf(binding.bottomEditBoardOnEditFragment.score, binding.rightEditBoardOnEditFragment.score, binding.topEditBoardOnEditFragment.score, binding.leftEditBoardOnEditFragment.score),
        listOf(binding.bottomEditBoardOnEditFragment.chip, binding.rightEditBoardOnEditFragment.chip, binding.topEditBoardOnEditFragment.chip, binding.leftEditBoardOnEditFragment.chip),
        binding.kyotakuEditViewOnEditFragment.text.toString().toIntOrNull(),
        binding.honbaEditViewOnEditFragment.text.toString().toIntOrNull())
    }

    override fun onSelectLackPosChangeDialogButton(to: SeatPosition) {
        // Only the empty seat is changed here; any board updates come from the view model's
        // observed data.
        viewModel.changeLackPos(to)
    }
}
