/*
 * Shows a paged list of players in a RecyclerView, filtered by a search condition taken from an
 * activity-scoped view model. Setup binds the view, builds the adapter over the view model's
 * visible items and loads the first page. The first page is loaded again whenever the shared
 * condition changes or the view model sends a reload event. A scroll listener pulls further pages,
 * and each result either replaces or extends the adapter rows. A loading footer is kept until
 * isCurrentPageMax is true, which then marks the last page.
 */
package milafen.hakka.calculator1.mahjong.ui.record.player

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordHomePlayerBinding
import milafen.hakka.calculator1.mahjong.ui.record.home.RecordHomeViewModel
import milafen.hakka.calculator1.mahjong.util.listener.PaginationScrollListener

@AndroidEntryPoint
class RecordHomePlayerFragment : Hilt_RecordHomePlayerFragment(
    R.layout.fragment_record_home_player
) {

    private var _binding: FragmentRecordHomePlayerBinding? = null
    /**
     * Throws between onDestroyView and the next onViewCreated, because _binding is null then.
     */
    private val binding get() = _binding!!

    internal val viewModel by viewModels<RecordHomePlayerViewModel>()
    private val homeViewModel by activityViewModels<RecordHomeViewModel>()
    private var _adapter: RecordHomePlayerAdapter? = null
    private val adapter get() = _adapter!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view without data binding ends setup early, so the adapter, observers and first load
        // are never set up.
        _binding = DataBindingUtil.bind(view) ?: return
        binding.lifecycleOwner = viewLifecycleOwner
        prepareRv()
        observeViewModelValue()
        // observeFetchingPlayers is called again on each condition change, and unregisterFlow in
        // onDestroyView undoes it when the view goes away.
        viewModel.observeFetchingPlayers()
    }

    override fun onDestroyView() {
        viewModel.unregisterFlow()
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    private fun prepareRv() {
        _adapter = RecordHomePlayerAdapter(
            layoutInflater = layoutInflater,
            players = viewModel.visibleItems,
            context = requireContext(),
            callback = parentFragment as RecordHomePlayerAdapter.Callback
        )
        val linearLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvOnRecordHomePlayerFragment.apply {
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            layoutManager = linearLayoutManager
            adapter = this@RecordHomePlayerFragment.adapter
            addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
                override fun loadMoreItems() {
                    loadNextPage()
                }

                // Both flags are read live from the view model, so the page loaders must keep
                // isLastPage current for the listener to stop asking.
                override fun isLastPage(): Boolean = viewModel.isLastPage
                override fun isLoading(): Boolean = viewModel.isLoading
            })
            // loadFirstPage dereferences searchCondition with !!, so the condition must already
            // hold a value here.
            loadFirstPage()
        }
    }

    private fun observeViewModelValue() {

        // search condition
        homeViewModel.searchCondition.observe(viewLifecycleOwner) { condition ->
            viewModel.setCondition(condition)
            viewModel.observeFetchingPlayers()
            loadFirstPage()
        }
        handleEvent()
    }

    private fun handleEvent() {
        viewModel.event.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { currentEvent ->
                when (currentEvent) {
                    RecordHomePlayerViewModel.RecordHomePlayerEvent.ShouldReloadAdapter -> {
                        loadFirstPage()
                    }
                }
            }
        }
    }

    internal fun loadNextPage() {
        // Re-reads the shared condition before each page so a scroll request uses the latest
        // filter; a null condition throws.
        viewModel.setCondition(homeViewModel.searchCondition.value!!)
        val data = viewModel.loadNextPage()
        data.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) return@observe
            adapter.removeLoadingFooter()
            viewModel.isLoading = false
            adapter.addAll(list)
            // With isCurrentPageMax false the footer is appended again and scrolling can load
            // more; with it true, isLastPage stops further requests.
            if (!viewModel.isCurrentPageMax) {
                adapter.addLoadingFooter()
            } else {
                viewModel.isLastPage = true
            }
        }
    }

    fun loadFirstPage() {
        viewModel.setCondition(homeViewModel.searchCondition.value!!)
        // The empty-data text is hidden and the spinner shown until the observer below receives
        // the first page.
        binding.noDataTextOnRecordHomePlayer.visibility = View.GONE
        binding.progressBarOnRecordHomePlayerFragment.visibility = View.VISIBLE
        val data = viewModel.loadFirstPage()
        data.observe(viewLifecycleOwner) { list ->
            binding.progressBarOnRecordHomePlayerFragment.visibility = View.GONE
            when {
                list.isEmpty() -> {
                    // An empty result still goes through replace so earlier rows are cleared, and
                    // no footer is added.
                    adapter.replace(list)
                    binding.noDataTextOnRecordHomePlayer.visibility = View.VISIBLE
                }
                else -> {
                    binding.noDataTextOnRecordHomePlayer.visibility = View.GONE
                    adapter.replace(list)
                    if (!viewModel.isCurrentPageMax) {
                        adapter.addLoadingFooter()
                    } else {
                        viewModel.isLastPage = true
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = RecordHomePlayerFragment()
    }
}
