/*
 * Shows a screen for picking the participants of a game from a paged list of all players, and for
 * adding, renaming, merging, deleting and restoring players through dialogs. Two fragment-scoped
 * view models share the work: SetNameListViewModel holds the chosen participants and the
 * end-of-selection event, while NameListViewModel holds the visible player list, the paging flags,
 * the group filter and the player-management events. Every selection change goes to
 * SetNameListViewModel first, and then its participantNames are pushed into
 * NameListViewModel.updateSelectedState so the two lists agree. Dialogs report back through the
 * Callback interfaces, this fragment forwards them to NameListViewModel, and its events return as
 * dialogs, toasts or a full reload of the first page.
 */
package milafen.hakka.calculator1.mahjong.ui.name.setNameList

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentSetNameListBinding
import milafen.hakka.calculator1.mahjong.dialog.AddPlayerDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.DeletePlayerDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.EditPlayerDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.EndParticipantsSelectionDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.MargePlayerDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.RestoreAddedPlayersResultDialogFragment
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.ui.name.group.GroupListFragment
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListEvent
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListRecyclerViewAdapter
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListViewModel
import milafen.hakka.calculator1.mahjong.util.listener.PaginationScrollListener
import unnamed.SwipeHelper

/**
 * Description: 人名設定のためのフラグメント
 */
