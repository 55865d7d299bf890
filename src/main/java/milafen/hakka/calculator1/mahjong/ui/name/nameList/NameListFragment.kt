/*
 * A Hilt fragment that shows players page by page in a RecyclerView and lets the user pick one to
 * stand in for the player passed in its arguments. It also sends add, edit, delete, restore and
 * merge actions from dialogs and swipe buttons to NameListViewModel. onCreate reads the player;
 * onViewCreated binds the view, builds the adapter and swipe helper, then loads the first page.
 * The scroll listener asks for later pages and is gated by the view model's isLoading and
 * isLastPage flags. One-shot view model events open dialogs, show toasts, or clear the list and
 * reload it from page one.
 */
package milafen.hakka.calculator1.mahjong.ui.name.nameList

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentNameListBinding
import milafen.hakka.calculator1.mahjong.dialog.AddPlayerDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.DeletePlayerDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.EditPlayerDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.MargePlayerDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.RestoreAddedPlayersResultDialogFragment
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.util.listener.PaginationScrollListener
import unnamed.SwipeHelper

@AndroidEntryPoint
class NameListFragment :
    Hilt_NameListFragment(R.layout.fragment_name_list),
    NameListRecyclerViewAdapter.Callback,
    AddPlayerDialogFragment.Callback,
    RestoreAddedPlayersResultDialogFragment.Callback,
    EditPlayerDialogFragment.Callback,
    MargePlayerDialogFragment.Callback,
    DeletePlayerDialogFragment.Callback {

    /**
     * Set in onViewCreated and cleared in onDestroyView; the binding getter throws
     * IllegalStateException when it is read outside that window.
     */
    private var _binding: FragmentNameListBinding? = null
    private val binding get() = checkNotNull(_binding)
    /**
     * Has the same lifetime as _binding. It stays null when prepareRecyclerView returns early.
     */
    private var _adapter: NameListRecyclerViewAdapter? = null
    private val adapter get() = checkNotNull(_adapter)
    private val viewModel: NameListViewModel by viewModels()
    /**
     * Stays null if the arguments hold no player under BUNDLE_KEY_PLAYER; onPlayerSelected
     * dereferences it with !!.
     */
    private var player: Player? = null

    companion object {
        private const val BUNDLE_KEY_PLAYER = "bundle_key_player"

        /**
         * The player is stored as a Parcelable under BUNDLE_KEY_PLAYER, which onCreate reads back.
         */
        fun newInstance(player: Player): NameListFragment {
            val bundle = Bundle().apply {
                putParcelable(BUNDLE_KEY_PLAYER, player)
            }
            return NameListFragment().apply {
                arguments = bundle
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments, for example by its
        // bare constructor instead of newInstance.
        player = requireArguments().getParcelable(BUNDLE_KEY_PLAYER)
    }

    //fragmentのview生成後に呼ばれる
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is added to the view lifecycle, so each recreated view registers the view
        // model again on its new lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // If binding fails the method returns here and none of the setup below runs.
        val binding = DataBindingUtil.bind<FragmentNameListBinding>(view) ?: return
        this._binding = binding
        viewModel.observeFetchedPlayers()
        // This must come after _binding is set, because it reads binding; it also starts the first
        // page load.
        prepareRecyclerView()
        observeCurrentParticipants()
        setBindingListener()
        handleEvent()
        if (player != null) {
            binding.title.text = getString(R.string.name_list_fragment_title, player!!.name)
        }
    }

    override fun onDestroyView() {
        this._binding = null
        this._adapter = null
        super.onDestroyView()
    }

    private fun prepareRecyclerView() {
        // The adapter is built only when participants already has a value; otherwise there is no
        // adapter and no first page load.
        val participants = viewModel.participants.value ?: return
        this._adapter = NameListRecyclerViewAdapter(
            layoutInflater = layoutInflater,
            selectingPlayerNames = participants.map { it.name },
            callback = this,
            context = requireContext(),
            visibleItems = viewModel.visibleList,
            viewLifeCycleOwner = viewLifecycleOwner
        )
        val linearLayoutManager = LinearLayoutManager(requireContext())
        // If the context is gone, the adapter already exists but is never attached and no page is
        // loaded.
        val context = this.context ?: return
        val swipeHelper = object : SwipeHelper(binding.recyclerNameListFragmentNameList) {
            // adapterPosition is captured when the buttons are built, so a click reads whatever
            // entry sits at that index of visibleList at click time.
            override fun instantiateUnderlayButton(adapterPosition: Int): List<UnderlayButton> {
                val deleteString = context.getString(R.string.xml_delete)
                val editString = context.getString(R.string.xml_edit)
                val deleteUnderlayButton = UnderlayButton(
                    context = context,
                    title = deleteString,
                    textSize = 12.0f,
                    backgroundColorResId = R.color.red,
                    clickListener = object : UnderlayButtonClickListener {
                        override fun onClick() {
                            val player = viewModel.visibleList[adapterPosition].player
                            onDeletePlayerButtonClicked(player)
                        }
                    }
                )
                val editUnderlayButton = UnderlayButton(
                    context = context,
                    title = editString,
                    textSize = 12.0f,
                    backgroundColorResId = R.color.myGreen,
                    clickListener = object : UnderlayButtonClickListener {
                        override fun onClick() {
                            val player = viewModel.visibleList[adapterPosition].player
                            onEditNameButtonClicked(player)
                        }
                    }
                )
                return listOf(deleteUnderlayButton, editUnderlayButton)
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHelper)
        binding.recyclerNameListFragmentNameList.apply {
            layoutManager = linearLayoutManager
            adapter = _adapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayoutManager.VERTICAL
                )
            )
            // The listener only calls back into loadMoreItems; whether it fires depends on
            // isLastPage and isLoading read from the view model.
            addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
                override fun loadMoreItems() {
                    loadNextPage()
                }

                override fun isLastPage(): Boolean {
                    return viewModel.isLastPage
                }

                override fun isLoading(): Boolean {
                    return viewModel.isLoading
                }
            })
        }
        itemTouchHelper.attachToRecyclerView(binding.recyclerNameListFragmentNameList)
        // Runs after the adapter and layout manager are attached, so the first page has a place to
        // land.
        loadFirstPage()
    }

    //チェックされているプレイヤー
    private fun observeCurrentParticipants() {
        // Each change to the checked participants sends their names to the view model, which
        // updates the selection state.
        viewModel.participants.observe(
            viewLifecycleOwner
        ) { participants ->
            viewModel.updateSelectedState(participants.map { it.name })
        }
    }

    private fun handleEvent() {
        viewModel.event.observe(viewLifecycleOwner) {
            // When this yields null the observer returns, so an event is acted on at most once.
            val event = it.getContentIfNotHandled() ?: return@observe
            when (event) {
                is NameListEvent.ShowRestorePlayerDialog -> {
                    // The user's choice comes back through onDialogRestoreButtonClick.
                    RestoreAddedPlayersResultDialogFragment.newInstance(event.name)
                        .show(childFragmentManager, "復元")
                }
                is NameListEvent.ShowMergePlayerDialog -> {
                    // The user's choice comes back through onDialogMargeButtonClick.
                    MargePlayerDialogFragment.newInstance(event.fromName, event.toName)
                        .show(childFragmentManager, "結合")
                }
                is NameListEvent.ShowSuccessDialog -> {
                    // The message is resolved against the fragment context, but the toast uses the
                    // application context.
                    Toast.makeText(
                        requireContext().applicationContext,
                        event.message.getString(requireContext()),
                        Toast.LENGTH_LONG
                    ).show()
                }
                is NameListEvent.ShowErrorDialog -> {
                    Toast.makeText(
                        requireContext().applicationContext,
                        event.message.getString(requireContext()),
                        Toast.LENGTH_LONG
                    ).show()
                }
                is NameListEvent.ReloadFirstPage -> {
                    Log.i("swiped", "notify data set changed")
                    // The list is emptied and the progress bar shown again; the first emission in
                    // loadFirstPage hides it.
                    adapter.removeAll()
                    adapter.notifyDataSetChanged()
                    binding.progressBarOnFragmentNameList.visibility = View.VISIBLE
                    loadFirstPage()
                }
            }
        }
    }

    private fun setBindingListener() {
        binding.buttonAddPersonFragmentNameList.setOnClickListener {
            // The entered name comes back through onDialogAddButtonClick.
            AddPlayerDialogFragment().show(childFragmentManager, "新規プレイヤ")
        }
    }

    private fun loadFirstPage() {
        // Each call observes the returned LiveData with the view lifecycle, so results stop
        // arriving once the view is destroyed.
        val players = viewModel.loadFirstPage()
        players.observe(viewLifecycleOwner) {
            // An empty page hides the progress bar and adds nothing.
            binding.progressBarOnFragmentNameList.visibility = View.GONE
            if (it.isEmpty()) return@observe
            adapter.addAll(it)
            // If a page comes back with isCurrentPageMax false, a loading footer is added; if it
            // comes back true, isLastPage is set and no footer is shown.
            if (!viewModel.isCurrentPageMax) {
                adapter.addLoadingFooter()
            } else {
                viewModel.isLastPage = true
            }
        }
    }

    private fun loadNextPage() {
        val players = viewModel.loadNextPage()
        players.observe(viewLifecycleOwner) {
            // Drops the footer left by the previous page before the new entries are appended.
            adapter.removeLoadingFooter()
            // Cleared on every page, which lets the scroll listener request the next page; an empty
            // page is the last one.
            viewModel.isLoading = false
            if (it.isEmpty()) {
                viewModel.isLastPage = true
                return@observe
            }
            adapter.addAll(it)
            if (!viewModel.isCurrentPageMax) {
                adapter.addLoadingFooter()
            } else {
                viewModel.isLastPage = true
            }
        }
    }

    override fun onPlayerSelected(realmPlayer: RealmPlayer) {
        // Throws if the fragment has no player argument. After the view model records the choice,
        // the host activity is finished.
        viewModel.onNameCellSelected(player!!, realmPlayer)
        activity?.finish()
    }

    override fun onEditNameButtonClicked(realmPlayer: RealmPlayer) {
        EditPlayerDialogFragment.newInstance(realmPlayer.name)
            .show(childFragmentManager, "編集")
    }

    override fun onDeletePlayerButtonClicked(realmPlayer: RealmPlayer) {
        DeletePlayerDialogFragment.newInstance(realmPlayer.name)
            .show(childFragmentManager, "削除")
    }

    override fun onDialogAddButtonClick(dialog: DialogFragment, name: String) {
        viewModel.onAddPlayerButtonClicked(name)
    }

    override fun onDialogRestoreButtonClick(dialog: DialogFragment, playerName: String) {
        viewModel.onRestoreButtonClicked(playerName)
    }

    override fun onDialogEditButtonClick(dialog: DialogFragment, newName: String, oldName: String) {
        // The dialog passes newName before oldName, and the view model takes them in the opposite
        // order.
        viewModel.onRenameButtonClicked(oldName, newName)
    }

    override fun onDialogMargeButtonClick(dialog: DialogFragment, old: String, new: String) {
        // old and new are forwarded in the same order the merge dialog supplies them.
        viewModel.onMergeButtonClicked(old, new)
    }

    override fun onDialogDeleteButtonClick(dialog: DialogFragment, name: String) {
        // Only the name is forwarded; the view model works out which player to delete.
        viewModel.onDeleteButtonClicked(name)
    }
}
