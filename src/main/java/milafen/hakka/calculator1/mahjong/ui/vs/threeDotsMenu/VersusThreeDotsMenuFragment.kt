/*
 * A fragment that lists the three-dots menu items and acts on the selected one. onViewCreated
 * binds the view and builds the adapter with this fragment as its callback. Selecting END_GAME
 * tells the activity-scoped VersusHomeViewModel that the game ends and toggles the host activity's
 * drawer. Binding and adapter live in nullable fields that are cleared in onDestroyView, so their
 * non-null getters are valid only while the view exists.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.threeDotsMenu

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusThreeDotsMenuBinding
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeActivity
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel
import milafen.hakka.calculator1.mahjong.ui.vs.threeDotsMenu.VersusThreeDotsMenuAdapter.VersusThreeDotsMenuItem

@AndroidEntryPoint
class VersusThreeDotsMenuFragment :
    Hilt_VersusThreeDotsMenuFragment(R.layout.fragment_versus_three_dots_menu),
    VersusThreeDotsMenuAdapter.Callback {
    companion object {
        val TAG = "VersusThreeDotsMenuFragment"
        @JvmStatic
        fun newInstance() = VersusThreeDotsMenuFragment()
    }

    // region val, var
    private val binding get() = _binding!!
    private var _binding: FragmentVersusThreeDotsMenuBinding? = null

    private val adapter get() = _adapter!!
    private var _adapter: VersusThreeDotsMenuAdapter? = null

    /**
     * activityViewModels shares the host activity's VersusHomeViewModel instance with this
     * fragment.
     */
    private val versusHomeViewModel: VersusHomeViewModel by activityViewModels()
    // endregion
    // region lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding fails, the method returns early and leaves _binding null and the list empty.
        val binding = DataBindingUtil.bind<FragmentVersusThreeDotsMenuBinding>(view) ?: return
        _binding = binding
        prepareRv()
    }


    /**
     * Both fields are cleared so the fragment stops holding views after its view is destroyed.
     */
    override fun onDestroyView() {
        _binding = null
        _adapter = null
        super.onDestroyView()
    }
    // endregion
    // region private
    private fun prepareRv() {
        // The adapter must be assigned before the getter below reads it, or the !! throws.
        _adapter = VersusThreeDotsMenuAdapter(layoutInflater, this@VersusThreeDotsMenuFragment)
        binding.rViewOnThreeDotMenu.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The qualified this is needed because a bare adapter inside apply refers to the
            // RecyclerView's own property.
            adapter = this@VersusThreeDotsMenuFragment.adapter
        }
    }
    // endregion
    // region implement VersusThreeDotsMenuAdapter.Callback
    override fun onSelectItemOfVersusThreeDotsAdapter(item: VersusThreeDotsMenuAdapter.VersusThreeDotsMenuItem) {
        when (item) {
            VersusThreeDotsMenuItem.END_GAME -> {
                // The cast below throws if the host activity is not a VersusHomeActivity.
                versusHomeViewModel.onSelectGameEnd()
                (activity as VersusHomeActivity).openCloseThreeDotsMenuDrawer()
            }
        }
    }
    // endregion
}
