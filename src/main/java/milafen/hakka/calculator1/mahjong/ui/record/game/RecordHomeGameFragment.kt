/*
 * Shows a paged list of games in a RecyclerView, filtered by a search condition held in an
 * activity-scoped view model shared with the record home screen. Both loadFirstPage and
 * loadNextPage copy that condition into this fragment's view model before observing the page it
 * returns, then update the adapter, loading footer and last-page flag. Swiping a row reveals a
 * delete button that hands that row's game to the parent fragment's callback. The binding must be
 * set before prepareRv runs, and onDestroyView unregisters the flow before clearing the binding
 * and adapter.
 */
package milafen.hakka.calculator1.mahjong.ui.record.game

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordHomeGameBinding
import milafen.hakka.calculator1.mahjong.ui.record.home.RecordHomeViewModel
import milafen.hakka.calculator1.mahjong.util.listener.PaginationScrollListener
import unnamed.SwipeHelper

@AndroidEntryPoint
class RecordHomeGameFragment : Hilt_RecordHomeGameFragment(R.layout.fragment_record_home_game) {

    companion object {
        val TAG = "RecordHomeGameFragment"

        @JvmStatic
        fun newInstance() = RecordHomeGameFragment()
    }

    private var _adapter: RecordHomeGameAdapter? = null
    /**
     * Throws if read before prepareRv creates the adapter or after onDestroyView clears it.
     */
    private val adapter get() = _adapter!!

    private var _binding: FragmentRecordHomeGameBinding? = null
    /**
     * Valid only between a successful bind in onViewCreated and onDestroyView.
     */
    private val binding get() = _binding!!

    internal val viewModel: RecordHomeGameViewModel by viewModels()
    /**
     * Scoped to the activity, so the search condition is shared with other fragments of the home
     * screen.
     */
    private val homeViewModel: RecordHomeViewModel by activityViewModels()

    // --------------------------------------------------------------------------------
    // Lifecycle
    // --------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding fails, setup stops here and no list, observers or loads are started.
        _binding = DataBindingUtil.bind<FragmentRecordHomeGameBinding>(view)?.also {
            it.lifecycleOwner = viewLifecycleOwner
        } ?: return

