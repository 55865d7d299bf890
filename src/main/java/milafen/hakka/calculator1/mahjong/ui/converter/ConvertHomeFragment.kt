/*
 * Runs a three-page converter screen where the user picks players, games or groups to send as a
 * shared file, or receives one by entering a code. The tab bar and a ViewPager2 with swiping
 * turned off stay in step through the view model's selectType. A tab tap posts a type, and the
 * observer then selects the tab and moves the page. The page adapters and the dialogs report
 * choices through the callback interfaces, which forward them to the view model. One-shot events
 * from the view model close any open dialog, show the next result or progress dialog, and reload
 * or clear the three child pages.
 */
package milafen.hakka.calculator1.mahjong.ui.converter

import android.annotation.SuppressLint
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
import milafen.hakka.calculator1.mahjong.bindingAdapter.setStringResourceText
import milafen.hakka.calculator1.mahjong.databinding.FragmentConvertBinding
import milafen.hakka.calculator1.mahjong.dialog.DecodeCodeInputDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.DeleteGameObjectFragment
import milafen.hakka.calculator1.mahjong.dialog.ProgressMessageDialog
import milafen.hakka.calculator1.mahjong.dialog.SimpleDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.UploadGamesDialogFragment
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel
import milafen.hakka.calculator1.mahjong.ui.converter.game.ConvertGameFragment
import milafen.hakka.calculator1.mahjong.ui.converter.group.ConvertGroupAdapter
import milafen.hakka.calculator1.mahjong.ui.converter.group.ConvertGroupFragment
import milafen.hakka.calculator1.mahjong.ui.converter.player.ConvertPlayerFragment
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameAdapter
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameListItemLayout
import milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerAdapter
import milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerListItemLayout
import milafen.hakka.calculator1.mahjong.util.ResStringResource

