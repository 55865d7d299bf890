/*
 * Shows the four-seat score board of a versus game and turns taps and view-model events into
 * dialogs, screen changes or view-model calls. The activity-scoped VersusHomeViewModel holds the
 * game state; this fragment observes its participants, field, gameEvent and event LiveData and
 * redraws or reacts. Dialogs are shown in childFragmentManager and report back through the
 * Callback interfaces this class implements, and most of those handlers forward straight to a
 * view-model method. Screen changes replace activity_versus_home_fragment_container and push onto
 * the back stack, so returning pops back here. The host must be VersusHomeActivity, since several
 * paths cast the activity to it.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.home

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.component.ScoreBoardView
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusHomeBinding
import milafen.hakka.calculator1.mahjong.dialog.AgariyameDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.EndGameDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.OyaHoraNagareDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.ScoreBoardPlayerActionDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.VersusChomboPayInputDialog
import milafen.hakka.calculator1.mahjong.dialog.VersusChomboSelectDialog
import milafen.hakka.calculator1.mahjong.dialog.VersusHakoshitaBonusSelectDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.VersusSyukyokuButtonDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.VersusYakitoriCheckDialogFragment
import milafen.hakka.calculator1.mahjong.entity.AOChange
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.model.AdHelperKeys
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition
import milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableViewModel
import milafen.hakka.calculator1.mahjong.ui.vs.edit.VersusEditFragment
import milafen.hakka.calculator1.mahjong.ui.vs.multiHoraSet.VersusMultiHoraSetFragment
import milafen.hakka.calculator1.mahjong.ui.vs.result.VersusResultFragment
import milafen.hakka.calculator1.mahjong.ui.vs.ryukyoku.VersusRyukyokuFragment
import milafen.hakka.calculator1.mahjong.ui.vs.singleHoraSet.VersusSingleHoraSetFragment
import milafen.hakka.calculator1.mahjong.util.AdHelperViewModel
import milafen.hakka.calculator1.mahjong.util.disableClipOnParents

/**
 * 対局モードにおいてのスコア表示画面を担うFragment
 */
