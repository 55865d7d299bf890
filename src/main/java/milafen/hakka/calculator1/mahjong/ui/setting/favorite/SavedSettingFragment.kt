/*
 * Shows saved settings as a paged list whose rows can be swiped to reveal delete and edit buttons,
 * and sends every user action through a dialog to the view model. Row taps and swipe buttons open
 * dialogs in the child fragment manager, and each dialog calls back into this fragment, which
 * forwards to the view model. The view model answers with one-shot events: a reload event starts
 * the first page load, and the others show toasts. Paging flags live in the view model, where the
 * scroll listener reads them and the page loaders set them. Binding and adapter exist only between
 * onViewCreated and onDestroyView.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.favorite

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
import milafen.hakka.calculator1.mahjong.databinding.FragmentSavedSettingListBinding
import milafen.hakka.calculator1.mahjong.dialog.SavedSettingAddDialog
import milafen.hakka.calculator1.mahjong.dialog.SavedSettingDeleteDialog
import milafen.hakka.calculator1.mahjong.dialog.SavedSettingEditDialog
import milafen.hakka.calculator1.mahjong.dialog.SavedSettingSelectDialog
import milafen.hakka.calculator1.mahjong.realm.RealmMySetting
import milafen.hakka.calculator1.mahjong.util.debugPrint
import milafen.hakka.calculator1.mahjong.util.listener.PaginationScrollListener
import unnamed.SwipeHelper

@AndroidEntryPoint
class SavedSettingFragment:
  Hilt_SavedSettingFragment(R.layout.fragment_saved_setting_list),
  SavedSettingAdapter.Callback,
  SavedSettingSelectDialog.Callback,
  SavedSettingDeleteDialog.Callback,
  SavedSettingEditDialog.Callback,
  SavedSettingAddDialog.Callback {

  /**
   * The binding getter throws if used while _binding is null, that is, before the view is bound or
   * after onDestroyView.
   */
  private var _binding: FragmentSavedSettingListBinding? = null
  private val binding get() = _binding!!
  /**
   * The adapter getter follows the same rule, so its lifetime is tied to the view.
   */
  private var _adapter: SavedSettingAdapter? = null
  private val adapter get() = _adapter!!
  private val viewModel: SavedSettingViewModel by viewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If binding fails, the method returns early and leaves the list, event observer and add
    // button unset.
    val binding: FragmentSavedSettingListBinding =
      DataBindingUtil.bind(view) ?: return
    _binding = binding
    binding.lifecycleOwner = viewLifecycleOwner
    // setupList runs before handleEvent because a reload event calls loadFirstPage, which needs
    // the adapter.
    setupList()
    handleEvent()
    viewModel.observeFetchingSettings()

    binding.buttonAddPersonFragmentNameList.setOnClickListener {
      // The add dialog is not dismissed by onAddSavedSetting, so it closes itself or stays open.
      val dialog = SavedSettingAddDialog()
      dialog.show(childFragmentManager, "SavedSettingAddDialog")
    }
  }

  override fun onDestroyView() {
    _binding = null
    _adapter = null
    super.onDestroyView()
  }

  private fun setupList() {
    // The adapter is built over viewModel.visibleItems, the same list the swipe buttons index
    // into.
    _adapter = SavedSettingAdapter(layoutInflater, this, requireContext(), viewModel.visibleItems)
    val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    // LiveData hands an observer its latest value on registration, so this can fetch again right
    // after onViewCreated's call.
    viewModel.mode.observe(viewLifecycleOwner) {
      viewModel.observeFetchingSettings()
    }
    // If the fragment is detached here, setup stops with the adapter created but never attached to
    // the RecyclerView.
    val context = (activity ?: return).applicationContext

    val swipeHelper: SwipeHelper = object : SwipeHelper(binding.recyclerViewOnSavedSetting) {
      // This runs for the swiped row. The returned order is delete, then edit.
      override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
        val deleteButton = UnderlayButton(
          context,
          context.getString(R.string.xml_delete),
          12f,
          R.color.red,
          object : SwipeHelper.UnderlayButtonClickListener {
            override fun onClick() {
              // The row is looked up when the button is clicked, by the swiped row's position in
              // visibleItems.
              val setting = viewModel.visibleItems[position]
              onDeleteSavedSetting(setting)
            }
          }
        )
        val editButton = UnderlayButton(
          context,
          context.getString(R.string.xml_edit),
          12f,
          R.color.myGreen,
          object : SwipeHelper.UnderlayButtonClickListener {
            override fun onClick() {
              val setting = viewModel.visibleItems[position]
              onEditSavedSetting(setting)
            }
          }
        )
        return listOf(deleteButton, editButton)
      }
    }
    val itemTouchHelper = ItemTouchHelper(swipeHelper)
    binding.recyclerViewOnSavedSetting.apply {
      addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
      this.layoutManager = layoutManager
      adapter = this@SavedSettingFragment.adapter

      // pagination
      addOnScrollListener(object : PaginationScrollListener(layoutManager) {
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
    // setup swipe
    itemTouchHelper.attachToRecyclerView(binding.recyclerViewOnSavedSetting)
  }

  private fun handleEvent() {
    viewModel.event.observe(viewLifecycleOwner) { event ->
      debugPrint("event is called!!!!!!!")
      // contentIfNotHandled yields null once an event is consumed, so a re-delivered event is
      // ignored.
      when (val content = event.contentIfNotHandled) {
        null -> Unit // an event already handled
        SavedSettingViewModel.SavedSettingViewEvent.ShouldReloadAdapter -> {
          debugPrint("success to reload adapter!")
          loadFirstPage()
        }
        is SavedSettingViewModel.SavedSettingViewEvent.ShouldShowToast -> {
          debugPrint("success to should show toast")
          Toast.makeText(
            requireContext(),
            content.message.getString(requireContext()),
            Toast.LENGTH_SHORT
          ).show()
        }
        SavedSettingViewModel.SavedSettingViewEvent.SuccessToLoadSettings -> {
          Toast.makeText(
            requireContext().applicationContext,
            getString(R.string.success_to_load_setting),
            Toast.LENGTH_SHORT
          ).show()
          debugPrint("success to load setting!")
          debugPrint(viewModel.rule)
        }
      }
    }
  }

  private fun loadFirstPage() {
    // Each call adds a new observer to the returned LiveData, scoped to the view lifecycle.
    viewModel.loadFirstPage().observe(viewLifecycleOwner) { results ->
      if (results.isEmpty()) {
        adapter.replace(results)
      } else {
        adapter.replace(results)
        // 最大数を超えていないなら、
        if (!viewModel.isCurrentPageMax) {
          adapter.addLoadingFooter()
        } else {
          viewModel.isLastPage = true
        }
      }
    }
  }

  fun loadNextPage() {
    viewModel.loadNextPage().observe(viewLifecycleOwner) { results ->
      if (results.isEmpty()) {
        // An empty page returns early, so the footer and isLoading stay as they were.
        return@observe
      }
      // The footer is removed before the append so that it stays last. Resetting isLoading lets
      // the listener ask for the next page.
      adapter.removeLoadingFooter()
      viewModel.isLoading = false
      adapter.addAll(results)
      // 最大数を超えていないなら、
      if (!viewModel.isCurrentPageMax) {
        adapter.addLoadingFooter()
      } else {
        viewModel.isLastPage = true
      }
    }
  }

  /**
   * This is called from the adapter for a tapped row.
   */
  override fun onSelectSavedSetting(setting: RealmMySetting) {
    SavedSettingSelectDialog.newInstance(setting).show(childFragmentManager, "SavedSettingSelectDialog")
  }

  override fun onDeleteSavedSetting(setting: RealmMySetting) {
    SavedSettingDeleteDialog.newInstance(setting).show(
      childFragmentManager,
      "SavedSettingDeleteDialog"
    )
  }

  override fun onEditSavedSetting(setting: RealmMySetting) {
    SavedSettingEditDialog.newInstance(setting).show(
      childFragmentManager,
      "SavedSettingEditDialog"
    )
  }

  /**
   * Each dialog callback below dismisses its dialog first, then passes the choice to the view
   * model.
   */
  override fun onSelectSavedSetting(dialogFragment: DialogFragment, setting: RealmMySetting) {
    dialogFragment.dismiss()
    viewModel.onSelectSavedSetting(setting)
  }

  override fun onDeleteSavedSetting(dialogFragment: DialogFragment, setting: RealmMySetting) {
    dialogFragment.dismiss()
    viewModel.onDeleteSavedSetting(setting)
  }

  override fun onEditNameSavedSetting(
    dialogFragment: DialogFragment,
    setting: RealmMySetting,
    newName: String
  ) {
    dialogFragment.dismiss()
    viewModel.onEditNameSavedSetting(setting, newName)
  }

  override fun onAddSavedSetting(dialogFragment: DialogFragment, newName: String) {
    // Unlike the other dialog callbacks, this one does not dismiss its dialog.
    viewModel.onCreateNewSavedSetting(newName)
  }
}
