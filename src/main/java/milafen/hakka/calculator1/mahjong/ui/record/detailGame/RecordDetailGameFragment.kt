/*
 * Shows the details of one recorded game in a pager with tabs. newInstance packs a game and a
 * search condition into the arguments. onCreate unpacks them and hands the condition to the
 * activity-scoped home view model. onViewCreated binds the layout, keeps the pager and tabs in
 * step, observes view-model events, and then starts analysis of the game by id. onDestroyView
 * releases the binding and adapter and shows the title activity's tab bar again.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailGame

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.TitleActivity
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordDetailGameBinding
import milafen.hakka.calculator1.mahjong.dialog.SimpleDialogFragment
import milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.ui.record.home.RecordHomeViewModel
import milafen.hakka.calculator1.mahjong.ui.vs.result.VersusResultAdapter

@AndroidEntryPoint
class RecordDetailGameFragment: Hilt_RecordDetailGameFragment(R.layout.fragment_record_detail_game) {

    companion object {

        private const val BUNDLE_KEY_GAME_OF_RECORD_DETAIL = "bundle_key_game_of_record_detail"
        private const val BUNDLE_KEY_CONDITION_OF_RECORD_DETAIL = "bundle_key_condition_of_record_detail"

        @JvmStatic
        fun newInstance(condition: RecordSearchCondition, game: GameObject) = RecordDetailGameFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_KEY_GAME_OF_RECORD_DETAIL, game)
                putParcelable(BUNDLE_KEY_CONDITION_OF_RECORD_DETAIL, condition)
            }
        }
    }

    private var _binding: FragmentRecordDetailGameBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView, since _binding is set in the first and
     * cleared in the second; reading it at any other time throws.
     */
    private val binding get() = _binding!!

    private val viewModel: RecordDetailGameViewModel by viewModels()
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val homeViewModel: RecordHomeViewModel by activityViewModels()
    private var _adapter: VersusResultAdapter? = null

    /**
     * Holds the last dialog shown so that the next ShowDialog event can dismiss it first.
     */
    private var dialog: DialogFragment? = null

    /**
     * 画面の初期化に使う情報
     */
    lateinit var game: GameObject
    lateinit var condition: RecordSearchCondition

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().apply {
            game = getParcelable(BUNDLE_KEY_GAME_OF_RECORD_DETAIL)!!
            condition = getParcelable(BUNDLE_KEY_CONDITION_OF_RECORD_DETAIL)!!
        }

        // Sends the condition from the arguments to the shared home view model.
        homeViewModel.setCondition(condition, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tab bar is hidden only when the host is a TitleActivity, and onDestroyView reopens
        // it under the same check.
        when (val activity = requireActivity()) {
            is TitleActivity -> {
                activity.openCloseTabBar(false)
            }
        }

        // When bind yields null, the method returns here, so no adapter, listeners or analysis are
        // set up.
        _binding = DataBindingUtil.bind(view) ?: return
        _adapter = VersusResultAdapter(this)

        binding.apply {
            viewModel = this@RecordDetailGameFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        setupViewPager()
        setupActionListener()
        handleEvent()

        // Runs last, so the event observer is already registered when the view model starts
        // emitting.
        this.viewModel.analyzeGameResultOf(game.id)
    }

    override fun onDestroyView() {
        when (val activity = requireActivity()) {
            is TitleActivity -> {
                activity.openCloseTabBar(true)
            }
        }

        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    private fun setupViewPager() {
        binding.viewPagerOnRecordGameDetail.apply {
            adapter = _adapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Swiping to page n selects tab n. That fires onTabSelected, which calls
            // setCurrentItem(n) on the page already shown, so the two listeners do not loop.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.tabBarOnRecordGameDetail.getTabAt(position)?.select()
                }
            })
        }
    }

    private fun setupActionListener() {
        binding.tabBarOnRecordGameDetail.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                binding.viewPagerOnRecordGameDetail.setCurrentItem(tab?.position ?: 0, true)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) { }
            override fun onTabUnselected(tab: TabLayout.Tab?) { }
        })
    }

    private fun handleEvent() {
        viewModel.event.observe(viewLifecycleOwner) {
            // contentIfNotHandled gives null once an event has been consumed, so a replayed event
            // is ignored.
            when (val event = it.contentIfNotHandled) {
                null -> Unit // an event already handled
                is RecordDetailGameViewModel.RecordDetailGameEvent.FinishLoadingGameResult -> { /* 処理なし */ }
                is RecordDetailGameViewModel.RecordDetailGameEvent.ShowDialog -> {
                    // Dismisses any earlier dialog, so at most one is on screen at a time.
                    dialog?.dismiss()
                    dialog = SimpleDialogFragment(event.title, event.message)
                    dialog?.show(childFragmentManager, "SimpleDialogFragment")
                }
                null -> { /* 他の処理で使用した */ }
            }
        }
    }
}
