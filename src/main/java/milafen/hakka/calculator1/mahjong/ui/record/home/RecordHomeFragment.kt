/*
 * Hosts a two-page record screen, with a tab row over a ViewPager2 that cannot be swiped, showing
 * a player list and a game list. An activity-scoped RecordHomeViewModel drives both pages. Tab
 * taps go to the view model, and the recordType observer then selects the tab and page. One-time
 * view model events show a dialog, reload both lists, or confirm a deletion. The fragment also
 * acts as the callback for list items and the delete dialog, opening detail activities or passing
 * deletions to the view model.
 */
package milafen.hakka.calculator1.mahjong.ui.record.home

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.TitleActivity
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordHomeBinding
import milafen.hakka.calculator1.mahjong.dialog.DeleteGameObjectFragment
import milafen.hakka.calculator1.mahjong.dialog.SimpleDialogFragment
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel
import milafen.hakka.calculator1.mahjong.ui.record.detailGame.RecordDetailGameActivity
import milafen.hakka.calculator1.mahjong.ui.record.detailPlayer.RecordDetailPlayerActivity
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameAdapter
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameFragment
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameListItemLayout
import milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerAdapter
import milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerFragment
import milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerListItemLayout
import milafen.hakka.calculator1.mahjong.util.FormatStringResource

