/*
 * Runs the ryukyoku settlement screen of a versus game. It binds the layout to a fragment-scoped
 * VersusRyukyokuViewModel and attaches that view model to four tenpai boards, one per seat. It
 * keeps two toggle button groups in step with the view model's honba and renchan LiveData in both
 * directions. The decide button opens a confirmation dialog built from the view model's AO
 * changes. When the dialog confirms through the Callback, the changes are applied, the chosen
 * values go to the activity-scoped VersusHomeViewModel, and the screen pops itself, as it also
 * does on a FinishEditing event.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusRyukyokuBinding
import milafen.hakka.calculator1.mahjong.dialog.RyukyokuAOChangeConfirmationDialogFragment
import milafen.hakka.calculator1.mahjong.entity.AOChange
import milafen.hakka.calculator1.mahjong.model.manager.HonbaProgressType
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel

@AndroidEntryPoint
class VersusRyukyokuFragment :
    Hilt_VersusRyukyokuFragment(R.layout.fragment_versus_ryukyoku),
    RyukyokuAOChangeConfirmationDialogFragment.Callback {

    /**
     * Holds the binding only between onViewCreated and onDestroyView; the getter below throws if
     * it is used outside that window.
     */
    private var _binding: FragmentVersusRyukyokuBinding? = null
    private val binding get() = _binding!!

    private val viewModel: VersusRyukyokuViewModel by viewModels()

    /**
     * Scoped to the activity so the result picked here reaches the home screen's view model after
     * this fragment is popped.
     */
    private val versusHomeViewModel: VersusHomeViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is registered as an observer of the view's lifecycle, so it receives that
        // lifecycle's events.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        // If the view is not a data-binding layout, bind returns null and every later setup step
        // is skipped.
        val binding = DataBindingUtil.bind<FragmentVersusRyukyokuBinding>(view) ?: return
        _binding = binding

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner

        handleEvent()
        bindTenpaiBoards()
        setObserver()
        setListener()
    }

    override fun onDestroyView() {
        // Dropped so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    private fun bindTenpaiBoards() {
        val views = listOf(
            binding.bottomTenpaiBoard,
            binding.rightTenpaiBoard,
            binding.topTenpaiBoard,
            binding.leftTenpaiBoard
        )

        val seatPositions = listOf(
            SeatPosition.BOTTOM,
            SeatPosition.RIGHT,
            SeatPosition.TOP,
            SeatPosition.LEFT
        )

        // Views and seats are paired by index, so both lists must keep the same length and order:
        // index 1 pairs rightTenpaiBoard with RIGHT.
        views.forEachIndexed { index, view ->
            view.setSeatPosition(seatPositions[index])
            view.setViewModel(viewModel)
            view.setLifeCycle(viewLifecycleOwner)
        }
    }

    private fun setObserver() {
        // INCREASE and any type not listed fall into the else branch and select the increase
        // button.
        viewModel.honbaProcess.observe(viewLifecycleOwner) {
            binding.honbaButtonGroupOnRyukyokuFragment.check(
                when (it) {
                    HonbaProgressType.ZERO -> R.id.honbaTo0ButtonOnRyukyokuFragment
                    HonbaProgressType.KEEP -> R.id.honbaKeepButtonOnRyukyokuFragment
                    HonbaProgressType.TWO_INCREASE -> R.id.honbaTwoIncreaseButtonOnRyukyokuFragment
                    else -> R.id.honbaIncreaseButtonOnRyukyokuFragment
                }
            )
        }

        // A null value reaches the else branch and throws, so this LiveData must only hold true or
        // false.
        viewModel.renchanProcess.observe(viewLifecycleOwner) { process ->
            val id = when (process) {
                true -> R.id.renchanButtonOnRyukyokuFragment
                false -> R.id.ryukyokuButtonOnRyukyokuFragment
                else -> throw NoWhenBranchMatchedException()
            }
            // Skips check() when the button is already selected, so an unchanged value does not
            // trigger the checked listener again.
            if (binding.renchanButtonGroupOnRyukyokuFragment.checkedButtonId != id) {
                binding.renchanButtonGroupOnRyukyokuFragment.check(id)
            }
        }
    }

    private fun setListener() {
        // Only the newly checked button is handled; uncheck events and unknown ids leave the view
        // model unchanged.
        binding.honbaButtonGroupOnRyukyokuFragment.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                val process = when (checkedId) {
                    R.id.honbaIncreaseButtonOnRyukyokuFragment -> HonbaProgressType.INCREASE
                    R.id.honbaKeepButtonOnRyukyokuFragment -> HonbaProgressType.KEEP
                    R.id.honbaTo0ButtonOnRyukyokuFragment -> HonbaProgressType.ZERO
                    R.id.honbaTwoIncreaseButtonOnRyukyokuFragment -> HonbaProgressType.TWO_INCREASE
                    else -> return@addOnButtonCheckedListener
                }
                viewModel.onChangeHonbaProgressType(process)
            }
        }

        binding.renchanButtonGroupOnRyukyokuFragment.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                val process = when (checkedId) {
                    R.id.renchanButtonOnRyukyokuFragment -> true
                    R.id.ryukyokuButtonOnRyukyokuFragment -> false
                    else -> return@addOnButtonCheckedListener
                }
                viewModel.onChangeRenchanProcess(process)
            }
        }

        // The AO changes are read at click time, so they reflect the current selections.
        binding.decideButtonOnRyukyokuFragment.setOnClickListener {
            RyukyokuAOChangeConfirmationDialogFragment
                .newInstance(viewModel.getAOChanges())
                .show(childFragmentManager, "RyukyokuAOChangeConfirmationDialogFragment")
        }
    }

    private fun handleEvent() {
        viewModel.event.observe(viewLifecycleOwner) {
            // contentIfNotHandled yields the event once, so popBackStack runs at most once per
            // emitted event.
            when (it.contentIfNotHandled) {
                null -> Unit // an event already handled
                VersusRyukyokuViewModel.VersusRyukyokuEvent.FinishEditing -> {
                    parentFragmentManager.popBackStack()
                }
                else -> Unit
            }
        }
    }

    override fun onDialogDecideButtonOfRyukyokuAOChangeDialog(
        dialog: DialogFragment,
        changes: List<AOChange>
    ) {
        // Changes are applied first, then both processes are read with !!, so each LiveData must
        // already hold a value when the dialog confirms.
        viewModel.reflectRyukyoku(changes)
        val renchanProcess = viewModel.renchanProcess.value!!
        val honbaProcess = viewModel.honbaProcess.value!!
        versusHomeViewModel.onSelectFinishTenpaiProcess(renchanProcess, honbaProcess)
        parentFragmentManager.popBackStack()
    }

    companion object {
        fun newInstance() = VersusRyukyokuFragment()
    }
}
