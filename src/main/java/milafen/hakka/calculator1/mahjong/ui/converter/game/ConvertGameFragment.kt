/*
 * Shows a paged, vertically scrolling list of games inside a parent fragment, filtered by a search
 * condition held in an activity-scoped view model. On view creation it binds the layout, builds
 * the adapter and scroll listener, starts the fetch for the current condition, and then watches
 * for condition changes and reload events. First-page and next-page loads both copy the shared
 * condition into this fragment's own view model. They observe the returned LiveData and then
 * either append a loading footer or mark the list as finished.
 */
package milafen.hakka.calculator1.mahjong.ui.converter.game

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
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordHomeGameBinding
import milafen.hakka.calculator1.mahjong.ui.converter.ConvertHomeViewModel
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameAdapter
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameViewModel
import milafen.hakka.calculator1.mahjong.util.listener.PaginationScrollListener

@AndroidEntryPoint
class ConvertGameFragment : Hilt_ConvertGameFragment(R.layout.fragment_record_home_game) {

    companion object {
        val TAG = "ConvertGameFragment"
        @JvmStatic
        fun newInstance(): ConvertGameFragment = ConvertGameFragment()
    }

    //Binding.
    private var _binding: FragmentRecordHomeGameBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding, so it is usable only between onViewCreated
     * and onDestroyView.
     */
    private val binding get() = _binding!!

    private var _adapter: RecordHomeGameAdapter? = null
    private val adapter get() = _adapter!!

    //他Viewとの共有LiveData.
    private val viewModel: RecordHomeGameViewModel by viewModels()
    /**
     * Scoped to the activity, so the search condition is shared with other views; every `!!` read
     * of it assumes a value is already set.
     */
    private val homeViewModel: ConvertHomeViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding fails, all of the setup below is skipped.
        val dataBinding = DataBindingUtil.bind<FragmentRecordHomeGameBinding>(view) ?: return
        _binding = dataBinding
        dataBinding.lifecycleOwner = viewLifecycleOwner

        prepareRv()

        viewModel.observeFetchingGames(homeViewModel.searchCondition.value!!)
        observeViewModelValue()
    }

    override fun onDestroyView() {
        // The flow is unregistered before the references are released, so later emissions are not
        // pushed toward a destroyed view.
        viewModel.unregisterFlow()
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    //検索条件とイベントを監視.
    private fun observeViewModelValue() {
        homeViewModel.searchCondition.observe(viewLifecycleOwner) { condition ->
            if (viewModel.condition != condition) {
                viewModel.observeFetchingGames(condition)
            }
        }

        viewModel.event.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == RecordHomeGameViewModel.RecordHomeGameEvent.ShouldReloadFirstPage) {
                loadFirstPage()
            }
        }
    }

    //RecyclerViewの準備からスタート.
    private fun prepareRv() {

        val visibleGameList = viewModel.visibleGameList
        // Throws ClassCastException if the parent fragment does not implement the adapter
        // callback, or if there is no parent.
        val callback = parentFragment as RecordHomeGameAdapter.Callback
        _adapter = RecordHomeGameAdapter(layoutInflater, visibleGameList, requireContext(), callback, viewLifecycleOwner)
        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        _binding?.rvOnRecordHomeGameFragment?.let { rv ->

            rv.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
            rv.layoutManager = manager
            rv.adapter = adapter
            rv.addOnScrollListener(object : PaginationScrollListener(manager) {
                override fun loadMoreItems() = loadNextPage()

                override fun isLastPage(): Boolean = viewModel.isLastPage

                override fun isLoading(): Boolean = viewModel.isLoading
            })
            // The first page loads only after the adapter, layout manager and scroll listener are
            // attached.
            loadFirstPage()
        }
    }

    //1ページ目のゲームを読み込む.
    fun loadFirstPage() {
        viewModel.condition = homeViewModel.searchCondition.value!!

        binding.progressBarOnRecordHomeGame.visibility = View.GONE

        // Every call registers a further observer on the returned LiveData, tied to the view
        // lifecycle.
        viewModel.loadFirstPage().observe(viewLifecycleOwner) { games ->
            when {
                // An empty result only shows the no-data text and leaves the adapter's current
                // items in place.
                games.isEmpty() -> {
                    binding.noDataTextOnRecordHomeGame.visibility = View.VISIBLE

                }
                else -> {
                    binding.noDataTextOnRecordHomeGame.visibility = View.GONE
                    adapter.replace(games)
                    when {
                        // A footer is added when isCurrentPageMax is false; otherwise isLastPage
                        // is set so the scroll listener stops requesting pages.
                        viewModel.isCurrentPageMax.not() -> adapter.addLoadingFooter()
                        else -> viewModel.isLastPage = true
                    }
                }
            }
        }
    }

    //次ページのゲームを読み込む.
    private fun loadNextPage() {
        viewModel.condition = homeViewModel.searchCondition.value!!

        viewModel.loadNextPage().observe(viewLifecycleOwner) { games ->
            adapter.removeLoadingFooter()
            // Clearing isLoading lets the scroll listener ask for the next page again.
            viewModel.isLoading = false
            if (games.isEmpty()) {
                // An empty page ends paging, and the removed footer is not added back.
                viewModel.isLastPage = true
                return@observe
            }
            adapter.addAll(games)

            when {
                viewModel.isCurrentPageMax.not() -> adapter.addLoadingFooter()
                else -> viewModel.isLastPage = true
            }
        }
    }

    /**
     * Throws if called while no view exists, because the adapter is null then.
     */
    fun clearSelected() {
        adapter.clearSelected()
    }
}
