/*
 * Shows the list of Hora entries for one multi-win set and lets the user add, edit or delete them,
 * then confirm the resulting score changes. The list lives in VersusMultiHoraSetViewModel, which
 * is scoped to the activity. Adding and editing replace the home container with
 * VersusMultiHoraSetRegisterFragment on the back stack. Deleting goes straight to the ViewModel.
 * Finishing asks the ViewModel for the AOChange list; its FinishCalculatedAOChanges event opens a
 * confirmation dialog, and that dialog's decide callback applies the changes and hands the horas
 * to VersusHomeViewModel.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSet

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusMultiHoraSetBinding
import milafen.hakka.calculator1.mahjong.dialog.MultiHoraEditOrDeleteDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.VersusScoreChangeConfirmationDialogFragment
import milafen.hakka.calculator1.mahjong.entity.AOChange
import milafen.hakka.calculator1.mahjong.entity.Hora
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel
import milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSetRegister.VersusMultiHoraSetRegisterFragment
import milafen.hakka.calculator1.mahjong.util.debugPrint

@AndroidEntryPoint
class VersusMultiHoraSetFragment : Hilt_VersusMultiHoraSetFragment(R.layout.fragment_versus_multi_hora_set), VersusMultiHoraSetAdapter.Callback,
    MultiHoraEditOrDeleteDialogFragment.Callback, VersusScoreChangeConfirmationDialogFragment.Callback {
    /**
     * Activity scope keeps the horas alive while this fragment's view is destroyed behind the
     * register screen and rebuilt when the user comes back.
     */
    private val viewModel: VersusMultiHoraSetViewModel by activityViewModels()
    private val versusHomeViewModel: VersusHomeViewModel by activityViewModels()
    private var _binding: FragmentVersusMultiHoraSetBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws on
     * the null.
     */
    private val binding: FragmentVersusMultiHoraSetBinding get() = _binding!!
    private var _adapter: VersusMultiHoraSetAdapter? = null
    private val adapter get() = _adapter!!

    companion object {
        private val TAG: String = "VersusMultiHoraSetFragment"
        fun getTAG(): String = TAG
        @JvmStatic
        fun newInstance() = VersusMultiHoraSetFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The list is cleared only on a fresh creation. A config change or restore passes a
        // Bundle, and returning from the back stack reuses this instance without calling onCreate,
        // so existing entries survive both.
        if (savedInstanceState == null) {
            debugPrint("reset horas")
            viewModel.resetHoras()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind event handlers from ViewModel
        handleEvent()

        // bind view from Binding Class
        _binding = DataBindingUtil.bind(view) ?: return

        // setup recyclerView
        setAdapter()

        // setup onClick listeners
        setOnActionListener()

        // setup observers
        setObserver()
    }

    override fun onDestroyView() {
        // Both are dropped so the fragment, while it waits on the back stack, keeps no reference
        // to the destroyed view or to an adapter tied to it.
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    private fun setAdapter() {
        // The adapter gets the LiveData itself, not a snapshot, so it reads the current list on
        // each bind; this fragment receives row taps through the Callback.
        _adapter = VersusMultiHoraSetAdapter(layoutInflater, viewModel.horas, this, requireContext(), viewModel)
        binding.rvOnMultiHoraFragment.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@VersusMultiHoraSetFragment.adapter
        }
    }

    private fun setOnActionListener() {
        // 和了を追加する
        binding.addButtonOnMultiHoraFragment.setOnClickListener {
            addHora()
        }

        // 完了をクリックしたら、AOChangeを計算する
        binding.finishBtnOnOnMultiHoraSetFragment.setOnClickListener {
            viewModel.calcAOChanges()
        }
    }

    // ViewModelの通知を受け取ってListenerとして処理を行う
    private fun handleEvent() {
        viewModel.event.observe(viewLifecycleOwner) {
            when (val content = it.contentIfNotHandled) {
                null -> Unit // an event already handled
                is VersusMultiHoraSetViewModel.VersusMultiHoraSetEvent.ShouldShowToast -> Toast.makeText(
                    requireContext(),
                    content.message.getString(requireContext()),
                    Toast.LENGTH_SHORT
                ).show()
                VersusMultiHoraSetViewModel.VersusMultiHoraSetEvent.ShouldPopBackStack -> {
                    parentFragmentManager.popBackStack()
                }
                is VersusMultiHoraSetViewModel.VersusMultiHoraSetEvent.FinishCalculatedAOChanges -> {
                    // The first argument is passed as null. This fragment implements the dialog's
                    // Callback, and onDialogDecideButton receives the user's decision.
                    VersusScoreChangeConfirmationDialogFragment.newInstance(null, content.changes).show(
                        childFragmentManager, "VersusMultiHoraSetViewModel"
                    )
                }
            }
        }
    }

    private fun setObserver() {
        // observe on horas
        viewModel.horas.observe(viewLifecycleOwner) {
            // Any change to the list triggers a full rebind, since no diff is computed.
            adapter.notifyDataSetChanged()
        }
    }

    // 和了の登録画面へ遷移する
    private fun addHora() {
        // 和了を追加できない場合は中断する
        if (!viewModel.checkAddHoraAvailable()) {
            return
        }

        // 既存の和了があれば、放銃者と候補が1人に絞れるプレイヤーを初期値にする
        val hora = Hora()
        // Prefill happens only when at least one hora exists. The new entry copies the first
        // entry's hoju, and the list size serves as the new entry's index. For example, with two
        // entries the candidates are queried for index 2. A field is preset only when exactly one
        // candidate remains. The hoju query runs after the hora preset because it receives the
        // partly filled entry.
        viewModel.horas.value?.firstOrNull()?.also { firstHora ->
            hora.hoju = firstHora.hoju
            viewModel.getHoraPlayerCandidates(viewModel.horas.value?.size ?: 0).also { candidates ->
                if (candidates.size == 1) {
                    hora.hora = candidates.first()
                }
            }
            viewModel.getHojuPlayerCandidates(viewModel.horas.value?.size ?: 0, hora).also { candidates ->
                if (candidates.size == 1) {
                    hora.isTsumo = false
                    hora.hoju = candidates.first()
                }
            }
        }
        val nextFragment =
            VersusMultiHoraSetRegisterFragment.newInstance(hora, viewModel.horas.value?.size ?: 0)
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.activity_versus_home_fragment_container,
                nextFragment
            )
            .addToBackStack(VersusMultiHoraSetRegisterFragment.TAG)
            .commit()
    }

    /**
     * A row tap opens a dialog that carries both the entry and its position, so the edit or delete
     * callback knows which row it targets.
     */
    override fun onListItemSelectHoraOnMultiHoraRegisterCell(hora: Hora, index: Int) {
        MultiHoraEditOrDeleteDialogFragment.newInstance(hora, index).show(
            childFragmentManager, "MultiHoraEditOrDeleteDialogFragment"
        )
    }

    /**
     * MultiHoraEditOrDeleteDialogのコールバックを処理する
     */
    override fun onDialogEditButtonClick(dialog: DialogFragment, hora: Hora, index : Int) {
        dialog.dismiss()
        // Uses the same register screen as addHora, but with the row's existing index rather than
        // the list size.
        val nextFragment = VersusMultiHoraSetRegisterFragment.newInstance(hora, index)
        parentFragmentManager.beginTransaction().replace(
            R.id.activity_versus_home_fragment_container,
            nextFragment
        ).addToBackStack(VersusMultiHoraSetRegisterFragment.TAG).commit()
    }

    override fun onDialogDeleteButtonClick(dialog: DialogFragment, hora: Hora, index : Int) {
        dialog.dismiss()
        viewModel.deleteHora(index)
    }

    override fun onDialogDecideButton(dialog: DialogFragment, changes: List<AOChange>) {
        viewModel.onClickReflectAOChanges(changes)
        // The changes are applied before the list is handed to the home screen. The !! throws if
        // horas holds no value at that moment.
        versusHomeViewModel.onSelectFinishHoraProcess(viewModel.horas.value!!)
    }
}
