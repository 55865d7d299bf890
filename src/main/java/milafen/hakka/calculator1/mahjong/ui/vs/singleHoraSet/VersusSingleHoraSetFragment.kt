/*
 * Collects the input for one winning hand and turns it into score changes. The winner, the
 * optional dealer-in player and the tsumo flag arrive as arguments and seed the shared table view
 * model as a Hora. A child table fragment edits that Hora. Its EndInput event starts the score
 * calculation in the screen's own view model, and the result is shown in a confirmation dialog.
 * Deciding in the dialog reports the changes to both this screen's view model and the home view
 * model. The screen closes when FinishReflectProcess comes back, or on back from the han phase.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.singleHoraSet

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusSingleHoraSetBinding
import milafen.hakka.calculator1.mahjong.dialog.VersusScoreChangeConfirmationDialogFragment
import milafen.hakka.calculator1.mahjong.entity.AOChange
import milafen.hakka.calculator1.mahjong.entity.Hora
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.myEnum.HoraInputPhase
import milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableFragment
import milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableViewModel
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel

/**
 * Implements the dialog callback so the confirmation dialog can hand the decided changes back to
 * this screen.
 */
@AndroidEntryPoint
class VersusSingleHoraSetFragment: Hilt_VersusSingleHoraSetFragment(R.layout.fragment_versus_single_hora_set), VersusScoreChangeConfirmationDialogFragment.Callback {

    companion object {
        @JvmStatic
        fun newInstance(hora: Player, hoju: Player?, isTsumo: Boolean): VersusSingleHoraSetFragment {
            return VersusSingleHoraSetFragment().apply {
                arguments = bundleOf(
                    BUNDLE_KEY_IS_TSUMO to isTsumo,
                    BUNDLE_KEY_HORA_PLAYER to hora,
                    BUNDLE_KEY_HOJU_PLAYER to hoju
                )
            }
        }

        private const val BUNDLE_KEY_IS_TSUMO = "bundle_key_is_tsumo_on_versus_fragment"
        private const val BUNDLE_KEY_HORA_PLAYER = "bundle_key_hora_player_on_versus_hora_set"
        private const val BUNDLE_KEY_HOJU_PLAYER = "bundle_key_hoju_player_on_versus_hoju_set"
        /**
         * Public, unlike the argument keys, so other code can look this fragment up by tag.
         */
        val TAG = "VersusSingleHoraSetFragment"
    }

    private var _binding: FragmentVersusSingleHoraSetBinding? = null
    /**
     * Throws if used before initBinding or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: VersusSingleHoraSetViewModel by viewModels()
    private val versusHomeViewModel: VersusHomeViewModel by activityViewModels()
    /**
     * Activity-scoped, so the child table fragment and this screen share one Hora and one phase.
     */
    private val horaTableViewModel: VersusHoraInputTableViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without newInstance, because the arguments are
        // required.
        val bundle = requireArguments()
        // A missing flag reads as false.
        val isTsumo = bundle.getBoolean(BUNDLE_KEY_IS_TSUMO)
        val horaPlayer: Player? = bundle.getParcelable(BUNDLE_KEY_HORA_PLAYER)
        val hojuPlayer: Player? = bundle.getParcelable(BUNDLE_KEY_HOJU_PLAYER)
        val hora = Hora().apply {
            hora = horaPlayer
            hoju = hojuPlayer
            this.isTsumo = isTsumo
        }
        // The table view model is activity-scoped and shared with the child table fragment, so the
        // input state left over from an earlier screen is replaced here before any view observes
        // it. A recreated fragment keeps the input entered so far.
        if (savedInstanceState == null) horaTableViewModel.resetHora(hora)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer and the back callback are tied to the view lifecycle or the fragment, so
        // they are registered again on each view creation.
        handleEvent()
        initBinding(view)
        addHoraTableFragment()
        setBackPressedObserver()
        addObserver()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun initBinding(view: View) {
        // Binds the view already inflated from the layout given to the constructor, rather than
        // inflating a new one.
        _binding = DataBindingUtil.bind(view)
        binding.viewModel = horaTableViewModel
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun addHoraTableFragment() {
        // After recreation the child manager restores the table fragment itself, so adding it
        // again would put two tables in the container.
        if (childFragmentManager.findFragmentByTag(VersusHoraInputTableFragment.TAG) != null) return
        childFragmentManager.commit {
            add(R.id.fragmentContainerViewOnSingleHoraSetFragment, VersusHoraInputTableFragment.newInstance(), VersusHoraInputTableFragment.TAG)
        }
    }

    private fun addObserver() {
        horaTableViewModel.event.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                null -> Unit // an event already handled
                VersusHoraInputTableViewModel.VersusHoraInputTableEvent.EndInput -> {
                    // Relies on resetHora in onCreate having set the Hora, so value is non-null
                    // here.
                    viewModel.calcAOChangeOf(horaTableViewModel.hora.value!!)
                }
                else -> Unit
            }
        }
    }

    // Back from the han phase leaves the screen; back from the fu phase returns to the han phase
    private fun setBackPressedObserver() {
        // The callback stays enabled, so a back press in any other phase is consumed with no
        // effect.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            when (horaTableViewModel.phase.value) {
                HoraInputPhase.HAN -> {
                    parentFragmentManager.popBackStack()
                }
                HoraInputPhase.FU -> {
                    horaTableViewModel.phaseBack()
                }
                else -> Unit
            }
        }
    }

    private fun handleEvent() {
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (val content = event.getContentIfNotHandled()) {
                null -> Unit // an event already handled
                is VersusSingleHoraSetViewModel.VersusSingleHoraSetEvent.FinishCalcAOChange -> {
                    // The confirmation dialog receives the current Hora and the computed changes,
                    // and is shown in the child manager.
                    VersusScoreChangeConfirmationDialogFragment.newInstance(horaTableViewModel.hora.value!!, content.changes).show(childFragmentManager, "VersusScoreChangeConfirmationDialogFragment")
                }
                VersusSingleHoraSetViewModel.VersusSingleHoraSetEvent.FinishReflectProcess -> {
                    parentFragmentManager.popBackStack()
                }
                else -> Unit
            }
        }
    }

    /**
     * The screen does not close here. It pops only when FinishReflectProcess arrives in
     * handleEvent.
     */
    override fun onDialogDecideButton(dialog: DialogFragment, changes: List<AOChange>) {
        viewModel.onClickConfirmButton(changes)
        // The home view model receives the finished hand as a one-element list.
        versusHomeViewModel.onSelectFinishHoraProcess(listOf(horaTableViewModel.hora.value!!))
    }
}