@AndroidEntryPoint
class ConvertHomeFragment :
    Hilt_ConvertHomeFragment(R.layout.fragment_convert),
    RecordHomeGameAdapter.Callback,
    RecordHomePlayerAdapter.Callback,
    ConvertGroupAdapter.Callback,
    DecodeCodeInputDialogFragment.Callback,
    UploadGamesDialogFragment.Callback,
    DeleteGameObjectFragment.Callback {

    /**
     * Scoped to the activity, so the selection set, tab type and events outlive this fragment's
     * view and survive its recreation.
     */
    private val viewModel: ConvertHomeViewModel by activityViewModels()

    /**
     * Set only between onViewCreated and onDestroyView; reading adapter outside that window throws
     * on the non-null assertion.
     */
    private var _adapter: ConvertHomeViewPagerAdapter? = null
    private val adapter get() = _adapter!!

    private var _binding: FragmentConvertBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the latest result dialog so that the next event can dismiss it before another is
     * shown.
     */
    private var dialog: DialogFragment? = null
    /**
     * Kept apart from dialog so that a finished download can open a decoding progress dialog,
     * which the following decode event dismisses.
     */
    private var progressDialogFragment: ProgressMessageDialog? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view without data binding returns here before any field is set, so no listeners or
        // observers are registered.
        val tempBinding = DataBindingUtil.bind<FragmentConvertBinding>(view) ?: return
        _binding = tempBinding
        _adapter = ConvertHomeViewPagerAdapter(this)
        // LiveData delivers to viewLifecycleOwner observers only once the view is started, so the
        // pager adapter set after this is already attached when the first selectType value moves
        // the page.
        setBindingObserver()
        initObserver()
        setupViewPager()
    }

    override fun onDestroyView() {
        // The pager lets go of the adapter before the binding reference is dropped, so the old
        // view keeps no link to the adapter built for it.
        binding.viewPagerOnConvertFragment.adapter = null
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    private fun setupViewPager() {
        binding.viewPagerOnConvertFragment.adapter = adapter
        binding.viewPagerOnConvertFragment.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // With swiping off, the page changes only through the selectType observer.
        binding.viewPagerOnConvertFragment.isUserInputEnabled = false
    }

    private fun setBindingObserver() {
        binding.modeTabOnConvertFragment.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // Posting is asynchronous. For example, tapping the second tab posts GAME, and the
                // observer maps GAME back to 1 and shows page 1. Re-selecting the same tab lands
                // in onTabReselected, which does nothing.
                viewModel.selectType.postValue(
                    when (tab.position) {
                        0 -> ConvertHomeViewModel.ConvertTabType.PLAYER
                        1 -> ConvertHomeViewModel.ConvertTabType.GAME
                        2 -> ConvertHomeViewModel.ConvertTabType.GROUP
                        else -> return
                    }
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })


        binding.receiveButtonOnConvertFragment.setOnClickListener {
            DecodeCodeInputDialogFragment().show(childFragmentManager, "DecodeCodeInputDialogFragment")
        }
        binding.sendButtonOnConvertFragment.setOnClickListener {
            // The assertion needs targetGameModelIds to hold a value; an empty set opens no upload
            // dialog.
            if (viewModel.targetGameModelIds.value!!.isNotEmpty()) {
                UploadGamesDialogFragment().show(childFragmentManager, "UploadGamesDialogFragment")
            }
        }
        binding.openSendHistButton.setOnClickListener {
            val activity = requireActivity() as TitleActivity
            activity.openOrCloseDataShareHistNav()
        }
        // Unchecks rows in each created page and then resets the view model's selection.
        binding.allDeselectButtonOnConvertFragment.setOnClickListener {
            clearSelected()
            viewModel.clearSelectedState()
        }
    }

    private fun initObserver() = with(viewModel) {
        selectType.observe(viewLifecycleOwner) {
            // A null type throws here. The when has no else branch, so a new tab type must be
            // given a position.
            val pos = when (it!!) {
                ConvertHomeViewModel.ConvertTabType.PLAYER -> 0
                ConvertHomeViewModel.ConvertTabType.GAME -> 1
                ConvertHomeViewModel.ConvertTabType.GROUP -> 2
            }
            binding.modeTabOnConvertFragment.getTabAt(pos)?.select()
            binding.viewPagerOnConvertFragment.currentItem = pos
        }
        // The count follows the size of the selected set; three selected games format 3 into the
        // count string.
        targetGameModelIds.observe(viewLifecycleOwner) { setList ->
            binding.selectedGameCountText.setStringResourceText(ResStringResource.create(R.string.fragment_convert_count_text, setList.size))
        }
        handleEvent()
    }


    private fun handleEvent() {
        viewModel.event.observe(viewLifecycleOwner) { event ->
            val eventValue = event.getContentIfNotHandled()
            eventValue?.let {
                // Any non-null event closes both kinds of dialog first, even UpdateList, which
                // shows nothing new.
                dialog?.dismiss()
                progressDialogFragment?.dismiss()
            }
            when (eventValue) {
                is ConvertHomeViewModel.ConvertHomeEvent.FinishDecodeFiles -> {
                    // Succeeded file names are joined with ", ", so files a and b give "a, b"
                    // followed by the fixed suffix text.
                    val message = eventValue.succeededFiles.joinToString(", ") { it.name } + "のファイルのDLに成功しました。\n\n\n"
                    dialog = SimpleDialogFragment(
                        ResStringResource.create(R.string.decode_success_title),
                        ResStringResource.create(R.string.inputStringResource, message)
                    )
                    // The selection is cleared and the pages are reloaded before the success
                    // dialog opens.
                    clearSelected()
                    updateList()
                    dialog?.show(childFragmentManager, "SimpleDialogFragment")
                }
                is ConvertHomeViewModel.ConvertHomeEvent.FinishDownloadFiles -> {
                    progressDialogFragment = ProgressMessageDialog(
                        title = ResStringResource(R.string.dialog_progress_end_download_title),
                        message = ResStringResource(R.string.dialog_progress_decoding)
                    )
                    progressDialogFragment?.show(childFragmentManager, "ProgressMessageDialog")
                    // Second step of receiving: the code dialog calls onSelectDownloadFiles, then
                    // this event passes the files and the merge flag on for decoding, and
                    // FinishDecodeFiles ends the flow.
                    viewModel.onSelectDecodeFiles(eventValue.succeededFiles, eventValue.shouldMergePlayer)
                }
                is ConvertHomeViewModel.ConvertHomeEvent.FinishUploadFiles -> {
                    clearSelected()
                    dialog = SimpleDialogFragment(
                        ResStringResource(R.string.success_to_upload_files_title),
                        ResStringResource.create(R.string.success_to_upload_files_message, eventValue.fileId)
                    )
                    dialog?.show(childFragmentManager, "SimpleDialogFragment")
                }
                is ConvertHomeViewModel.ConvertHomeEvent.ShowDialog -> {
                    dialog = SimpleDialogFragment(eventValue.title, eventValue.message)
                    dialog?.show(childFragmentManager, "SimpleDialogFragment")
                }
                is ConvertHomeViewModel.ConvertHomeEvent.ShowProgressDialog -> {
                    progressDialogFragment = ProgressMessageDialog(
                        ResStringResource(R.string.dialog_progress_uploading),
                        eventValue.message
                    )
                    progressDialogFragment?.show(childFragmentManager, "ProgressMessageDialog")
                }
                // Only the dialog dismissal above applies to this event.
                ConvertHomeViewModel.ConvertHomeEvent.UpdateList -> {
                }
                ConvertHomeViewModel.ConvertHomeEvent.EndDeleteGame -> {
                    updateList()
                    Toast.makeText(requireContext().applicationContext, getString(R.string.delete_game_success), Toast.LENGTH_SHORT).show()
                }
                null -> Unit
            }
        }
    }

    override fun onSelectGame(game: RecordHomeGameListItemLayout) = viewModel.onSelectGame(game)
    override fun onDeselectGame(game: RecordHomeGameListItemLayout) = viewModel.onDeselectGame(game)
    /**
     * Asks for confirmation first; the delete itself starts from
     * onDeleteGameObjectDialogDeleteButtonClick and ends with EndDeleteGame.
     */
    override fun onDeleteGameClicked(game: RecordHomeGameListItemLayout) {
        DeleteGameObjectFragment.newInstance(game.game)
            .show(childFragmentManager, "DeleteGameObjectFragment")
    }

    override fun onSelectPlayer(player: RecordHomePlayerListItemLayout) = viewModel.onSelectPlayer(player)
    override fun onDeselectPlayer(player: RecordHomePlayerListItemLayout) = viewModel.onDeselectPlayer(player)
    override fun onSelectGroup(group: GroupObject) = viewModel.onSelectGroup(group)
    override fun onDeselectGroup(group: GroupObject) = viewModel.onDeselectGroup(group)

    /**
     * Both receive callbacks pass the file id entered in the code dialog and differ only in the
     * merge flag.
     */
    override fun onDialogReceiveMergePlayer(fileId: String) {
        viewModel.onSelectDownloadFiles(fileId = fileId, shouldMergePlayer = true)
    }
    override fun onDialogReceiveNotMergePlayer(fileId: String) {
        viewModel.onSelectDownloadFiles(fileId = fileId, shouldMergePlayer = false)
    }
    /**
     * The upload takes the selection held in the view model; the result comes back as
     * FinishUploadFiles or as a dialog event.
     */
    override fun onOkButtonClickedInUploadGamesDialogFragment(dialog: DialogFragment) {
        viewModel.onSelectUploadFiles()
    }

    // ViewPager2 tags its page fragments as "f" + position
    private fun updateList() {
        // A page the pager has not created yet gives null and is skipped by the safe cast.
        for (i in (0..2)) {
            val frag = childFragmentManager.findFragmentByTag("f${i}")
            when (i) {
                0 -> (frag as? ConvertPlayerFragment)?.loadFirstPage()
                1 -> (frag as? ConvertGameFragment)?.loadFirstPage()
                2 -> (frag as? ConvertGroupFragment)?.loadFirstPage()
            }
        }
    }

    private fun clearSelected() {
        for (i in (0..2)) {
            val frag = childFragmentManager.findFragmentByTag("f${i}")
            when (i) {
                0 -> (frag as? ConvertPlayerFragment)?.clearSelected()
                1 -> (frag as? ConvertGameFragment)?.clearSelected()
                2 -> (frag as? ConvertGroupFragment)?.clearSelected()
            }
        }
        // Runs after the pages so that both the page views and the view model end with nothing
        // selected.
        viewModel.clearSelectedState()
    }

    override fun onDeleteGameObjectDialogDeleteButtonClick(dialog: DialogFragment, game: GameObjectModel) {
        // Only the game's id is passed on. Success comes back as EndDeleteGame, which reloads the
        // pages and shows a toast.
        viewModel.onDeleteGameObject(id = game.id)
    }

}
