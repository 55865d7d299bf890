/*
 * Renders the view model's table items as rows of a table layout and rebuilds them whenever those
 * items change. The binding exists only between onViewCreated and onDestroyView.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.resultTable

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.component.VersusResultTableRow
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusResultTableBinding

@AndroidEntryPoint
class VersusResultTableFragment :
    Hilt_VersusResultTableFragment(R.layout.fragment_versus_result_table) {
    companion object {
        @JvmStatic
        fun newInstance() = VersusResultTableFragment()
    }

    private var _binding: FragmentVersusResultTableBinding? = null
    /**
     * Throws if read while no view exists.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<VersusResultTableViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // If binding fails, no rows are built and no observer is set.
        _binding = DataBindingUtil.bind(view) ?: return

        adaptTableRows()
        setObserver()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun adaptTableRows() {
        // A null value leaves the current rows untouched.
        val items = viewModel.tableItems.value ?: return
        // Clearing first stops repeated calls, like this immediate one plus the observer's first
        // delivery, from stacking duplicate rows.
        binding.tableLayoutOfVersusResultTable.removeAllViews()
        val tableRows = items.map {
            VersusResultTableRow(requireContext()).apply {
                setItem(it)
            }
        }
        tableRows.forEach {
            binding.tableLayoutOfVersusResultTable.addView(it)
        }
    }

    private fun setObserver() {
        viewModel.tableItems.observe(viewLifecycleOwner) { adaptTableRows() }
    }
}