@AndroidEntryPoint
class RecordHomeFragment :
    Hilt_RecordHomeFragment(R.layout.fragment_record_home),
    RecordHomeGameAdapter.Callback,
    RecordHomePlayerAdapter.Callback,
    DeleteGameObjectFragment.Callback{

    companion object {

        val TAG = "RecordHomeFragment"

        @JvmStatic
        fun newInstance(): RecordHomeFragment {
            return RecordHomeFragment()
        }
    }

    /**
     * activityViewModels shares this instance with the hosting activity, so state such as
     * searchCondition outlives this fragment's view.
     */
    private val viewModel: RecordHomeViewModel by activityViewModels()

    private var _binding: FragmentRecordHomeBinding? = null
    /**
     * Throws if used before onViewCreated binds the view or after onDestroyView clears _binding.
     */
    private val binding: FragmentRecordHomeBinding
        get() = _binding!!

    private var adapter: RecordHomePagerAdapter? = null

    override fun onDestroyView() {
        // Detaches the adapter while the binding still exists, because the adapter holds this
        // fragment's child fragment manager and lifecycle.
        binding.viewPagerOnRecordHome.adapter = null
        _binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = RecordHomePagerAdapter(this)
        // If the view has no data-binding layout, setup stops here, leaving the listeners,
        // observers and pager adapter unset.
        _binding = DataBindingUtil.bind(view) ?: return
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setBindingObserver()
        setViewModelObserver()

        val viewPager = binding.viewPagerOnRecordHome
        viewPager.adapter = adapter
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // With swiping off, pages change only through the recordType observer.
        viewPager.isUserInputEnabled = false

        handleEvent()
    }

    private fun setBindingObserver() {

        binding.let {

            it.modeTabOnFragmentRecordParent.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        val position = it.position
                        // Only the index is reported here; the pager moves in the recordType
                        // observer, not in this listener.
                        viewModel.onTabSelected(position)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })

            it.conditionOpenButton.setOnClickListener {
                // Without analytics, the analytics purchase dialog opens instead of the condition
                // panel.
                if (viewModel.analyticsEnable()) {
                    (requireActivity() as TitleActivity).openOrCloseToggleConditionFragment()
                } else {
                    (requireActivity() as TitleActivity).showPurchaseDialog(PurchasableItem.ANALYTICS)
                }
            }

            it.recordMenuOpenButton.setOnClickListener {
                (requireActivity() as TitleActivity).openOrCloseToggleRecordMenuFragment()
            }
        }
    }

    private fun setViewModelObserver() {

        viewModel.apply {

            recordType.observe(viewLifecycleOwner) {

                // Tab and page index: 0 = player, 1 = game
                val index = when (it) {
                    // A null type falls back to the player page, the same as PLAYER.
                    null -> 0
                    RecordHomeViewModel.RecordType.PLAYER -> 0
                    RecordHomeViewModel.RecordType.GAME -> 1
                }

                // Selecting a tab that is already selected only reaches the empty onTabReselected,
                // so a user tap that led here is not reported twice.
                binding.modeTabOnFragmentRecordParent.getTabAt(index)?.select()
                // Passing false switches the page without the scroll animation.
                binding.viewPagerOnRecordHome.setCurrentItem(index, false)
            }

            mode.observe(viewLifecycleOwner) {
                // Gives, for example, "<title> (<mode text>)", built from the title string and the
                // current mode's text.
                binding.headerTitleOnRecordHome.text =
                    FormatStringResource
                        .create(
                            "%s (%s)",
                            getString(R.string.xml_fragment_record_home_title),
                            it.text
                        )
                        .getString(requireContext())
            }
        }
    }

    private fun handleEvent() {

        viewModel.event.observe(viewLifecycleOwner) {
            // Only content not yet taken is acted on, so an event already handled is skipped when
            // the observer runs again.
            it.getContentIfNotHandled()?.let { event ->
                when (event) {
                    is RecordHomeViewModel.RecordHomeEvent.ShowDialog -> {
                        SimpleDialogFragment(
                            title = event.title,
                            message = event.message
                        ).show(
                            childFragmentManager,
                            SimpleDialogFragment::class.java.simpleName
                        )
                    }
                    is RecordHomeViewModel.RecordHomeEvent.EndDeleteGame -> {
                        // Both lists reload from their first page before the success toast
                        // appears.
                        updateList()
                        Toast.makeText(
                            requireContext().applicationContext,
                            getString(R.string.delete_game_success),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is RecordHomeViewModel.RecordHomeEvent.UpdateList -> {
                        updateList()
                    }
                }
            }
        }
    }

    // ViewPager2 tags its page fragments "f" + position
    private fun updateList() {
        // Tags "f0" and "f1" match pager positions 0 (player) and 1 (game); a page that has not
        // been created yet is not found and is skipped.
        for (i in 0..1) {
            val fragment: Fragment? = childFragmentManager.findFragmentByTag("f$i")
            if (i == 0) {
                (fragment as? RecordHomePlayerFragment)?.loadFirstPage()
            } else if (i == 1) {
                (fragment as? RecordHomeGameFragment)?.loadFirstPage()
            }
        }
    }

    override fun onSelectGame(game: RecordHomeGameListItemLayout) {
        // The view model is told about the selection before the detail screen opens.
        viewModel.onSelectGame( game.game.gameObject )
        // searchCondition must hold a value here, or the !! throws.
        startActivity(
            RecordDetailGameActivity.newIntent(
                requireContext(),
                viewModel.searchCondition.value!!,
                game.game.gameObject
            )
        )
        // postValue clears the row's selected state on the main thread after this callback
        // returns.
        game.isSelected.postValue(false)
    }

    override fun onDeselectGame(game: RecordHomeGameListItemLayout) {
        // Deselecting a game does the same as selecting it and opens the detail screen again.
        onSelectGame(game)
    }

    override fun onDeleteGameClicked(game: RecordHomeGameListItemLayout) {
        DeleteGameObjectFragment.newInstance(game.game).show(
            childFragmentManager,
            DeleteGameObjectFragment::class.java.simpleName
        )
    }

    override fun onSelectPlayer(player: RecordHomePlayerListItemLayout) {

        // When player detail is not allowed, the row's selected state is left as is and the
        // purchase dialog opens.
        if (viewModel.shouldOpenPlayerDetail()) {
            val intent = RecordDetailPlayerActivity.newIntent(
                requireContext(),
                viewModel.searchCondition.value!!,
                player.obj
            )
            // Clears the row's selected state before the detail activity starts.
            player.isSelected.postValue(false)
            startActivity(intent)
        } else {
            (requireActivity() as TitleActivity).showPurchaseDialog(PurchasableItem.ANALYTICS)
        }

    }

    override fun onDeselectPlayer(player: RecordHomePlayerListItemLayout) {
        // Deselecting a player goes through the same gate and navigation as selecting one.
        onSelectPlayer(player)
    }

    override fun onDeleteGameObjectDialogDeleteButtonClick(dialog: DialogFragment, game: GameObjectModel) {
        // Only the chosen game's id goes to the view model.
        viewModel.onDeleteGameObject(game.id)
    }
}