        prepareRv()
        observeViewModelValue()
        // Requires the search condition to hold a value already, otherwise the !! throws.
        viewModel.observeFetchingGames(homeViewModel.searchCondition.value!!)
        handleEvent()
    }

    override fun onDestroyView() {
        // Stops the fetch flow before the view it feeds is dropped.
        viewModel.unregisterFlow()
        _binding = null
        _adapter = null
        super.onDestroyView()
    }

    // --------------------------------------------------------------------------------
    // Private
    // --------------------------------------------------------------------------------

    private fun observeViewModelValue() {
        homeViewModel.searchCondition.observe(viewLifecycleOwner) { condition ->
            // 検索条件に更新があったら、再度 Flow を購読する
            viewModel.observeFetchingGames(condition)
            // Earlier pages belong to the old condition, so paging restarts from the top.
            loadFirstPage()
        }
    }

    private fun prepareRv() {
        // The parent fragment must implement the adapter's Callback, or this cast throws.
        val callback = parentFragment as RecordHomeGameAdapter.Callback
        _adapter = RecordHomeGameAdapter(
            layoutInflater,
            viewModel.visibleGameList,
            requireContext(),
            callback,
            viewLifecycleOwner
        )
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // onDestroy 後に包含しているアプリ内の Context がとれなく可能性があるので、null チェックをする
        val context = activity?.applicationContext ?: return

        // swipe された位置のアイテム情報を config に渡して、fragment に callback を送る
        val swipeHelper = object :
            SwipeHelper(binding.rvOnRecordHomeGameFragment) {
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                return listOf(
                    UnderlayButton(
                        context,
                        context.getString(R.string.xml_delete),
                        12f,
                        R.color.red,
                        object : UnderlayButtonClickListener {
                            override fun onClick() {
                                // The swiped position indexes the same list the adapter was given,
                                // so it selects the game shown in that row.
                                val gameUi = viewModel.visibleGameList[position]
                                callback.onDeleteGameClicked(gameUi)
                            }
                        }
                    ),

                    )
            }
        }

        // Does nothing until attached to the RecyclerView below.
        val itemTouchHelper = ItemTouchHelper(swipeHelper)

        // fragment 遷移で Observer を解除しているが、遷移時に走ってしまうために null チェックをしている
        _binding?.rvOnRecordHomeGameFragment?.let { recyclerView ->
            recyclerView.apply {
                addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        RecyclerView.VERTICAL
                    )
                )
                this.layoutManager = layoutManager
                adapter = this@RecordHomeGameFragment.adapter
                // Paging is driven by the view model's isLastPage and isLoading flags, which
                // loadNextPage and loadFirstPage update.
                addOnScrollListener(object : PaginationScrollListener(layoutManager) {

                    override fun loadMoreItems() {
                        loadNextPage()
                    }

                    override fun isLastPage(): Boolean = viewModel.isLastPage

                    override fun isLoading(): Boolean = viewModel.isLoading
                })
                itemTouchHelper.attachToRecyclerView(this)
            }

            loadFirstPage()
        }
    }

    private fun handleEvent() {
        viewModel.event.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == RecordHomeGameViewModel.RecordHomeGameEvent.ShouldReloadFirstPage) {
                loadFirstPage()
            }
        }
    }

    /*
        RecyclerView にデータを表示する。
        すでに RecyclerView にデータが表示されており、
        データをこれから新規で表示したい時に使用する

        - ローディングアイテムを削除する
        - isLoading を false にする
        - adapter にデータリストを追加する
        - まだ最後のページじゃなかったら、loading footer を追加する
        - 最後のページだったら、isLastPage を true にする
     */
    internal fun loadNextPage() {
        // 検索条件
        viewModel.condition = homeViewModel.searchCondition.value!!
        // Each call observes a fresh LiveData bound to the view lifecycle.
        viewModel.loadNextPage().observe(viewLifecycleOwner) {

            // The footer is removed first, so after new rows are added a new footer lands at the
            // bottom again.
            adapter.removeLoadingFooter()
            viewModel.isLoading = false
            // 追加するデータがない場合 return
            if (it.isEmpty()) {
                // An empty page means nothing is left; no footer is added back, so paging stops.
                viewModel.isLastPage = true
                return@observe
            }

            adapter.addAll(it)

            // For example, if the page just loaded is not the last one, a footer is shown and
            // scrolling can fetch again; otherwise further loads are blocked.
            if (!viewModel.isCurrentPageMax)
                adapter.addLoadingFooter()
            else
                viewModel.isLastPage = true
        }
    }

    /*
        リセットして RecyclerView にデータを表示する。
        初回か、何らかの理由でこれまでデータを下からロードしてきたが、
        改めてデータを上のページからロードし直したい場合に使用する
     */
    fun loadFirstPage() {
        // 検索条件
        viewModel.condition = homeViewModel.searchCondition.value!!
        binding.noDataTextOnRecordHomeGame.visibility = View.GONE
        // The spinner stays visible until the first page arrives.
        binding.progressBarOnRecordHomeGame.visibility = View.VISIBLE

        viewModel.loadFirstPage().observe(viewLifecycleOwner) {
            binding.progressBarOnRecordHomeGame.visibility = View.GONE
            if (it.isEmpty()) {
                // Replacing with the empty list clears rows left over from a previous condition.
                adapter.replace(it)
                binding.noDataTextOnRecordHomeGame.visibility = View.VISIBLE
                return@observe
            }
            binding.noDataTextOnRecordHomeGame.visibility = View.GONE

            adapter.replace(it)

            // After a reset, the footer is added only when more pages remain, just as in
            // loadNextPage.
            if (!viewModel.isCurrentPageMax)
                adapter.addLoadingFooter()
            else
                viewModel.isLastPage = true

        }
    }
}
