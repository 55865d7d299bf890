/*
 * Shows a list of han and fu choices driven by a view model shared with the host activity, and
 * redraws the list whenever that view model's input phase changes. onViewCreated binds the layout,
 * registers the view model as an observer of the view's lifecycle, builds the adapter around the
 * view model and then starts observing the phase. onDestroyView drops the binding and adapter and
 * puts the phase back to HAN, so the next view starts from the first step.
 */
package milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusHoraInputTableBinding

@AndroidEntryPoint
class VersusHoraInputTableFragment :
    Hilt_VersusHoraInputTableFragment(R.layout.fragment_versus_hora_input_table) {

    companion object {

        val TAG = "VersusHoraInputTableFragment"

        @JvmStatic
        fun newInstance() = VersusHoraInputTableFragment().apply {
            arguments = Bundle()
        }
    }

    private val viewModel: VersusHoraInputTableViewModel by activityViewModels()

    private var _adapter: VersusHoraInputTableAdapter? = null
    private val adapter: VersusHoraInputTableAdapter
        /**
         * Usable only between initRv and onDestroyView; reading it outside that window throws.
         */
        inline get() = _adapter!!
    private var _binding: FragmentVersusHoraInputTableBinding? = null
    private val binding: FragmentVersusHoraInputTableBinding
        inline get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // If the view cannot be bound, this returns before the adapter and observer exist, so the
        // list stays empty.
        _binding = DataBindingUtil.bind(view) ?: return
        binding.lifecycleOwner = viewLifecycleOwner
        initRv()
        initObserver()
    }

    override fun onDestroyView() {
        _binding = null
        _adapter = null
        super.onDestroyView()
        // The view model lives as long as the activity, so without this reset a reopened table
        // would resume at the FU step.
        viewModel.resetPhase()
    }

    private fun initRv() {
        _adapter = VersusHoraInputTableAdapter(
            layoutInflater = layoutInflater,
            viewModel = viewModel,
            lifecycleOwner = viewLifecycleOwner,
            context = requireContext(),
        )
        binding.hanFuSelectRV.also {
            it.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
    }

    private fun initObserver() {
        viewModel.phase.let { it ->
            it.observe(viewLifecycleOwner) {
                // Each phase change rebinds every row rather than computing individual item
                // changes.
                adapter.notifyDataSetChanged()
            }
        }
    }

}
