/*
 * Shows the title screen: the player list, the four/three-player mode tabs, the seat buttons for
 * three-player play, the dice and the game start and restore flow. User input goes to
 * TitleHomeViewModel, and its LiveData is observed to redraw the tabs, buttons and list. Dialogs,
 * the adapter and the drag helper report back through the callback interfaces this class
 * implements. The binding, adapter and ItemTouchHelper exist only between onViewCreated and
 * onDestroyView. setAdapter needs viewModel.players to hold a value before it runs.
 */
package milafen.hakka.calculator1.mahjong.ui.title.home

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.TitleActivity
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusTabTitleBinding
import milafen.hakka.calculator1.mahjong.dialog.DirectionSelectDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.GameStartDialog
import milafen.hakka.calculator1.mahjong.dialog.RestoreGameDialogFragment
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.extension.myApplication
import milafen.hakka.calculator1.mahjong.model.AdHelperKeys.AdUnitID
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameType
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListActivity
import milafen.hakka.calculator1.mahjong.ui.name.setNameList.SetNameListActivity
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeActivity
import milafen.hakka.calculator1.mahjong.util.AdHelperViewModel
import milafen.hakka.calculator1.mahjong.util.AppReviewHelper
import milafen.hakka.calculator1.mahjong.util.debugPrint
import milafen.hakka.calculator1.mahjong.util.disableClipOnParents

