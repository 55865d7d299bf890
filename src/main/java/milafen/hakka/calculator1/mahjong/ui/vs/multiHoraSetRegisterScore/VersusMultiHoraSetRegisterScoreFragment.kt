/*
 * Shows the han/fu score input table as a child fragment and closes itself when input ends, or
 * when back is pressed during han entry. The phase and the han and fu values live in an
 * activity-scoped VersusHoraInputTableViewModel, so they outlive this fragment and its views. Each
 * new view binds the layout, attaches the table once, observes the end event, then registers the
 * back handler.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSetRegisterScore

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusMultiHoraSetRegisterScoreBinding
import milafen.hakka.calculator1.mahjong.myEnum.HoraInputPhase
import milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableFragment
import milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableViewModel

class VersusMultiHoraSetRegisterScoreFragment : Fragment(R.layout.fragment_versus_multi_hora_set_register_score) {
    private var _binding: FragmentVersusMultiHoraSetRegisterScoreBinding? = null
    /**
     * Valid only between initBinding and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentVersusMultiHoraSetRegisterScoreBinding
        get() = _binding!!

    /**
     * Scoped to the host activity, so its phase and values persist after this fragment is popped
     * and are reset only through the calls made here.
     */
    private val scoreTableViewModel: VersusHoraInputTableViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not per view, and resets the activity-scoped phase so
        // each opening starts at han entry; a recreated fragment keeps its phase.
        if (savedInstanceState == null) scoreTableViewModel.postPhase(HoraInputPhase.HAN)
    }

    override fun onDestroyView() {
        // Cleared so the fragment, which can outlive its view, does not keep the destroyed view
        // hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBinding(view)
        addHoraTableFragment()
        addObserver()
        setBackPressedObserver()
    }

    private fun initBinding(view: View) {
        // If bind returns null, the method returns before the viewModel and lifecycleOwner lines
        // run.
        _binding = DataBindingUtil.bind(view) ?: return
        binding.viewModel = scoreTableViewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun addHoraTableFragment() {
        // After recreation the child manager restores the tagged table itself, so adding it again
        // would stack a duplicate.
        if (childFragmentManager.findFragmentByTag(VersusHoraInputTableFragment.TAG) != null) return
        val fragment = VersusHoraInputTableFragment.newInstance()
        childFragmentManager.beginTransaction()
            .add(R.id.fragmentContainerViewOnVersusMultiHoraSetRegisterScoreFragment, fragment, VersusHoraInputTableFragment.TAG)
            .commit()
    }

    private fun addObserver() {
        val event = scoreTableViewModel.event
        event.observe(viewLifecycleOwner) {
            // Per the null branch, an event already handled reads as null, so a value re-sent to a
            // new view observer does not pop the screen twice.
            when (it.contentIfNotHandled) {
                null -> Unit // an event already handled
                VersusHoraInputTableViewModel.VersusHoraInputTableEvent.EndInput -> {
                    parentFragmentManager.popBackStack()
                }
                else -> {}
            }
        }
    }

    private fun setBackPressedObserver() {
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        onBackPressedDispatcher.addCallback(this) {
            // A null phase or any phase other than HAN or FU reaches the empty branch, so the back
            // press is consumed and nothing happens.
            when (scoreTableViewModel.phase.value) {
                // 翻入力中は入力をクリアして画面を閉じる
                HoraInputPhase.HAN -> {
                    // Both values are cleared before popping because the activity-scoped model
                    // would otherwise carry them into the next opening.
                    scoreTableViewModel.setHoraHan(null)
                    scoreTableViewModel.setHoraFu(null)
                    parentFragmentManager.popBackStack()
                }

                HoraInputPhase.FU -> {
                    // During fu entry, back leaves this screen open and hands the step back to
                    // phaseBack on the shared model.
                    scoreTableViewModel.phaseBack()
                }

                else -> {}
            }
        }
    }

    companion object {
        val TAG: String = "VersusMultiHoraSetRegisterScoreFragment"

        @JvmStatic
        fun newInstance(): VersusMultiHoraSetRegisterScoreFragment {
            return VersusMultiHoraSetRegisterScoreFragment()
        }
    }
}