@AndroidEntryPoint
class SetNameListFragment :
    Hilt_SetNameListFragment(R.layout.fragment_set_name_list),
    NameListRecyclerViewAdapter.Callback,
    SetNameListSelectedRvAdapter.Callback,
    AddPlayerDialogFragment.Callback,
    RestoreAddedPlayersResultDialogFragment.Callback,
    EditPlayerDialogFragment.Callback,
    MargePlayerDialogFragment.Callback,
    DeletePlayerDialogFragment.Callback,
    EndParticipantsSelectionDialogFragment.Callback {

    /**
     * Backing field set in onViewCreated and cleared in onDestroyView; the non-null getter below
     * throws if used outside that window.
     */
    private var _binding: FragmentSetNameListBinding? = null
    private val binding get() = _binding!!

    /**
     * Like the binding, both adapters live only while the view exists and are reached through
     * throwing getters.
     */
    private var _nameListAdapter: NameListRecyclerViewAdapter? = null
    private val nameListAdapter get() = _nameListAdapter!!

    private var _participantListAdapter: SetNameListSelectedRvAdapter? = null
    private val participantAdapter get() = _participantListAdapter!!

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and outlive
     * view recreation.
     */
    private val viewModel: SetNameListViewModel by viewModels()
    private val nameListViewModel: NameListViewModel by viewModels()

    /**
     * The view-bound references are dropped here; any callback that still uses binding or the
     * adapters after this point throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _nameListAdapter = null
        _participantListAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered on the view's lifecycle, so SetNameListViewModel follows the
        // view's states rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // Group-filtered player fetching starts before the binding exists; the group observer in
        // setObserver asks for it again whenever the current group changes.
        nameListViewModel.observeFetchedPlayers(shouldFilterGroup = true)

        // If the view cannot be bound, the rest of the setup is skipped.
        _binding = DataBindingUtil.bind(view) ?: return
        binding.nameViewModel = nameListViewModel

        // The order matters: the adapters must exist before setObserver, because its observers
        // call them through the non-null getters.
        initParticipantAdapter()
        initAllPlayersAdapter()
        prepareListener()
        setObserver()
    }

    private fun initParticipantAdapter() {
        // The adapter is built from the participant list's current value; when that value is null,
        // this list gets no adapter or layout manager.
        val nameListLiveData = viewModel.participants.value ?: return
        _participantListAdapter = SetNameListSelectedRvAdapter(
            layoutInflater, nameListLiveData, this, requireContext()
        )

        val manager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )

        binding.rvSelectedPlayerListSetNameListFragment.apply {
            val divider = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
            addItemDecoration(divider)
            layoutManager = manager
            adapter = participantAdapter
        }
    }

    private fun initAllPlayersAdapter() {
        // The adapter receives the same visibleList that NameListViewModel pages into, so a row
        // position indexes that list directly, as the swipe buttons below rely on.
        _nameListAdapter = NameListRecyclerViewAdapter(
            layoutInflater,
            viewModel.participantNames,
            this,
            requireContext(),
            nameListViewModel.visibleList,
            viewLifecycleOwner
        )

        // Without a context, the swipe buttons, the scroll paging and the first page load are all
        // skipped.
        val context = context ?: return
        val rvPlayers = binding.rvPlayersSetNameListFragment

        // Underlay buttons are built for each swiped row, and each click listener keeps the
        // position it was built for.
        val swipeHelper = object : SwipeHelper(rvPlayers) {
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {

                val deleteButton = UnderlayButton(
                    context,
                    context.getString(R.string.xml_delete),
                    12.0f,
                    R.color.red,
                    object : SwipeHelper.UnderlayButtonClickListener {
                        override fun onClick() {
                            // The player is looked up in visibleList only when the button is
                            // clicked, using the captured position.
                            val player = nameListViewModel.visibleList[position].player
                            onDeletePlayerButtonClicked(player)
                        }
                    }
                )

                val changeNameButton = UnderlayButton(
                    context,
                    context.getString(R.string.xml_edit),
                    12.0f,
                    R.color.myGreen,
                    object : SwipeHelper.UnderlayButtonClickListener {
                        override fun onClick() {
                            val player = nameListViewModel.visibleList[position].player
                            onEditNameButtonClicked(player)
                        }
                    }
                )
                return listOf(deleteButton, changeNameButton)
            }
        }

        // ItemTouchHelper supplies the swipe gestures to SwipeHelper; it is attached at the end,
        // after the adapter is set.
        val itemTouchHelper = ItemTouchHelper(swipeHelper)
        val manager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )

        rvPlayers.apply {
            val divider = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
            addItemDecoration(divider)
            layoutManager = manager
            adapter = nameListAdapter
            // The paging listener checks NameListViewModel's isLoading and isLastPage flags before
            // it calls loadMoreItems.
            addOnScrollListener(object : PaginationScrollListener(manager) {
                override fun isLoading(): Boolean = nameListViewModel.isLoading
                override fun isLastPage(): Boolean = nameListViewModel.isLastPage

                override fun loadMoreItems() {
                    loadNextPage()
                }
            })
        }

        itemTouchHelper.attachToRecyclerView(rvPlayers)
        // The first page is requested only after the adapter and the paging listener are in place.
        loadFirstPage()
    }

    private fun prepareListener() {

        binding.buttonAddPersonFragmentSetNameList.setOnClickListener {
            // Every dialog on this screen is shown on childFragmentManager, under a tag string
            // that names it there.
            val dialog = AddPlayerDialogFragment()
            dialog.show(childFragmentManager, "新規プレイヤ")
        }

        binding.buttonBackFragmentSetNameList.setOnClickListener {
            //TODO:人名リスト戻った時に引数渡して反映させるとか
            activity?.finish()
        }

        binding.fbGroupFragmentSetNameList.setOnClickListener {
            // The group list replaces this fragment in the activity's container, and the
            // back-stack entry lets Back return to it.
            val fragment = GroupListFragment.newInstance()
            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.activity_set_name_list_fragment_container,
                    fragment
                )
                .addToBackStack("GroupListFragment")
                .commit()
        }
    }

    private fun setObserver() {
        // Any change to the participants redraws the whole selected list.
        viewModel.participants.observe(viewLifecycleOwner) {
            participantAdapter.notifyDataSetChanged()
        }

        // contentIfNotHandled yields the content only once; after that it is null, and the when
        // below matches nothing.
        viewModel.event.observe(viewLifecycleOwner) { run ->
            run.contentIfNotHandled.run {
                when (this) {
                    is SetNameListViewModel.SetNameListEvent.EndSelection -> {
                        val dialog = EndParticipantsSelectionDialogFragment()
                        dialog.show(childFragmentManager, "完了")
                    }
                }
            }
        }

        nameListViewModel.currentGroupObject.observe(viewLifecycleOwner) {
            // Changing the group starts a new group-filtered fetch.
            nameListViewModel.observeFetchedPlayers(shouldFilterGroup = true)
        }

        handleNameListEvent()
    }

    private fun handleNameListEvent() {
        nameListViewModel.event.observe(viewLifecycleOwner) { event ->
            when (val content = event.contentIfNotHandled) {
                // A null content means the event was already consumed by an earlier delivery.
                null -> Unit // an event already handled
                is NameListEvent.ShowRestorePlayerDialog -> {
                    RestoreAddedPlayersResultDialogFragment.newInstance(content.name)
                        .show(childFragmentManager, "復元")
                }
                is NameListEvent.ShowMergePlayerDialog -> {
                    MargePlayerDialogFragment.newInstance(content.fromName, content.toName)
                        .show(childFragmentManager, "結合")
                }
                is NameListEvent.ShowSuccessDialog -> {
                    // Success and error messages are both shown as short toasts on the application
                    // context, and the message text is resolved against the current context.
                    Toast.makeText(
                        requireContext().applicationContext,
                        content.message.getString(requireContext()),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is NameListEvent.ShowErrorDialog -> {
                    Toast.makeText(
                        requireContext().applicationContext,
                        content.message.getString(requireContext()),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is NameListEvent.ReloadFirstPage -> {
                    // The list is emptied and the progress bar shown before reloading; the bar is
                    // hidden again when loadFirstPage receives its page.
                    nameListAdapter.removeAll()
                    nameListAdapter.notifyDataSetChanged()
                    binding.progressBarOnFragmentSetNameList.visibility = View.VISIBLE
                    // After clearing, the list is rebuilt through the same path as the initial
                    // load.
                    loadFirstPage()
                }
            }
        }
    }

    private fun loadFirstPage() {
        // Each call observes the LiveData returned by loadFirstPage for the lifetime of the view.
        nameListViewModel.loadFirstPage().observe(viewLifecycleOwner) {
            // An empty page adds nothing and hides the progress bar with no loading footer.
            if (it.isEmpty()) {
                binding.progressBarOnFragmentSetNameList.visibility = View.GONE
                return@observe
            }

            nameListAdapter.addAll(it)
            binding.progressBarOnFragmentSetNameList.visibility = View.GONE
            // When isCurrentPageMax is false, more pages may exist, so a loading footer is added;
            // when it is true, isLastPage is set and the paging listener stops asking for pages.
            val mightHasNextPage = !nameListViewModel.isCurrentPageMax
            when {
                mightHasNextPage -> {
                    nameListAdapter.addLoadingFooter()
                }
                // This branch covers exactly the remaining case, so each non-empty page takes one
                // of the two paths.
                !mightHasNextPage -> {
                    nameListViewModel.isLastPage = true // 最後のページまで来た
                }
            }
        }
    }

    private fun loadNextPage() {
        // The footer added after the previous page is removed here before new items are added, so
        // the footer only ever appears at the end of the list.
        nameListViewModel.loadNextPage().observe(viewLifecycleOwner) {
            // On an empty result the footer is removed, loading ends and no further page is asked.
            if (it.isEmpty()) {
                nameListAdapter.removeLoadingFooter()
                // isLoading is cleared in both outcomes so the paging listener can act again, or
                // sees isLastPage and stops.
                nameListViewModel.isLoading = false
                nameListViewModel.isLastPage = true
                return@observe
            }

            nameListAdapter.removeLoadingFooter()
            nameListViewModel.isLoading = false
            nameListAdapter.addAll(it)
            val mightHasNextPage = !nameListViewModel.isCurrentPageMax
            when {
                mightHasNextPage -> {
                    nameListAdapter.addLoadingFooter()
                }
                !mightHasNextPage -> {
                    nameListViewModel.isLastPage = true // 最後のページまで来た
                }
            }
        }
    }

    override fun onPlayerSelected(realmPlayer: RealmPlayer) {
        // After the participants change, participantNames is pushed to NameListViewModel so the
        // rows of all players show the new selection.
        viewModel.onSelectNewParticipant(realmPlayer)
        nameListViewModel.updateSelectedState(viewModel.participantNames)
    }

    override fun onEditNameButtonClicked(realmPlayer: RealmPlayer) {
        // The player leaves the participants before the rename dialog opens, and the selection
        // marks are updated to match.
        viewModel.deselectRealmPlayer(realmPlayer)
        nameListViewModel.updateSelectedState(viewModel.participantNames)
        EditPlayerDialogFragment.newInstance(realmPlayer.name)
            .show(childFragmentManager, "編集")
    }

    override fun onDeletePlayerButtonClicked(realmPlayer: RealmPlayer) {
        // Deleting follows the same order as editing: deselect the player, resync the marks, then
        // show the dialog with the player's name.
        viewModel.deselectRealmPlayer(realmPlayer)
        nameListViewModel.updateSelectedState(viewModel.participantNames)
        DeletePlayerDialogFragment.newInstance(realmPlayer.name)
            .show(childFragmentManager, "削除")
    }

    override fun selectPlayer(player: Player) {
        // Selection from a Player entity goes through the same view-model call and resync as the
        // other selection callbacks.
        viewModel.selectPlayer(player)
        nameListViewModel.updateSelectedState(viewModel.participantNames)
    }

    //SetNameListFragmentから呼ばれるAdapter---------------------------------------------おわり
    //DialogFragmentから呼ばれるコールバック関数---------------------------------------------

    override fun onDialogAddButtonClick(dialog: DialogFragment, name: String) {
        // Dialog callbacks pass only names; NameListViewModel does the work and reports the
        // outcome through NameListEvent, which handleNameListEvent turns into a dialog, a toast or
        // a reload.
        nameListViewModel.onAddPlayerButtonClicked(name)
    }

    override fun onDialogRestoreButtonClick(dialog: DialogFragment, playerName: String) {
        nameListViewModel.onRestoreButtonClicked(playerName)
    }

    override fun onDialogEditButtonClick(dialog: DialogFragment, newName: String, oldName: String) {
        // The dialog supplies newName before oldName, while onRenameButtonClicked takes them in
        // the order old, new.
        nameListViewModel.onRenameButtonClicked(oldName, newName)
    }

    override fun onDialogMargeButtonClick(dialog: DialogFragment, old: String, new: String) {
        // For merge, the dialog's order (old, then new) matches the view model's order.
        nameListViewModel.onMergeButtonClicked(old, new)
    }

    override fun onDialogDeleteButtonClick(dialog: DialogFragment, name: String) {
        nameListViewModel.onDeleteButtonClicked(name)
    }

    /**
     *Description: 「決定」ボタンが押された時
     */
    override fun onDialogFinishButtonClick(dialog: DialogFragment) {
        // The selection is handed to the view model before the activity finishes.
        viewModel.setSelectedPlayers()

        //TODO:選択終わらした時に名前を取得してフラグメントマネージャーを介して対局画面に渡す
        activity?.finish()
    }

    override fun onDialogBackButtonClick(dialog: DialogFragment) {
        // Backing out of the end-of-selection dialog goes to SetNameListViewModel, and the
        // selection marks are then resynced from its participantNames.
        viewModel.onDialogBackButtonClick()
        nameListViewModel.updateSelectedState(viewModel.participantNames)
    }

    // DialogFragmentから呼ばれるコールバック関数---------------------------------おわり

    companion object {
        /**
         *Description: 名前リストのインスタンスを生成してfragmentを返す
         */
        @JvmStatic
        fun newInstance(): SetNameListFragment = SetNameListFragment()
    }
}
