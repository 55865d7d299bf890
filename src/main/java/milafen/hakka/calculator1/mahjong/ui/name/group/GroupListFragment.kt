/*
 * Lists the stored groups in a vertical RecyclerView whose rows can be swiped to reveal delete and
 * edit buttons. onViewCreated binds the layout, starts the view model's group fetch and builds the
 * adapter over the view model's current list. It then registers LiveData observers that refresh
 * the adapter. Add and edit both replace this fragment in the activity container with
 * AddOrEditGroupFragment and push it on the back stack. Delete first opens a confirmation dialog,
 * whose callback hands the group name to the view model, and one-shot view model events pop the
 * back stack or show a toast.
 */
package milafen.hakka.calculator1.mahjong.ui.name.group

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentGroupSetListBinding
import milafen.hakka.calculator1.mahjong.dialog.DeleteGroupDialogFragment
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.ui.name.addGroup.AddOrEditGroupFragment
import milafen.hakka.calculator1.mahjong.util.debugPrint
import unnamed.SwipeHelper

@AndroidEntryPoint
open class GroupListFragment() : Hilt_GroupListFragment(R.layout.fragment_group_set_list),
    GroupListAdapter.Callback,
    DeleteGroupDialogFragment.Callback {
    /**
     * Set in onViewCreated, so reading binding before a successful bind throws.
     */
    private var _binding: FragmentGroupSetListBinding? = null
    val binding get() = _binding!!
    private val viewModel: GroupListViewModel by viewModels()
    /**
     * Created in initRecyclerView; both observers go through adapter, so they must be registered
     * after it exists.
     */
    private var _adapter: GroupListAdapter? = null
    private val adapter get() = _adapter!!

    companion object {
        fun newInstance(): GroupListFragment {
            return GroupListFragment()
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle rather than the fragment's, so the view model follows the
        // view's creation and destruction.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // If the view cannot be bound, every later setup step is skipped.
        _binding = DataBindingUtil.bind(view) ?: return
        // Runs before initRecyclerView, which reads allGroupList.value with !! and throws if it is
        // still null.
        viewModel.observeFetchedGroups()
        initRecyclerView()
        initListener()
        setupViewModelObserver()
        handleEvent()
    }

    private fun initRecyclerView() {
        // The adapter and the swipe buttons keep this one list object. The observers only call
        // notifyDataSetChanged, so the rows show whatever this same object holds.
        val list = viewModel.allGroupList.value!!
        val selectedGroup = viewModel.selectedGroup
        _adapter = GroupListAdapter(layoutInflater, list, selectedGroup, this)
        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // With no activity this returns after _adapter is set but before the RecyclerView gets its
        // layout manager, adapter or swipe handling.
        val context = activity?.applicationContext ?: return
        val rv = binding.rvGroupListFragment
        val swipeHelper = object : SwipeHelper(rv) {
            // Builds a fresh pair of buttons for the row at this adapter position each time it is
            // called.
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                val buttons = mutableListOf<UnderlayButton>()
                val deleteButton = UnderlayButton(
                    context,
                    context.getString(R.string.xml_delete),
                    12.0f,
                    R.color.red,
                    object : UnderlayButtonClickListener {
                        override fun onClick() {
                            // Indexes the captured list with the swiped row's position, so the
                            // list must still match the rows on screen.
                            val setName = list[position]
                            deleteGroup(setName)
                        }
                    }
                )
                val editButton = UnderlayButton(
                    context,
                    context.getString(R.string.xml_edit),
                    12.0f,
                    R.color.myGreen,
                    object : UnderlayButtonClickListener {
                        override fun onClick() {
                            val setName = list[position]
                            editGroupName(setName)
                        }
                    }
                )
                buttons.add(deleteButton)
                buttons.add(editButton)
                return buttons
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHelper)
        rv.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        rv.layoutManager = manager
        rv.adapter = adapter
        // Attaching last means swipes are handled only once the adapter and layout manager are in
        // place.
        itemTouchHelper.attachToRecyclerView(rv)
    }

    open fun initListener() {
        binding.buttonAddGroupFragmentGroupList.setOnClickListener {
            // Passes null instead of a group id, unlike editGroupName, which passes the chosen
            // group's id.
            val addOrEditGroupFragment = AddOrEditGroupFragment.newInstance(null)
            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.activity_set_name_list_fragment_container,
                    addOrEditGroupFragment
                )
                .addToBackStack("AddOrEditGroupFragment")
                .commit()
        }
    }

    private fun setupViewModelObserver() {
        viewModel.allGroupList.observe(
            viewLifecycleOwner
        ) { list ->
            adapter.notifyDataSetChanged()
            // Example: an empty list shows the empty-list text, and a list with one group hides
            // it.
            binding.emptyListTextView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.selectedGroup.observe(
            viewLifecycleOwner
        ) { _ ->
            debugPrint("update!!!")
            // Selection changes redraw every row, so the adapter can re-mark the selected group.
            adapter.notifyDataSetChanged()
        }
    }

    private fun handleEvent() {
        viewModel.event.observe(viewLifecycleOwner) {
            when (val content = it.contentIfNotHandled) {
                null -> Unit // an event already handled
                is GroupListViewModel.GroupListEvent.FinishSelecting -> {
                    parentFragmentManager.popBackStack()
                }
                is GroupListViewModel.GroupListEvent.ShowToast -> {
                    // The message is resolved to a string against the current context only when
                    // the toast is shown.
                    Toast.makeText(
                        requireContext().applicationContext,
                        content.message.getString(requireContext()),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    override fun selectGroup(group: GroupObject) {
        // Only the id reaches the view model; any return to the previous screen arrives later as a
        // FinishSelecting event.
        viewModel.onSelectGroup(group.id)
    }

    override fun editGroupName(group: GroupObject) {
        val addOrEditGroupFragment = AddOrEditGroupFragment.newInstance(group.id)
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.activity_set_name_list_fragment_container,
                addOrEditGroupFragment
            )
            .addToBackStack("AddOrEditGroupFragment")
            .commit()
    }

    override fun deleteGroup(group: GroupObject) {
        // Shown through childFragmentManager, and this fragment implements the dialog's Callback,
        // which receives the confirmed click in onDialogGroupDeleteButton.
        DeleteGroupDialogFragment.newInstance(group.groupName)
            .show(childFragmentManager, "DeleteGroupDialogFragment")
    }

    override fun onDialogGroupDeleteButton(dialog: DialogFragment, groupName: String) {
        // Deletion is keyed by group name, not id.
        viewModel.onDeleteGroupButtonClicked(groupName)
    }
}