@AndroidEntryPoint
class VersusHomeFragment :
    ScoreBoardView.Callback,
    ScoreBoardPlayerActionDialogFragment.Callback,
    EndGameDialogFragment.Callback,
    VersusHakoshitaBonusSelectDialogFragment.Callback,
    AgariyameDialogFragment.Callback,
    OyaHoraNagareDialogFragment.Callback,
    VersusYakitoriCheckDialogFragment.Callback,
    VersusSyukyokuButtonDialogFragment.Callback,
    VersusChomboSelectDialog.Callback,
    VersusChomboPayInputDialog.Callback,
    Hilt_VersusHomeFragment(R.layout.fragment_versus_home) {

    companion object {
        val TAG = "VersusHomeFragment"
        @JvmStatic
        fun newInstance() = VersusHomeFragment()
    }

    /**
     * Backing field set in onViewCreated and cleared in onDestroyView; the binding getter throws
     * if used outside that window.
     */
    private var _binding: FragmentVersusHomeBinding? = null
    private val binding: FragmentVersusHomeBinding get() = _binding!!
    /**
     * Scoped to the activity, so fragments swapped into the same container share this game state
     * with the home screen.
     */
    private val viewModel: VersusHomeViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its interstitial flag is kept apart from other fragments.
     */
    private val adViewModel: AdHelperViewModel by viewModels()
    private val horaInputViewModel: VersusHoraInputTableViewModel by activityViewModels()

    override fun onDestroyView() {
        // Cleared before super so the view tree is not held once the view is gone.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (requireActivity() as VersusHomeActivity).loadInterstitial(AdHelperKeys.AdUnitID.Interstitial.VERSUS)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the view lifecycle, not the fragment's, so each recreated view registers
        // it again on its fresh lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // Must run before every call below, as they all read binding.
        _binding = DataBindingUtil.bind(view)
        // The bottom info bar is hidden when ads are shown and visible otherwise.
        binding.bottomFieldInfoBar.visibility = if (adViewModel.shouldShowAd()) View.GONE else View.VISIBLE
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        handleFragmentEvent()
        handleGameEvent()
        bindValues()
        setEventListener()
        setObserve()
        setBackPressedObserver()
        // Lets the dice draw outside their parents' bounds while they animate.
        listOf(binding.leftDiceOnVersusHome, binding.rightDiceOnVersusHome).forEach { dice ->
            disableClipOnParents(dice)
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as VersusHomeActivity).closeMenu()
    }

    private fun bindValues() {
        bindScoreBoards()
        bindFieldInfoBar()
    }

    private fun bindScoreBoards() {
        // NONE has no board; return@forEach skips only that value and moves on to the next seat.
        SeatPosition.values().forEach { position ->
            val scoreBoardView = when (position) {
                SeatPosition.BOTTOM -> binding.bottomScoreBoard
                SeatPosition.LEFT -> binding.leftScoreBoard
                SeatPosition.TOP -> binding.topScoreBoard
                SeatPosition.RIGHT -> binding.rightScoreBoard
                SeatPosition.NONE -> return@forEach
            }
            // Each board gets this fragment as callback, so taps on any seat reach
            // onScoreBoardTapBoardRoot.
            scoreBoardView.callback = this
            scoreBoardView.setSeatPosition(position)
            scoreBoardView.setViewModel(viewModel)
            scoreBoardView.setLifeCycle(viewLifecycleOwner)
        }
    }

    private fun bindFieldInfoBar() {
        val fieldInfoBar = binding.topFieldInfo
        fieldInfoBar.setViewModel(viewModel)
        fieldInfoBar.setLifeCycle(viewLifecycleOwner)
    }

    private fun setEventListener() {
        binding.endKyokuBtnInVersusHomeFragment.setOnClickListener {
            // The choice made in this dialog comes back through onDialogHoraBtnOnSyukyokuFragment
            // or onDialogRyukyokuBtnOnSyukyokuFragment.
            val dialog = VersusSyukyokuButtonDialogFragment()
            dialog.show(childFragmentManager, "VersusSyukyokuButtonDialogFragment")
        }
        binding.historyBtnInVersusHomeFragment.setOnClickListener {
            (activity as VersusHomeActivity).openCloseHistoryDrawer()
        }
        binding.editBtnInVersusHomeFragment.setOnClickListener {
            // Added to the back stack, so back in the edit screen returns here; the back-press
            // callback below is gone by then because it is tied to this view's lifecycle.
            parentFragmentManager
                .beginTransaction()
                .replace(
                    R.id.activity_versus_home_fragment_container,
                    VersusEditFragment.newInstance()
                )
                .addToBackStack("VersusEditFragment")
                .commit()
        }
        binding.menuBtnInVersusHomeFragment.setOnClickListener {
            (activity as VersusHomeActivity).openCloseThreeDotsMenuDrawer()
        }
        binding.rollDiceBtnInVersusHomeFragment.setOnClickListener {
            // The dice are a gated feature; without it the purchase dialog opens instead of
            // rolling.
            if (viewModel.shouldOpenDiceFeature()) {
                val rightDice = binding.rightDiceOnVersusHome.rollDice()
                val leftDice = binding.leftDiceOnVersusHome.rollDice()
                // Both rolled values go to the view model, right die first.
                viewModel.onSelectRollDiceButton(rightDice, leftDice)
            } else {
                (requireActivity() as VersusHomeActivity).showPurchaseDialog(PurchasableItem.DICE)
            }
        }
    }

    private fun setObserve() {
        // Every change to participants makes the view model post per-participant data again.
        viewModel.participants.observe(viewLifecycleOwner) {
            viewModel.postEachParticipantsData()
        }
        viewModel.field.observe(viewLifecycleOwner) { field ->
            if (adViewModel.shouldShowInterstitialOnVersusHome()) {
                adViewModel.showInterstitialAd(
                    requireActivity(),
                    childFragmentManager,
                    (requireActivity() as VersusHomeActivity).interstitialAd,
                    true
                )
                adViewModel.isAlreadyWatchedVersusHomeInterstitialAd = true
                (requireActivity() as VersusHomeActivity).loadInterstitial(AdHelperKeys.AdUnitID.Interstitial.VERSUS)
            }
            // The same three texts go to both the top bar and the bottom bar, so they stay equal
            // whichever one is visible.
            binding.topFieldInfo.binding.apply {
                kyokuTextView.text = field.directionAndKyokuText.getString(requireContext())
                honbaTextView.text = field.honbaText.getString(requireContext())
                kyotakuTextView.text = field.kyotakuText.getString(requireContext())
            }
            binding.bottomFieldInfoBar.binding.apply {
                kyokuTextView.text = field.directionAndKyokuText.getString(requireContext())
                honbaTextView.text = field.honbaText.getString(requireContext())
                kyotakuTextView.text = field.kyotakuText.getString(requireContext())
            }
        }
    }

    private fun setBackPressedObserver() {
        // Tied to the view lifecycle, this callback eats every back press while the home view is
        // alive and shows a toast pointing to the top-right menu for ending the game.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                Toast.makeText(
                    requireContext().applicationContext,
                    "対局終了は右上のメニューから行ってください。",
                    Toast.LENGTH_SHORT
                ).show()
            }
    }

    // ---------------------------- 監視系 イベント用
    private fun handleGameEvent() {
        // contentIfNotHandled yields the event only on first read; a re-delivered value, such as
        // after the view is recreated, comes back null and is ignored.
        viewModel.gameEvent.observe(viewLifecycleOwner) { gameEvent ->
            when (val event = gameEvent.contentIfNotHandled) {
                null -> Unit // an event already handled
                // Starts the end-game checks; the dialog's answer returns through
                // onDialogBackBtnOnEndGameFragment or onDialogOKBtnOnEndGameFragment.
                GameEvent.ShouldCheckEndGame -> {
                    EndGameDialogFragment().show(childFragmentManager, "EndGameDialogFragment")
                }
                is GameEvent.ShouldCheckYakitori -> {
                    VersusYakitoriCheckDialogFragment
                        .newInstance(event.changes)
                        .show(childFragmentManager, "VersusYakitoriCheckDialogFragment")
                }
                GameEvent.ShouldCheckHakoshitaBonus -> {
                    // Assumes participants already holds a value when this event fires; a null
                    // value throws here.
                    VersusHakoshitaBonusSelectDialogFragment
                        .newInstance(viewModel.participants.value!!)
                        .show(childFragmentManager, "VersusHakoshitaBonusSelectDialogFragment")
                }
                GameEvent.ShouldCheckOyanagare -> {
                    OyaHoraNagareDialogFragment().show(childFragmentManager, "OyaHoraNagareDialogFragment")
                }
                GameEvent.ShouldCheckAgariyame -> {
                    AgariyameDialogFragment().show(childFragmentManager, "AgariyameDialogFragment")
                }
                else -> {}
            }
        }
    }

    private fun handleFragmentEvent() {
        viewModel.event.observe(viewLifecycleOwner) { event ->
            val content = event.contentIfNotHandled ?: return@observe
            when (content) {
                // The result screen also goes on the back stack through parentFragmentManager,
                // replacing this fragment in the shared container.
                VersusHomeViewModel.VersusHomeEvent.ShowResultActivity -> {
                    val resultFragment = VersusResultFragment.newInstance()
                    parentFragmentManager
                        .beginTransaction()
                        .replace(
                            R.id.activity_versus_home_fragment_container,
                            resultFragment
                        )
                        .addToBackStack("VersusResultFragment")
                        .commit()
                }
                is VersusHomeViewModel.VersusHomeEvent.ShouldShowToast -> {
                    Toast.makeText(
                        requireContext(),
                        content.message.getString(requireContext()),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * A tap before participants is loaded does nothing; otherwise the action dialog gets the
     * tapped player and the full list.
     */
    override fun onScoreBoardTapBoardRoot(player: Player) {
        viewModel.participants.value?.let { participants ->
            ScoreBoardPlayerActionDialogFragment
                .newInstance(player, participants)
                .show(childFragmentManager, "ScoreBoardPlayerActionDialogFragment")
        }
    }

    // 和了選択フォームに遷移する
    override fun onDialogTsumoBtnClick(dialog: DialogFragment, hora: Player) {
        // Tsumo has no discarder, so the second argument is null; the third is true here and false
        // in the ron path below.
        val singleHoraFragment = VersusSingleHoraSetFragment.newInstance(hora, null, true)
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.activity_versus_home_fragment_container, singleHoraFragment)
            .addToBackStack(VersusSingleHoraSetFragment.TAG)
            .commit()
    }

    // 和了選択フォームに遷移する
    override fun onDialogRonBtnClick(dialog: DialogFragment, hora: Player, hoju: Player) {
        // Ron passes both the winner and the player who dealt in.
        val singleHoraFragment = VersusSingleHoraSetFragment.newInstance(hora, hoju, false)
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.activity_versus_home_fragment_container, singleHoraFragment)
            .addToBackStack(VersusSingleHoraSetFragment.TAG)
            .commit()
    }

    // チョンボ選択ダイアログに遷移する
    override fun onDialogChomboBtnClick(dialog: DialogFragment, player: Player) {
        // The chosen payment comes back through onSelectedChomboDialogManganPay or
        // onSelectedChomboDialogAllPay.
        VersusChomboSelectDialog
            .newInstance(player)
            .show(childFragmentManager, "VersusChomboSelectDialog")
    }

    override fun onDialogBackBtnOnEndGameFragment(dialog: DialogFragment) {
        // Back in the end-game dialog asks the view model to go back one step.
        viewModel.onSelectBackOnce()
    }

    override fun onDialogOKBtnOnEndGameFragment(dialog: DialogFragment) {
        // OK in the end-game dialog moves on to the yakitori check.
        viewModel.checkYakitori()
    }

    override fun onDialogSelectPlayerOnHakoshitaBonus(player: Player?) {
        // The player may be null, and it is passed to the view model as it stands.
        viewModel.onSelectPaymentOfHakoshitaBonus(player)
    }

    // AgariyameDialogFragment ダイアログで選択された場合
    override fun onDialogAgariyameBtnOnAgariyameFragment(dialog: DialogFragment) {
        // Ending on agariyame ends the game.
        viewModel.onSelectGameEnd()
    }

    // AgariyameDialogFragment ダイアログで選択された場合
    override fun onDialogContinueBtnOnAgariyameFragment(dialog: DialogFragment) {
        // The same continue call is used by the oyanagare dialog below, so both dialogs share one
        // path.
        viewModel.onSelectContinueOya()
    }

    // OyaHoraNagareDialogFragment ダイアログで選択された場合
    override fun onDialogOyaNagareBtnOnOyaNagareFragment(dialog: DialogFragment) {
        // Choosing oyanagare in the dialog hands the choice to the view model.
        viewModel.onSelectOyanagare()
    }

    override fun onDialogOyaContinueBtnOnOyaNagareDialog(dialog: DialogFragment) {
        // Same view-model call as the agariyame continue button.
        viewModel.onSelectContinueOya()
    }

    // 焼き鳥チェック選択時 → 支払い確定
    override fun onDialogYakitoriReflectBtn(dialog: DialogFragment, changes: List<AOChange>) {
        // The changes shown in the yakitori dialog are applied as they came back from it.
        viewModel.onSelectPaymentOfYakitori(changes)
    }

    // 焼き鳥チェック選択時 → 支払い無しで次へ
    override fun onDialogNonReflectBtn(dialog: DialogFragment) {
        // Skips the yakitori payment and goes on to confirm the end of the game.
        viewModel.onConfirmToEndGameClicked()
    }

    // 終局ダイアログで和了選択時 → VersusMultiHoraSetFragment に遷移
    override fun onDialogHoraBtnOnSyukyokuFragment(dialog: DialogFragment) {
        // Winning from the end-of-hand dialog opens the multi-win entry screen, which returns here
        // on back.
        parentFragmentManager
            .beginTransaction()
            .replace(
                R.id.activity_versus_home_fragment_container,
                VersusMultiHoraSetFragment.newInstance()
            )
            .addToBackStack(VersusMultiHoraSetFragment.getTAG())
            .commit()
    }

    // 終局ダイアログで流局選択時 → VersusRyukyokuFragment に遷移
    override fun onDialogRyukyokuBtnOnSyukyokuFragment(dialog: DialogFragment) {
        // A draw from the end-of-hand dialog opens the draw entry screen, also on the back stack.
        parentFragmentManager
            .beginTransaction()
            .replace(
                R.id.activity_versus_home_fragment_container,
                VersusRyukyokuFragment.newInstance()
            )
            .addToBackStack("VersusRyukyokuFragment")
            .commit()
    }

    // チョンボ選択時→ 満貫払い確定
    override fun onSelectedChomboDialogManganPay(payer: Player) {
        // The mangan option is final, so it goes straight to the view model without any input
        // step.
        viewModel.onSelectedChomboDialogManganPay(payer)
    }

    // チョンボ選択時→ ALL払い選択 -> 入力ダイアログを表示
    override fun onSelectedChomboDialogAllPay(payer: Player) {
        // The all-pay option needs an amount first, so a second dialog asks for it and answers
        // through onChomboDialogConfirmPayButton.
        VersusChomboPayInputDialog
            .newInstance(payer)
            .show(childFragmentManager, "VersusChomboPayInputDialog")
    }

    // チョンボ選択時 -> ALL払い確定
    override fun onChomboDialogConfirmPayButton(score: Int, payer: Player) {
        // Last step of the all-pay chombo flow: the entered score and the payer go to the view
        // model together.
        viewModel.onChomboDialogConfirmPayButton(score, payer)
    }
}
