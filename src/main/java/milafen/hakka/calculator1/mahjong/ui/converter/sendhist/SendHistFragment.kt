/*
 * Shows the send history and copies a tapped record's sendId to the clipboard. onViewCreated binds
 * the layout, builds the RecyclerView with a pagination scroll listener and loads the first page;
 * later pages load when the scroll listener calls for them. Paging state lives in
 * SendHistViewModel, and the fragment updates it after each page arrives. The adapter reads the
 * view model's visibleRecords list. binding and adapter are cleared in onDestroyView, so they may
 * only be used between that call and onViewCreated.
 */
package milafen.hakka.calculator1.mahjong.ui.converter.sendhist

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentSendHistBinding
import milafen.hakka.calculator1.mahjong.realm.RealmSendRecord
import milafen.hakka.calculator1.mahjong.util.listener.PaginationScrollListener

@AndroidEntryPoint
class SendHistFragment : Hilt_SendHistFragment(R.layout.fragment_send_hist), SendHistAdapter.Callback {

    private val viewModel: SendHistViewModel by viewModels()

    private var _binding: FragmentSendHistBinding? = null
    /**
     * Throws if used before onViewCreated binds the view or after onDestroyView.
     */
    private val binding: FragmentSendHistBinding
        get() = _binding!!

    private var clipboardManager: ClipboardManager? = null

    private var _adapter: SendHistAdapter? = null
    private val adapter: SendHistAdapter
        get() = _adapter!!


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the view is not a data-binding layout, bind returns null and setup stops here,
        // leaving the list, the observers and the clipboard unset.
        _binding = DataBindingUtil.bind(view) ?: return
        binding.lifecycleOwner = viewLifecycleOwner

        prepareRv()
        observeViewModelValue()
        // Also called again on every mode change from observeViewModelValue.
        viewModel.observeFetchingRecords()

        clipboardManager = requireContext().applicationContext
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun onDestroyView() {
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    override fun onSelectItem(rec: RealmSendRecord) {
        // Records without a valid save date only show a message, and nothing is copied.
        if (!rec.isSaveDateValid()) {
            Toast.makeText(
                requireContext(), R.string.send_hist_copy_invalid_message, Toast.LENGTH_SHORT
            ).show()
            return
        }

        // clipboardManager is only set at the end of onViewCreated, so this `!!` depends on that
        // step having run.
        clipboardManager!!.setPrimaryClip(ClipData.newPlainText("label", rec.sendId))
        Toast.makeText(
            requireContext(),
            getString(R.string.send_hist_copy_message, rec.sendId),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun prepareRv() {
        _adapter = SendHistAdapter(
            layoutInflater, this,
            requireContext(), viewModel.visibleRecords
        )

        val layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.sendHistRecyclerView.apply {
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            this.layoutManager = layoutManager
            adapter = this@SendHistFragment.adapter

            // The paging guards read the view model flags that loadFirstPage and loadNextPage
            // update.
            addOnScrollListener(object : PaginationScrollListener(layoutManager) {
                override fun isLastPage(): Boolean {
                    return viewModel.isLastPage
                }

                override fun isLoading(): Boolean {
                    return viewModel.isLoading
                }

                override fun loadMoreItems() {
                    loadNextPage()
                }
            })
        }

        // The first page is requested only after the adapter is attached, so replace has a list to
        // fill.
        loadFirstPage()
    }

    private fun observeViewModelValue() {
        viewModel.mode.observe(viewLifecycleOwner) {
            viewModel.observeFetchingRecords()
        }

        viewModel.event.observe(viewLifecycleOwner) {
            // Only the ShouldReloadAdapter event restarts paging, and it does so from the first
            // page.
            if (it.getContentIfNotHandled() == SendHistViewModel.SendHistEvent.ShouldReloadAdapter) {
                loadFirstPage()
            }
        }
    }

    private fun loadFirstPage() {
        // Each call observes a newly returned LiveData, tied to the view lifecycle.
        viewModel.loadFirstPage().observe(viewLifecycleOwner) {
            // An empty result clears the list with no footer and leaves isLastPage unchanged.
            if (it.isEmpty()) {
                adapter.replace(it)
                return@observe
            }

            adapter.replace(it)
            // When isCurrentPageMax is false, a loading footer lets scrolling ask for more;
            // otherwise paging is marked finished.
            if (!viewModel.isCurrentPageMax)
                adapter.addLoadingFooter()
            else viewModel.isLastPage = true
        }
    }

    private fun loadNextPage() {
        viewModel.loadNextPage().observe(viewLifecycleOwner) {
            // The footer is removed and isLoading is cleared before the result is checked, so an
            // empty page still ends the loading state.
            adapter.removeLoadingFooter()
            viewModel.isLoading = false
            if (it.isEmpty()) {
                viewModel.isLastPage = true
                return@observe
            }

            // New rows are appended after the existing ones, and the footer rule then repeats the
            // one in loadFirstPage.
            adapter.addAll(it)
            if (!viewModel.isCurrentPageMax)
                adapter.addLoadingFooter()
            else viewModel.isLastPage = true
        }
    }
}
