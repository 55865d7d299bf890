/*
 * Lists the versus history records in a vertical RecyclerView. On view creation it binds the
 * layout, builds the adapter from the view model's current records value, and then observes those
 * records, redrawing the whole list on each change. The setup order matters: the observer reads
 * the adapter through a non-null getter, so the adapter must exist before observation starts.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.resultHistory

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusResultHistoryBinding
import milafen.hakka.calculator1.mahjong.ui.vs.history.VersusHistoryAdapter
import milafen.hakka.calculator1.mahjong.ui.vs.history.VersusHistoryViewModel

@AndroidEntryPoint
class VersusResultHistoryFragment : Hilt_VersusResultHistoryFragment(R.layout.fragment_versus_result_history) {

    private val historyViewModel: VersusHistoryViewModel by viewModels()

    private var _binding: FragmentVersusResultHistoryBinding? = null
    /**
     * Throws if read before onViewCreated binds or after onDestroyView clears it.
     */
    private val binding: FragmentVersusResultHistoryBinding get() = _binding!!

    private var _adapter: VersusHistoryAdapter? = null
    private val adapter: VersusHistoryAdapter get() = _adapter!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding returns null, setup is skipped and the list stays empty.
        DataBindingUtil.bind<FragmentVersusResultHistoryBinding>(view)?.let {
            _binding = it
        } ?: return
        prepareRv()
        setViewModelDataObserver()
    }

    override fun onDestroyView() {
        // Clearing both references keeps the fragment, which can outlive its view, from holding
        // onto the destroyed view.
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    private fun prepareRv() {
        // Requires records to already hold a value; a null value throws here.
        historyViewModel.records.value!!.let {
            _adapter = VersusHistoryAdapter(layoutInflater, it, null, null, requireContext(), historyViewModel)
        }
        with(binding.rViewOnVersusResultHistory) {
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            // The qualified this picks the fragment's adapter, not RecyclerView's own adapter
            // property.
            adapter = this@VersusResultHistoryFragment.adapter

        }
    }

    private fun setViewModelDataObserver() {
        historyViewModel.records.observe(viewLifecycleOwner) {
            // Every emission triggers a full redraw instead of item-level updates.
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = VersusResultHistoryFragment()
    }

}
