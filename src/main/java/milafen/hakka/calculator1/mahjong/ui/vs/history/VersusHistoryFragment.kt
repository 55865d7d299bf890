/*
 * Lists the current game's progress records and lets the user move the game back to a chosen
 * record. The adapter is built from the view model's records and current kyoku, and a change in
 * either LiveData redraws the list. Tapping a row opens a selection dialog, and the dialog hands
 * the chosen record back to this fragment. The fragment passes it to the view model, which reverts
 * the game and posts a single-use event that this fragment turns into a drawer toggle on the host
 * activity.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.history

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusHistoryBinding
import milafen.hakka.calculator1.mahjong.dialog.VersusHistorySelectDialogFragment
import milafen.hakka.calculator1.mahjong.entity.ProgressRecord
import milafen.hakka.calculator1.mahjong.ui.vs.history.VersusHistoryViewModel.VersusHistoryEvent
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeActivity

@AndroidEntryPoint
class VersusHistoryFragment : Hilt_VersusHistoryFragment(R.layout.fragment_versus_history),
    VersusHistoryAdapter.Callback, VersusHistorySelectDialogFragment.Callback {

    private var _binding: FragmentVersusHistoryBinding? = null
    /**
     * Throws IllegalStateException if read before onViewCreated binds the view or after onDestroy
     * clears it.
     */
    private val binding get() = checkNotNull(_binding)

    private var _adapter: VersusHistoryAdapter? = null
    private val adapter get() = checkNotNull(_adapter)

    private val viewModel: VersusHistoryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // If binding fails the method returns here, so the list and both data observers are never
        // set up.
        _binding = DataBindingUtil.bind(view) ?: return
        prepareRv()
        setViewModelDataObserver()
        // contentIfNotHandled yields each event at most once, so an event delivered again to a new
        // view does not toggle the drawer a second time.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event.contentIfNotHandled) {
                null -> Unit // an event already handled
                VersusHistoryEvent.ShouldHideDrawer -> {
                    (activity as? VersusHomeActivity)?.openCloseHistoryDrawer()
                }
                null -> {}
            }
        }
    }

    override fun onDestroy() {
        _binding = null
        _adapter = null
        super.onDestroy()
    }

    override fun onClickHistoryListItem(record: ProgressRecord) {
        VersusHistorySelectDialogFragment.newInstance(record.players, record.field)
            .show(childFragmentManager, "VersusHistorySelectDialogFragment")
    }

    override fun onDialogHistorySelect(dialog: DialogFragment,record: ProgressRecord) {
        viewModel.onClickRecordReflectButton(record)
    }

    private fun prepareRv() {
        // checkNotNull requires records to hold a value already when the view is created,
        // otherwise this throws IllegalStateException.
        _adapter = VersusHistoryAdapter(
            layoutInflater,
            checkNotNull(viewModel.records.value),
            this,
            viewModel.currentKyoku,
            requireContext(),
            viewModel
        )
        binding.rViewOnVersusHistoryFragment.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The qualified reference is needed because inside apply a bare adapter would resolve
            // to the RecyclerView's own property.
            adapter = this@VersusHistoryFragment.adapter
        }
    }

    /**
     * A change to either the records or the current kyoku redraws every row, because the adapter
     * gets no finer-grained change notifications.
     */
    private fun setViewModelDataObserver() {
        viewModel.records.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
        viewModel.currentKyoku.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        val TAG: String = "VersusHistoryFragment"

        @JvmStatic
        fun newInstance() = VersusHistoryFragment()
    }
}
