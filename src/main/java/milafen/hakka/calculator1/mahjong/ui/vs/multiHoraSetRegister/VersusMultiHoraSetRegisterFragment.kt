/*
 * Edits one win entry of a multi-win set, identified by the index passed in with a Hora. On first
 * creation the Hora is loaded into the activity-scoped table view model. The player, tsumo/hoju
 * and pao dialogs then write their picks into that view model through the callback methods. The
 * activity-scoped set view model uses the stored index to supply dialog candidates and to receive
 * the finished entry. Score entry opens a separate screen, and the register button posts the entry
 * and leaves once it is complete.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSetRegister

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusMultiHoraSetRegisterBinding
import milafen.hakka.calculator1.mahjong.dialog.MultiHoraPaoSelectDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.MultiHoraPlayerDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.MultiHoraTsumoHojuSelectDialogFragment
import milafen.hakka.calculator1.mahjong.entity.Hora
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.myEnum.HoraInputPhase
import milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableViewModel
import milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSet.VersusMultiHoraSetViewModel
import milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSetRegisterScore.VersusMultiHoraSetRegisterScoreFragment

@AndroidEntryPoint
class VersusMultiHoraSetRegisterFragment :
    Hilt_VersusMultiHoraSetRegisterFragment(R.layout.fragment_versus_multi_hora_set_register),
    MultiHoraPaoSelectDialogFragment.Callback,
    MultiHoraTsumoHojuSelectDialogFragment.Callback,
    MultiHoraPlayerDialogFragment.Callback{

    companion object {
        val TAG = "VersusMultiHoraSetRegisterFragment"

        /**
         * Argument keys, used only by newInstance and onCreate to pass the entry and its table
         * index.
         */
        private const val BUNDLE_HORA_KEY = "bundle_hora_key_in_multi_hora_set_register_fragment"
        private const val BUNDLE_TABLE_INDEX = "bundle_index_key_in_multi_hora_set_register_fragment"

        @JvmStatic
        fun newInstance(
            hora: Hora,
            index: Int
        ): VersusMultiHoraSetRegisterFragment =
            VersusMultiHoraSetRegisterFragment().apply {
                // putParcelable requires Hora to be Parcelable; the index is stored as a plain
                // Int.
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_HORA_KEY, hora)
                    putInt(BUNDLE_TABLE_INDEX, index)
                }
            }
    }

    private var _binding: FragmentVersusMultiHoraSetRegisterBinding? = null
    /**
     * Throws if read before onViewCreated binds the layout or after onDestroyView clears it, so
     * only call it from view-lifecycle code.
     */
    private val binding: FragmentVersusMultiHoraSetRegisterBinding get() = _binding!!

    /**
     * Only the index holder is scoped to this fragment; the next two are shared with every
     * fragment in the same activity, so edits made here are visible to them.
     */
    private val viewModel: VersusMultiHoraSetRegisterViewModel by viewModels()
    private val horaTableViewModel: VersusHoraInputTableViewModel by activityViewModels()
    private val registerViewModel: VersusMultiHoraSetViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Loading the argument only when there is no saved state keeps a recreated fragment
            // from overwriting edits already held by the activity-scoped view model.
            if (savedInstanceState == null) it.getParcelable<Hora>(BUNDLE_HORA_KEY)?.let { hora ->
                horaTableViewModel.resetHora(hora)
            }
            // Runs on every creation; getInt yields 0 if the key is absent.
            it.getInt(BUNDLE_TABLE_INDEX).let { index ->
                viewModel.horaIndex = index
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null when the view has no data-binding layout, in which case no listeners
        // are set.
        val binding: FragmentVersusMultiHoraSetRegisterBinding? = DataBindingUtil.bind(view)
        if (binding != null) {
            _binding = binding
            bindViewModels()
            setActionListener()
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding views after they are
        // destroyed, since the fragment can outlive its view on the back stack.
        _binding = null
        super.onDestroyView()
    }

    private fun bindViewModels() {
        binding.apply {
            horaViewModel = horaTableViewModel
            viewModel = this@VersusMultiHoraSetRegisterFragment.viewModel
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = viewLifecycleOwner
        }
    }

    private fun setActionListener() {
        binding.apply {
            horaPlayerSelectBtnOnMultiHoraSetRegisterFragment.setOnClickListener {
                showHoraSelectionDialogFragment()
            }
            hojuSelectButtonOnMultiHoraSetRegisterFragment.setOnClickListener {
                showHojuOrTsumoSelectionDialogFragment()
            }
            scoreButtonOnMultiHoraSetRegisterFragment.setOnClickListener {
                showScoreSelectionFragment()
            }
            paoButtonOnMultiHoraSetRegisterFragment.setOnClickListener {
                showPaoSelectionDialogFragment()
            }
            registerButtonOnMultiHoraSetRegisterFragment.setOnClickListener {
                // The HAN phase is posted before the completeness check, so it is set even when
                // registration fails.
                horaTableViewModel.postPhase(HoraInputPhase.HAN)
                registerHora()
                // "!= false" pops for a completed entry and also when the hora is null; for
                // example, null != false is true. An incomplete entry stays on screen after the
                // error toast so it can be corrected.
                if (horaTableViewModel.hora.value?.isCompleted != false) parentFragmentManager.popBackStack()
            }
        }
    }

    private fun showHoraSelectionDialogFragment(){

        MultiHoraPlayerDialogFragment.newInstance(
            registerViewModel.getHoraPlayerCandidates(viewModel.horaIndex)
        ).show(childFragmentManager, "MultiHoraPlayerDialogFragment")
    }

    private fun showHojuOrTsumoSelectionDialogFragment(){

        // With no entry loaded, the click does nothing.
        if (horaTableViewModel.hora.value == null) return

        // The hoju candidates depend on who won, so a winning player must be chosen first.
        if (horaTableViewModel.hora.value?.hora == null) {
            Toast.makeText(
                requireContext().applicationContext,
                R.string.error_please_select_hora_player,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            MultiHoraTsumoHojuSelectDialogFragment.newInstance(
                registerViewModel.getHojuPlayerCandidates(
                    viewModel.horaIndex,
                    horaTableViewModel.hora.value ?: Hora()
                ),
                viewModel.horaIndex
            ).show(childFragmentManager, "MultiHoraTsumoHojuSelectDialogFragment")
        }
    }

    private fun showScoreSelectionFragment(){

        if (horaTableViewModel.hora.value == null) return

        // A non-null isTsumo means the win type was chosen. The score screen then replaces this
        // one in the activity container, and the back-stack entry lets Back return here.
        if (horaTableViewModel.hora.value!!.isTsumo != null) {
            val fragment = VersusMultiHoraSetRegisterScoreFragment.newInstance()
            parentFragmentManager.beginTransaction()
                .replace(R.id.activity_versus_home_fragment_container, fragment)
                .addToBackStack(VersusMultiHoraSetRegisterScoreFragment.TAG).commit()
        } else if (horaTableViewModel.hora.value!!.isTsumo == null) {
            Toast.makeText(
                requireContext().applicationContext,
                R.string.error_please_select_hora_and_player,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun showPaoSelectionDialogFragment(){

        if (horaTableViewModel.hora.value == null) return

            // Pao can only be chosen when han is a higher yakuman; a missing han counts as false.
            val hasYakuman = horaTableViewModel.hora.value?.han?.isHigherYakuman ?: false

            if (hasYakuman) {
                MultiHoraPaoSelectDialogFragment.newInstance(
                    registerViewModel.getPaoPlayerCandidates(
                        horaTableViewModel.hora.value ?: Hora()
                    )
                ).show(childFragmentManager, "MultiHoraPaoSelectDialogFragment")
            }  else {
                Toast.makeText(
                    requireContext().applicationContext,
                    R.string.error_pao_cant_select_without_yakuman,
                    Toast.LENGTH_SHORT
                ).show()
        }
    }

    private fun registerHora(){

        if (horaTableViewModel.hora.value == null) return

        // The entry is stored under this fragment's index only when isCompleted holds; otherwise a
        // toast reports invalid input.
        val hora = horaTableViewModel.hora.value!!
        val completed = hora.isCompleted

        if (completed) {
            registerViewModel.postHora(viewModel.horaIndex, hora)
        } else if (!completed){
            Toast.makeText(
                requireContext().applicationContext,
                R.string.error_invalid_input_value,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Dialog callbacks forward each selection straight into the shared table view model, which the
     * bound layout then reflects.
     */
    override fun onDialogSelectPaoPlayerBtnClick(dialog: DialogFragment, select: Player?) {
        horaTableViewModel.postPaoPlayer(select)
    }

    override fun onDialogSelectTsumoHojuSelectBtnClick(
        dialog: DialogFragment,
        isTsumo: Boolean,
        hoju: Player?
    ) {
        horaTableViewModel.postHoraType(isTsumo, hoju, true)
    }

    override fun onDialogSelectPlayerBtnClick(dialog: DialogFragment, select: Player) {
        horaTableViewModel.postHoraPlayer(select, true)
    }

}
