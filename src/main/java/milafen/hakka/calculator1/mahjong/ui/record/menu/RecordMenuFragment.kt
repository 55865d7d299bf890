/*
 * Hosts the record menu list and turns its selections into actions on the activity-scoped
 * RecordHomeViewModel. Switch mode calls the view model at once and then closes the menu through
 * TitleActivity. All-delete only opens GameAllDeleteDialog; games are deleted later, in
 * onSelectConfirmAllDelete, when the dialog reports confirmation. The binding and adapter exist
 * only between onViewCreated and onDestroyView.
 */
package milafen.hakka.calculator1.mahjong.ui.record.menu

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.TitleActivity
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordMenuBinding
import milafen.hakka.calculator1.mahjong.dialog.GameAllDeleteDialog
import milafen.hakka.calculator1.mahjong.ui.record.home.RecordHomeViewModel

class RecordMenuFragment :
    Fragment(R.layout.fragment_record_menu),
    RecordMenuAdapter.Callback,
    GameAllDeleteDialog.Callback {

    private var _binding: FragmentRecordMenuBinding? = null
    /**
     * Throws if read before onViewCreated, after onDestroyView, or when binding in onViewCreated
     * returned null.
     */
    private val binding get() = _binding!!

    private var _adapter: RecordMenuAdapter? = null
    private val adapter get() = _adapter!!

    private val recordHomeViewModel: RecordHomeViewModel by activityViewModels()

    override fun onSelectSwitchMode() {
        recordHomeViewModel.onSelectSwitchMode()
        (requireActivity() as TitleActivity).openOrCloseToggleRecordMenuFragment()
    }

    override fun onSelectAllDelete() {
        // Requires mode to hold a value, or the !! throws; the dialog gets only whether the mode
        // is 4Mah.
        GameAllDeleteDialog.newInstance(recordHomeViewModel.mode.value!!.is4Mah())
            .show(childFragmentManager, "GameAllDeleteDialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DataBindingUtil.bind<FragmentRecordMenuBinding>(view) ?: return
        _adapter = RecordMenuAdapter(
            layoutInflater = layoutInflater,
            callback = this,
        )
        binding.listOnRecordMenu.apply {
            // 1 is DividerItemDecoration.VERTICAL, matching the vertical layout manager below.
            addItemDecoration(DividerItemDecoration(this@RecordMenuFragment.requireContext(), 1))
            layoutManager = LinearLayoutManager(this@RecordMenuFragment.requireContext(), LinearLayoutManager.VERTICAL, false)
            this.adapter = this@RecordMenuFragment.adapter
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep views alive after they are destroyed.
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    override fun onSelectConfirmAllDelete() {
        recordHomeViewModel.onDeleteAllGames()
        // Set after the delete so the home screen knows to reload its data.
        recordHomeViewModel.isNeedRefresh = true
        (requireActivity() as TitleActivity).openOrCloseToggleRecordMenuFragment()
    }
}
