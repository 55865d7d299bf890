/*
 * Runs the screen for creating or editing a group of players, with a paged, swipeable list of all
 * players and a separate list of the group's chosen members. AddOrEditGroupViewModel holds the
 * selected members and emits the finish and failure events. NameListViewModel owns the player
 * list, its paging flags, and the rename, merge, delete and restore actions. Taps in either list
 * go to AddOrEditGroupViewModel, and each change to the selection is pushed back into
 * NameListViewModel so the full list can mark selected rows. Dialog callbacks go to
 * NameListViewModel, whose events show toasts, open follow-up dialogs or reload the list from page
 * one.
 */
package milafen.hakka.calculator1.mahjong.ui.name.addGroup

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentAddOrEditGroupBinding
import milafen.hakka.calculator1.mahjong.dialog.DeletePlayerDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.EditPlayerDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.MargePlayerDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.RestoreAddedPlayersResultDialogFragment
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListEvent
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListRecyclerViewAdapter
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListViewModel
import milafen.hakka.calculator1.mahjong.util.listener.PaginationScrollListener
import unnamed.SwipeHelper

/**
 * Implements the callbacks of both list adapters and of the four player dialogs, so all list and
 * dialog results come back to this fragment.
 */
@AndroidEntryPoint
class AddOrEditGroupFragment :
    Hilt_AddOrEditGroupFragment(R.layout.fragment_add_or_edit_group),
    NameListRecyclerViewAdapter.Callback,
    GroupMemberAdapter.Callback,
    EditPlayerDialogFragment.Callback,
    DeletePlayerDialogFragment.Callback,
    MargePlayerDialogFragment.Callback,
    RestoreAddedPlayersResultDialogFragment.Callback {

    /**
     * Holds the binding only between onViewCreated and onDestroyView; the binding getter throws if
     * it is used outside that window.
     */
    private var _binding: FragmentAddOrEditGroupBinding? = null
    private val binding: FragmentAddOrEditGroupBinding
        get() = _binding!!

    /**
     * Both view models are scoped to this fragment, so they survive view recreation but are not
     * shared with other screens.
     */
    private val viewModel by viewModels<AddOrEditGroupViewModel>()
    private val nameListViewModel by viewModels<NameListViewModel>()

    private var _selectedMembersAdapter: GroupMemberAdapter? = null
    private var _nameListAdapter: NameListRecyclerViewAdapter? = null

    /**
     * Holds the group id from the arguments; null or empty means a new group is being created.
     */
    private var selectedGroupId: String? = null

    private val selectedMembersRvAdapter: GroupMemberAdapter get() = _selectedMembersAdapter!!
    private val nameListAdapter: NameListRecyclerViewAdapter get() = _nameListAdapter!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments, so instances must come from
        // newInstance.
        selectedGroupId = requireArguments().getString(BUNDLE_SELECTED_GROUP_ID_KEY)

        // 現在あるグループに関して編集を始めるとき
        if (selectedGroupId != null && selectedGroupId!!.isNotEmpty()) {
            // Runs in onCreate rather than onViewCreated, so a view rebuilt from the back stack
            // does not reload the members again.
            viewModel.loadCurrentGroupMembers(selectedGroupId!!)
        }
    }

    /**
     * Drops view-bound references before super so that a destroyed view is not kept alive by this
     * fragment.
     */
    override fun onDestroyView() {
        _binding = null
        _selectedMembersAdapter = null
        _nameListAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the view model to the view lifecycle rather than the fragment lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // When bind returns null, every setup step below is skipped.
        _binding = DataBindingUtil.bind(view) ?: return
        binding.viewModel = viewModel
        nameListViewModel.observeFetchedPlayers()
        // Adapters must exist before prepareObserver, because its observers reach them through
        // non-null getters.
        initAdapters()
        prepareListeners()
        prepareObserver()
    }

    private fun initAdapters() {
        initNameListRecyclerView()
        initSelectedMembersRv()
    }

    private fun initNameListRecyclerView() {

        // Shares viewModel.selectedPlayerNames and nameListViewModel.visibleList with the adapter
        // instead of keeping separate copies.
        _nameListAdapter = NameListRecyclerViewAdapter(
            layoutInflater = layoutInflater,
            selectingPlayerNames = viewModel.selectedPlayerNames,
            callback = this@AddOrEditGroupFragment,
            context = requireContext(),
            visibleItems = nameListViewModel.visibleList,
            viewLifeCycleOwner = viewLifecycleOwner
        )

        // A missing context returns after the adapter is built but before the RecyclerView is
        // wired up.
        val context = context ?: return
        val swipe = object : SwipeHelper(binding.rvAllPlayersOnFragmentAddOrEditGroup) {
            // SwipeHelper passes the swiped row position; each button reads visibleList[position]
            // only when clicked.
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                val deleteString = context.getString(R.string.xml_delete)
                val deleteButton = UnderlayButton(
                    context,
                    deleteString,
                    12.0f,
                    R.color.red,
                    object : UnderlayButtonClickListener {
                        override fun onClick() {
                            val deletePlayer =
                                nameListViewModel.visibleList[position].player
                            onDeletePlayerButtonClicked(deletePlayer)
                        }
                    })

                val editString = context.getString(R.string.xml_edit)
                val editButton = UnderlayButton(
                    context,
                    editString,
                    12.0f,
                    R.color.myGreen,
                    object : UnderlayButtonClickListener {
                        override fun onClick() {
                            val editPlayer =
                                nameListViewModel.visibleList[position].player
                            onEditNameButtonClicked(editPlayer)
                        }
                    })

                // The delete button is listed first, then the edit button.
                return listOf(deleteButton, editButton)
            }
        }

        val layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.rvAllPlayersOnFragmentAddOrEditGroup.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rvAllPlayersOnFragmentAddOrEditGroup.layoutManager = layoutManager
        binding.rvAllPlayersOnFragmentAddOrEditGroup.adapter = nameListAdapter
        // The scroll listener reads isLastPage and isLoading from NameListViewModel; loadNextPage
        // resets isLoading once a page arrives.
        binding.rvAllPlayersOnFragmentAddOrEditGroup.addOnScrollListener(object :
            PaginationScrollListener(layoutManager) {
            override fun loadMoreItems() {
                loadNextPage()
            }

            override fun isLastPage(): Boolean {
                return nameListViewModel.isLastPage
            }

            override fun isLoading(): Boolean {
                return nameListViewModel.isLoading
            }
        })

        swipe.attachToRecyclerView(binding.rvAllPlayersOnFragmentAddOrEditGroup)
        // The first page is requested only after the adapter and scroll listener are attached.
        loadFirstPage()
    }

    private fun initSelectedMembersRv() {

        // Returns without creating the member adapter when selectedPlayers has no value yet.
        val groupPlayers = viewModel.selectedPlayers.value ?: return

        // The adapter receives the current member list; later changes are redrawn through
        // notifyDataSetChanged in prepareObserver.
        _selectedMembersAdapter = GroupMemberAdapter(
            layoutInflater = layoutInflater,
            callback = this,
            players = groupPlayers
        )

        val layoutManagerGroupMembers = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.rvGroupPlayersOnFragmentAddOrEditGroup.apply {
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            layoutManager = layoutManagerGroupMembers
            adapter = selectedMembersRvAdapter
        }
    }

    private fun prepareObserver() {
        // On each emission, redraws the member list and sends the member names to
        // NameListViewModel, which updates the selected marks in the full list.
        viewModel.selectedPlayers.observe(viewLifecycleOwner) {
            selectedMembersRvAdapter.notifyDataSetChanged()
            nameListViewModel.updateSelectedState(it.map { player -> player.name })
        }
        handleGroupEvent()
        handleNameListEvent()
    }

    private fun handleGroupEvent() {
        viewModel.event.observe(viewLifecycleOwner) {
            // Events are read through contentIfNotHandled; a null value or any other event type
            // matches no branch and does nothing.
            val event = it.contentIfNotHandled
            if (event is AddOrEditGroupViewModel.AddOrEditGroupEvent.ShowFailureDialog) {
                Toast.makeText(
                    requireContext(),
                    event.message.getString(requireContext()),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (event is AddOrEditGroupViewModel.AddOrEditGroupEvent.FinishEditing) {
                // Uses the application context because the fragment is popped right after, and the
                // toast must outlive it.
                Toast.makeText(
                    requireContext().applicationContext,
                    event.message.getString(requireContext()),
                    Toast.LENGTH_SHORT
                ).show()
                // Leaves the editor once editing has finished.
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun handleNameListEvent() {
        nameListViewModel.event.observe(viewLifecycleOwner) {
            val event = it.contentIfNotHandled
            if (event is NameListEvent.ShowSuccessDialog) {
                Toast.makeText(
                    requireContext().applicationContext,
                    event.message.getString(requireContext()),
                    Toast.LENGTH_LONG
                ).show()
            } else if (event is NameListEvent.ShowErrorDialog) {
                Toast.makeText(
                    requireContext().applicationContext,
                    event.message.getString(requireContext()),
                    Toast.LENGTH_LONG
                ).show()
            } else if (event is NameListEvent.ShowRestorePlayerDialog) {
                // The tags passed to show identify each dialog type in childFragmentManager.
                val dialog = RestoreAddedPlayersResultDialogFragment.newInstance(event.name)
                dialog.show(childFragmentManager, "復元")
            } else if (event is NameListEvent.ShowMergePlayerDialog) {
                val dialog = MargePlayerDialogFragment.newInstance(event.fromName, event.toName)
                dialog.show(childFragmentManager, "結合")
            } else if (event is NameListEvent.ReloadFirstPage) {
                // Clears the rows before loadFirstPage so that the reloaded first page is not
                // appended after the old rows.
                nameListAdapter.removeAll()
                nameListAdapter.notifyDataSetChanged()
                loadFirstPage()
            }
        }
    }

    /**
     * Each call observes a newly returned LiveData with viewLifecycleOwner, so the observer is
     * removed when the view is destroyed.
     */
    private fun loadFirstPage() {
        nameListViewModel.loadFirstPage().observe(viewLifecycleOwner) {
            // An empty result leaves the list empty and does not change isLastPage.
            if (it.isEmpty()) return@observe

            nameListAdapter.addAll(it)
            // For example, if isCurrentPageMax is false, a loading footer is added to wait for
            // more rows; if it is true, isLastPage becomes true and the scroll listener stops
            // asking for pages.
            if (!nameListViewModel.isCurrentPageMax) {
                nameListAdapter.addLoadingFooter()
            } else {
                nameListViewModel.isLastPage = true
            }
        }
    }

    private fun loadNextPage() {
        nameListViewModel.loadNextPage().observe(viewLifecycleOwner) {
            // The footer is removed and isLoading is cleared before the result is checked, so an
            // empty page still ends the loading state and also sets isLastPage.
            nameListAdapter.removeLoadingFooter()
            nameListViewModel.isLoading = false
            if (it.isEmpty()) {
                nameListViewModel.isLastPage = true
                return@observe
            }
            nameListAdapter.addAll(it)
            if (!nameListViewModel.isCurrentPageMax) {
                nameListAdapter.addLoadingFooter()
            } else {
                nameListViewModel.isLastPage = true
            }
        }
    }

    /**
     * Tapping a row in the full player list passes that player to onSelectPlayerClicked.
     */
    override fun onPlayerSelected(realmPlayer: RealmPlayer) {
        viewModel.onSelectPlayerClicked(realmPlayer)
    }

    /**
     * The dialog gets only the current name; the new name comes back through
     * onDialogEditButtonClick.
     */
    override fun onEditNameButtonClicked(realmPlayer: RealmPlayer) {
        val dialog = EditPlayerDialogFragment.newInstance(realmPlayer.name)
        dialog.show(childFragmentManager, "編集")
    }

    override fun onDeletePlayerButtonClicked(realmPlayer: RealmPlayer) {
        val dialog = DeletePlayerDialogFragment.newInstance(realmPlayer.name)
        dialog.show(childFragmentManager, "削除")
    }

    /**
     * Called from GroupMemberAdapter; a tap on a member removes that member from the group.
     */
    override fun selectPlayer(player: RealmPlayer) {
        viewModel.onDeselectMemberClicked(player)
    }

    /**
     * The callback delivers newName before oldName, but onRenameButtonClicked takes oldName first,
     * so the order is swapped here on purpose.
     */
    override fun onDialogEditButtonClick(
        dialog: DialogFragment,
        newName: String,
        oldName: String
    ) {
        nameListViewModel.onRenameButtonClicked(oldName, newName)
    }

    /**
     * Forwards the merge of player old into player new, keeping the order the dialog reports.
     */
    override fun onDialogMargeButtonClick(
        dialog: DialogFragment,
        old: String,
        new: String
    ) {
        nameListViewModel.onMergeButtonClicked(old, new)
    }

    /**
     * Deletion is carried out by NameListViewModel, whose events then drive the toasts and the
     * list reload.
     */
    override fun onDialogDeleteButtonClick(dialog: DialogFragment, name: String) {
        nameListViewModel.onDeleteButtonClicked(name)
    }

    /**
     * Confirms restoring the player named in a ShowRestorePlayerDialog event.
     */
    override fun onDialogRestoreButtonClick(dialog: DialogFragment, playerName: String) {
        nameListViewModel.onRestoreButtonClicked(playerName)
    }

    companion object {
        /**
         * Key shared by newInstance and onCreate for the group id argument.
         */
        private const val BUNDLE_SELECTED_GROUP_ID_KEY = "bundle_selected_group_key"

        /**
         * @param groupId 遷移時に選択したグループのID,null 新規作成, not null グループの編集
         */
        @JvmStatic
        fun newInstance(groupId: String?): AddOrEditGroupFragment {
            val bundle = Bundle()
            // A null groupId is stored as null, so getString in onCreate also returns null, and
            // the screen opens in create mode.
            bundle.putString(BUNDLE_SELECTED_GROUP_ID_KEY, groupId)
            val fragment = AddOrEditGroupFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun prepareListeners() {}
}
