/*
 * Shows a paged list of players in a RecyclerView, filtered by a search condition held in an
 * activity-scoped ConvertHomeViewModel and fetched through a fragment-scoped
 * RecordHomePlayerViewModel. Before every page load the shared condition is copied into the local
 * view model. The first page replaces the adapter's contents, and later pages are appended when
 * the scroll listener asks for more. The binding and adapter live only between onViewCreated and
 * onDestroyView, so their getters throw outside that window.
 */
package milafen.hakka.calculator1.mahjong.ui.converter.player

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordHomePlayerBinding
import milafen.hakka.calculator1.mahjong.ui.converter.ConvertHomeViewModel
import milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerAdapter
import milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerViewModel
import milafen.hakka.calculator1.mahjong.util.listener.PaginationScrollListener

@AndroidEntryPoint
class ConvertPlayerFragment: Hilt_ConvertPlayerFragment(
    R.layout.fragment_record_home_player
) {

    private val viewModel by viewModels<RecordHomePlayerViewModel>()
    private val homeViewModel by activityViewModels<ConvertHomeViewModel>()

    private var _binding: FragmentRecordHomePlayerBinding? = null
    private val binding get() = _binding!!

    private var _adapter: RecordHomePlayerAdapter? = null
    private val adapter get() = _adapter!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding fails, setup stops here and the list, observers and fetch are never wired.
        _binding = DataBindingUtil.bind<FragmentRecordHomePlayerBinding>(view) ?: return
        binding.lifecycleOwner = viewLifecycleOwner

        prepareRv()
        observeViewModelValue()

        viewModel.observeFetchingPlayers()
    }

    override fun onDestroyView() {
        // Unregisters before the binding and adapter are cleared, matching the
        // observeFetchingPlayers call made in onViewCreated.
        viewModel.unregisterFlow()
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    private fun prepareRv() {
        // The cast fails unless the parent fragment implements RecordHomePlayerAdapter.Callback,
        // so this fragment must be hosted by such a parent.
        _adapter = RecordHomePlayerAdapter(
            layoutInflater,
            viewModel.visibleItems,
            requireContext(),
            parentFragment as RecordHomePlayerAdapter.Callback,
            viewLifecycleOwner
        )
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvOnRecordHomePlayerFragment.apply {
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    RecyclerView.VERTICAL
                )
            )
            this.layoutManager = layoutManager
            this.adapter = _adapter
            // The overrides give the listener the view model's paging flags, so it can tell
            // whether loading more is allowed.
            addOnScrollListener(object : PaginationScrollListener(layoutManager) {
                override fun loadMoreItems() {
                    loadNextPage()
                }

                override fun isLastPage(): Boolean = viewModel.isLastPage
                override fun isLoading(): Boolean = viewModel.isLoading

            })
        }

        // This first load sets the view model's condition, so the searchCondition observer added
        // next gets the same value on attach and returns early.
        loadFirstPage()
    }

    private fun observeViewModelValue() {
        homeViewModel.searchCondition.observe(viewLifecycleOwner) {
            // An unchanged condition is ignored, so LiveData's redelivery of the current value
            // does not trigger a second reload.
            if(viewModel.getCondition() == it) return@observe
            viewModel.setCondition(it)
            viewModel.observeFetchingPlayers()
            loadFirstPage()
        }

        homeViewModel.event.observe(viewLifecycleOwner) {
            // contentIfNotHandled gives the event only once, so UpdateList reloads a single time.
            when (it.contentIfNotHandled) {
                null -> Unit // an event already handled
                is ConvertHomeViewModel.ConvertHomeEvent.UpdateList -> {
                    loadFirstPage()
                }
                else -> {}
            }
        }
    }

    private fun loadNextPage() {
        // The `!!` requires searchCondition to already hold a value when paging starts.
        viewModel.setCondition(homeViewModel.searchCondition.value!!)
        viewModel.loadNextPage().also {
            it.observe(viewLifecycleOwner) { itr ->
                if (itr.isEmpty()) return@observe
                // The footer is removed before appending, then re-added only if more pages remain.
                adapter.removeLoadingFooter()
                viewModel.isLoading = false
                adapter.addAll(itr)

                if (!viewModel.isCurrentPageMax) {
                    adapter.addLoadingFooter()
                } else viewModel.isLastPage = true
            }
        }
    }

    fun loadFirstPage() {
        viewModel.setCondition(homeViewModel.searchCondition.value!!)
        binding.progressBarOnRecordHomePlayerFragment.visibility = View.VISIBLE
        binding.noDataTextOnRecordHomePlayer.visibility = View.GONE
        viewModel.loadFirstPage().also {
            it.observe(viewLifecycleOwner) { itr ->
                binding.progressBarOnRecordHomePlayerFragment.visibility =
                    View.GONE
                // An empty result shows the no-data text and leaves the adapter's current rows
                // untouched.
                if (itr.isEmpty()) {
                    binding.noDataTextOnRecordHomePlayer.visibility = View.VISIBLE
                    return@observe
                } else binding.noDataTextOnRecordHomePlayer.visibility = View.GONE
                // replace, not addAll, so a new condition discards the previous list.
                adapter.replace(itr)
                if (!viewModel.isCurrentPageMax) {
                    adapter.addLoadingFooter()
                } else viewModel.isLastPage = true
            }
        }
    }

    /**
     * Throws if called after onDestroyView, because the adapter has been cleared.
     */
    fun clearSelected() = adapter.clearSelected()

    companion object {
        @JvmStatic
        fun newInstance(): ConvertPlayerFragment {
            return ConvertPlayerFragment()
        }
    }
}