@AndroidEntryPoint
class TitleHomeFragment : Hilt_TitleHomeFragment(R.layout.fragment_versus_tab_title),
    TitleHomeAdapter.Callback,
    DirectionSelectDialogFragment.Callback,
    VersusTitleItemTouchHelperCallback.Callback,
    GameStartDialog.Callback,
    RestoreGameDialogFragment.Callback {

    /**
     * These nullable fields hold view-scoped objects. The non-null getters below throw if they are
     * read before onViewCreated or after onDestroyView.
     */
    private var _binding: FragmentVersusTabTitleBinding? = null
    private var _homeAdapter: TitleHomeAdapter? = null
    private val viewModel: TitleHomeViewModel by viewModels()
    private val adHelperViewModel: AdHelperViewModel by viewModels()
    /**
     * Shown while a game is being started. It is dismissed in onDestroyView so the dialog does not
     * outlive the view it was opened from.
     */
    private var progressDialogFragment: ProgressDialog? = null

    private val binding get() = _binding!!
    private val homeAdapter get() = _homeAdapter!!

    private var _itemTouchHelper: ItemTouchHelper? = null
    private val itemTouchHelper get() = _itemTouchHelper!!

    override fun onStart() {
        super.onStart()
        // Runs every time the fragment becomes visible again, including when the user returns from
        // the name-list activities launched below, so the player list is reloaded each time.
        viewModel.reloadPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel follows the view lifecycle rather than the fragment lifecycle, so it stops
        // getting events once the view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // If the layout has no data binding, setup stops here and _binding stays null.
        val binding: FragmentVersusTabTitleBinding =
            DataBindingUtil.bind(view) ?: return

        _binding = binding

        binding.viewModel = viewModel
        initAds()
        // The adapter is built here and built again when the players observer set up in
        // setObserver delivers its current value.
        setAdapter()
        setOnActionListener()
        setObserver()

        listOf(binding.titleLeftDice, binding.titleRightDice).forEach { disableClipOnParents(it) }

        // アプリレビューヘルパーを使う
        if (viewModel.shouldShowAppReview()) {
            AppReviewHelper.requestAppReview(requireContext(), requireActivity())
        }
    }

    private fun initAds() {
        // The load callbacks capture the application object, not the fragment. An ad that finishes
        // loading after the view is gone is still stored, and no views are touched.
        val app = requireActivity().myApplication()
        adHelperViewModel.doLoadInterstitial(
            requireContext().applicationContext,
            AdUnitID.Interstitial.TITLE,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    // The stored interstitial is kept on the application, where other code can
                    // read it.
                    app.interstitialAd = interstitialAd
                }
            }
        )
        adHelperViewModel.doLoadRewardAd(
            requireContext().applicationContext,
            AdUnitID.Reward.VERSUS_START,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardAd: RewardedAd) {
                    super.onAdLoaded(rewardAd)
                    // onDialogGameStart reads this rewardedAd back from the application. If it has
                    // not loaded yet, that method gets whatever the application holds at that
                    // moment.
                    app.rewardedAd = rewardAd
                }
            }
        )
    }

    override fun onDestroyView() {
        progressDialogFragment?.dismiss()
        // Passing null detaches the helper from the RecyclerView before the view is released.
        _itemTouchHelper?.attachToRecyclerView(null)
        _itemTouchHelper = null
        _binding = null
        _homeAdapter = null
        super.onDestroyView()
    }

    private fun setAdapter() {
        // Throws if the players LiveData has no value yet. The whole adapter is rebuilt from this
        // snapshot on every call.
        val players = viewModel.players.value!!
        _homeAdapter = TitleHomeAdapter(
            layoutInflater = layoutInflater,
            players = players,
            callback = this,
            isSortMode = viewModel.isSortMode,
            context = requireContext(),
        )

        val layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        // The drag callback holds the fragment only weakly, so the touch helper does not keep a
        // destroyed fragment alive.
        val weakRef = WeakReference<VersusTitleItemTouchHelperCallback.Callback>(this)
        val callback = VersusTitleItemTouchHelperCallback(weakRef)
        // Any earlier helper is detached first, so repeated calls from the players observer never
        // leave two helpers on one RecyclerView.
        _itemTouchHelper?.attachToRecyclerView(null)
        _itemTouchHelper = ItemTouchHelper(callback)

        _binding?.recyclerView?.also {
            it.layoutManager = layoutManager
            it.adapter = homeAdapter
        }

        // If the binding is gone, this receives null and only detaches.
        itemTouchHelper.attachToRecyclerView(_binding?.recyclerView)
    }

    private fun setOnActionListener() {
        // 麻雀モード
        binding.modeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is treated as position 0, the four-player tab.
                viewModel.onTabSelected(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        //　三麻抜き順
        binding.lackSwitchBtn.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                // The toggle group reports both unchecks and checks. Only the newly checked button
                // id is forwarded.
                viewModel.onLackSwitched(checkedId)
            }
        }

        // 名前リスト
        binding.nameListButtonVersusTitle.setOnClickListener {
            launchSetNameListActivity()
        }

        binding.gameStartButton.setOnClickListener {
            GameStartDialog().show(childFragmentManager, "対局開始")
        }

        binding.buttonDiceRollInVersusTitleFragment.setOnClickListener {
            if (viewModel.isDiceEnable()) {
                // The binding is read again because the click can arrive after the view is
                // destroyed. In that case the roll is skipped.
                val binding = _binding ?: return@setOnClickListener
                val num1: Int = binding.titleRightDice.rollDice()
                val num2: Int = binding.titleLeftDice.rollDice()
                // The right die's value is passed first and the left die's second.
                viewModel.onRollDiceButtonClicked(num1, num2)
            } else {
                (requireActivity() as TitleActivity).showPurchaseDialog(PurchasableItem.DICE)
            }
        }

        binding.floatingActionButton.setOnClickListener {
            val act = requireActivity()
            // If the host is any other activity, the button does nothing.
            if (act is TitleActivity) {
                act.openCloseMenu()
            }
        }
    }

    private fun setObserver() {
        viewModel.players.observe(viewLifecycleOwner) {
            debugPrint(it.size)
            // Each emission replaces the adapter and touch helper instead of updating rows, which
            // also cancels any drag in progress.
            setAdapter()
        }

        // 麻雀モード
        viewModel.mode.observe(viewLifecycleOwner) { mode ->
            binding.modeTab.getTabAt(
                when (mode) {
                    // For example, THREE selects tab 1. If that tab was not already selected,
                    // onTabSelected fires and sends position 1 back to the ViewModel.
                    GameMode.FOUR -> 0
                    GameMode.THREE -> 1
                    else -> 0
                }
            )?.select()

            // 三麻時の抜き順設定を表示/非表示
            binding.threeMahjongLackPositionButtons.visibility =
                if (mode == GameMode.THREE) View.VISIBLE else View.INVISIBLE
        }

        // 三麻抜き順
        viewModel.lackPosition.observe(viewLifecycleOwner) { position ->
            val id: Int = when (position) {
                SeatPosition.LEFT -> R.id.leftLackBtn
                SeatPosition.TOP -> R.id.topLackBtn
                SeatPosition.RIGHT -> R.id.rightLackBtn
                SeatPosition.BOTTOM -> R.id.bottomLackBtn
                else -> 0
            }
            // Checking a button fires the checked listener set earlier, which reports the same id
            // back to onLackSwitched.
            binding.lackSwitchBtn.check(id)
        }

        // 並べ替えモード
        viewModel.isSortMode.observe(viewLifecycleOwner) {
            // The adapter received isSortMode itself, so a full rebind lets every row redraw for
            // the new mode.
            homeAdapter.notifyDataSetChanged()
        }

        viewModel.uiEvent.observe(viewLifecycleOwner) { event ->
            when (val content = event.contentIfNotHandled) {
                null -> Unit // an event already handled
                is TitleHomeEvent.GameStart -> {
                    // The title activity is finished after launching the game screen, so Back does
                    // not return to it.
                    startActivity(VersusHomeActivity.newIntent(requireContext()))
                    requireActivity().finish()
                }

                is TitleHomeEvent.Error -> {
                    Toast.makeText(
                        requireContext().applicationContext,
                        content.message.getString(requireContext()),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is TitleHomeEvent.ShowToast -> {
                    Toast.makeText(
                        requireContext().applicationContext,
                        content.message.getString(requireContext()),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun launchNameListActivity(player: Player) {
        startActivity(NameListActivity.newIntent(requireContext(), player))
    }

    private fun launchSetNameListActivity() {
        startActivity(SetNameListActivity.newIntent(requireContext()))
    }

    // ----------------------------------------
    // TitleHomeAdapterからのリアルタイムなリスナー
    // ----------------------------------------
    override fun selectPlayer(player: Player) {
        launchNameListActivity(player)
    }

    override fun handleDirectionBtnOnNameList(player: Player) {
        // The current player count is passed to the dialog along with the player whose wind is
        // being changed.
        val num = viewModel.players.value!!.size
        val fragment = DirectionSelectDialogFragment.newInstance(player, num)
        fragment.show(childFragmentManager, "自風変更")
    }

    // ----------------------------------------
    // DirectionSelectDialogFragmentからのリアルタイムなリスナー
    // ----------------------------------------
    override fun onDialogDirectionSelectButtonClick(
        dialog: DialogFragment,
        direction: Direction,
        player: Player
    ) {
        viewModel.changeDirection(player, direction)
    }

    // ----------------------------------------
    // VersusTitleItemTouchHelperCallbackからのリアルタイムなリスナー
    // ----------------------------------------
    override fun onItemTouchHelperMovingItem(fromPos: Int, toPos: Int) {
        // The ViewModel reorders its data before the adapter animates the move. notifyItemMoved
        // keeps the dragged view attached, whereas a full refresh would cancel the drag.
        viewModel.onItemTouchHelperMovingItem(fromPos, toPos)
        homeAdapter.notifyItemMoved(fromPos, toPos)
    }

    override fun onItemTouchHelperFinishMovingItem() {
        // Tells the ViewModel the drag gesture has ended.
        viewModel.onItemTouchHelperFinishMovingItem()
    }

    override fun touchDownAndSortStart(
        player: Player,
        viewHolder: TitleHomeAdapter.ViewHolder
    ) {
        // A drag starts from the row's touch-down callback rather than from a long press.
        itemTouchHelper.startDrag(viewHolder)
    }

    override fun touchUpAndSortEnd(player: Player) {
        // Lifting the finger runs the same end-of-sort step in the ViewModel as a finished drag.
        viewModel.onItemTouchHelperFinishMovingItem()
    }



    /**
     * [GameStartDialog]から呼ばれる関数で新しくゲームを始める処理
     */
    override fun onDialogGameStart(dialog: DialogFragment) {

        // The reward ad is required only when the ViewModel asks for it and this AdHelperViewModel
        // has not already recorded a watched reward.
        val shouldShowAd =
            viewModel.shouldCheckGameStartReward() && !adHelperViewModel.isWatchedRewardAd

        if (shouldShowAd) {
            val showAdSuccess = adHelperViewModel.showRewardAd(
                requireActivity(),
                childFragmentManager,
                requireActivity().myApplication().rewardedAd,
                null,
                {
                    progressDialogFragment =
                        ProgressDialog(requireContext()).also { it.show() }
                    // After the ad, the game starts inside this callback with the same progress
                    // dialog as the no-ad path.
                    viewModel.startGame(GameType.NORMAL_GAME)
                },
                AdUnitID.Reward.VERSUS_START
            )

            // If the ad could not be shown, execution falls through and the game starts without
            // it.
            if (showAdSuccess) return
        }

        progressDialogFragment =
            ProgressDialog(requireContext()).also { it.show() }

        // Completion arrives as TitleHomeEvent.GameStart or Error through uiEvent.
        viewModel.startGame(GameType.NORMAL_GAME)
    }

    /**
     * [GameStartDialog]から呼ばれる関数で途中のゲームを再開する処理.
     */
    override fun onDialogGameRestore(dialog: DialogFragment) {

        // Holds the unfinished game together with its round object, or null when there is none to
        // resume.
        val info: Pair<GameObject, KyokuObject>? = viewModel.checkOnTheWayGame()

        if (info == null) {
            val mes = R.string.restore_game_is_not_exist_message
            Toast.makeText(requireContext(), mes, Toast.LENGTH_SHORT).show()
        } else {
            // Both objects are handed to the dialog, which calls back with onSelectRestoreGame or
            // onSelectDeleteGame.
            RestoreGameDialogFragment.newInstance(info.first, info.second)
                .show(childFragmentManager, "RestoreGameDialogFragment")
        }
    }

    // ----------------------------------------
    // RestoreGameDialogFragmentからのリアルタイムなリスナー
    // ----------------------------------------
    override fun onSelectRestoreGame(game: GameObject) {
        // Only the game's id goes to the ViewModel.
        viewModel.onSelectRestoreGame(game.id)
    }

    override fun onSelectDeleteGame(game: GameObject) {
        viewModel.onSelectDeleteGame(game)
    }
}
