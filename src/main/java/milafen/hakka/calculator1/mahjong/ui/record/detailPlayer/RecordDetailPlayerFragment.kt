/*
 * Shows a paged list of record results for one chosen player. On creation it makes the player from
 * the arguments the only entry of the shared view model's targetPlayers list. It also passes the
 * given search condition to the home view model and sets up the ads. Once the view exists it binds
 * the layout, builds the section adapter and the recycler view, and loads the first page. Before
 * every page load it copies the home view model's current condition into this view model, and the
 * scroll listener and page callbacks pull in further pages.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailPlayer

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import jp.co.imobile.sdkads.android.ImobileSdkAd
import kotlin.math.max
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.TitleActivity
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordDetailPlayerBinding
import milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition
import milafen.hakka.calculator1.mahjong.myEnum.ResultPlayerDetailSection
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.ui.record.home.RecordHomeViewModel
import milafen.hakka.calculator1.mahjong.util.AdHelperViewModel
import milafen.hakka.calculator1.mahjong.util.debugPrint
import milafen.hakka.calculator1.mahjong.util.listener.PaginationScrollListener

@AndroidEntryPoint
class RecordDetailPlayerFragment : Hilt_RecordDetailPlayerFragment(R.layout.fragment_record_detail_player) {
    /**
     * Activity-scoped, so this instance and its paging state are shared across the activity and
     * outlive this fragment's view.
     */
    internal val viewModel: RecordDetailPlayerViewModel by activityViewModels()
    private val homeViewModel: RecordHomeViewModel by activityViewModels()
    /**
     * Fragment-scoped, unlike the two view models above.
     */
    private val adViewModel: AdHelperViewModel by viewModels()

    private var _binding: FragmentRecordDetailPlayerBinding? = null
    /**
     * Throws if read before onViewCreated binds the layout or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Created in prepareRv and dropped in onDestroyView, so it is only valid while the view
     * exists.
     */
    private var _adapter: RecordDetailPlayerSectionPaginationAdapter? = null
    private val adapter get() = _adapter!!

    /**
     * Stays null until showIMobileBanner builds it, so null means no inline banner has been added
     * to this view yet.
     */
    private var imobileBanner: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as? TitleActivity)?.openCloseTabBar(false)
        requireArguments().let {
            // Clears and reuses the list object already held; if the value is null, nothing is
            // added and null is written back.
            val list = viewModel.targetPlayers.value.apply { this?.clear() }
            val selectedPlayer = it.getParcelable<RealmPlayer>(BUNDLE_KEY_SELECTED_PLAYER)
            list?.let{ selectedPlayer?.let { list.add(selectedPlayer) } }
            val condition = it.getParcelable<RecordSearchCondition>(BUNDLE_KEY_CONDITION_OF_DETAIL_PLAYER)
            condition?.let{ homeViewModel.setCondition(condition, false) }
            // Reassigning the value notifies observers even though the list object is the same.
            viewModel.targetPlayers.value = list
            initAds()
        }
    }

    override fun onDestroyView() {
        // The ad view is destroyed while the binding that holds it is still set.
        binding.adViewOnDetailPlayer.destroy()
        imobileBanner = null
        _binding = null
        _adapter = null
        (requireActivity() as? TitleActivity)?.openCloseTabBar(true)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding fails, the method returns early, so no ad, adapter or list is set up.
        _binding = DataBindingUtil.bind(view) ?: return
        adViewModel.doLoadOrHideBannerAd(binding.adViewOnDetailPlayer)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        prepareRv()
    }

    private fun initAds() {
        if (adViewModel.shouldShowAd()) {
            // Observed with the fragment as owner, so it toggles between the bound ad view and the
            // inline banner for the fragment's whole lifetime.
            adViewModel.shouldUseAdmob.observe(this) { shouldUseAdmob ->
                if (shouldUseAdmob) {
                    binding.adViewOnDetailPlayer.visibility = View.VISIBLE
                    imobileBanner?.let { imobileBanner?.visibility = View.GONE }
                } else {
                    binding.adViewOnDetailPlayer.visibility = View.GONE

                    // The inline banner is built only once per view; later switches only change
                    // its visibility.
                    if (imobileBanner == null) {
                        showIMobileBanner()
                    } else {
                        imobileBanner?.let { imobileBanner?.visibility = View.VISIBLE }
                    }
                }
            }
        }

        // The full-screen spot is registered and started whatever shouldShowAd returns.
        ImobileSdkAd.registerSpotFullScreen(requireActivity(), "YOUR_PUBLISHER_ID", "YOUR_MEDIA_ID", "YOUR_FULLSCREEN_SPOT_ID" /*フルスクリーン*/ )
        ImobileSdkAd.start("YOUR_FULLSCREEN_SPOT_ID")
    }

    private fun prepareRv() {
        val context = requireContext()
        val data = viewModel.visibleData
        val dataSections = ResultPlayerDetailSection.values().toList()
        val enableChip = viewModel.isEnableChip()
        val enableBetting = viewModel.isEnableBetting()
        val pNumItems = viewModel.currentGameMode.pNum

        _adapter = RecordDetailPlayerSectionPaginationAdapter(
            context, data, dataSections, enableChip, enableBetting, pNumItems
        )

        val llm = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerViewOnRecordDetailPlayer.apply {
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            layoutManager = llm
            adapter = this@RecordDetailPlayerFragment.adapter
            addOnScrollListener(object : PaginationScrollListener(llm) {
                // The listener calls this when scrolling nears the end, unless isLastPage or
                // isLoading reports true.
                override fun loadMoreItems() = loadNextPage()
                override fun isLastPage(): Boolean = viewModel.isLastPage
                override fun isLoading(): Boolean = viewModel.isLoading
            })
        }

        loadFirstPage()
    }

    private fun loadFirstPage() {
        // Throws if the home view model has no condition yet.
        viewModel.searchCondition = homeViewModel.searchCondition.value!!

        viewModel.loadFirstPage().observe(viewLifecycleOwner) { playerResult ->
            if (playerResult.isEmpty()) {
                binding.noDataTextOnRecordDetailPlayer.visibility = View.VISIBLE
                binding.progressCircularOnRecordDetailPlayer.visibility = View.GONE
                return@observe
            }

            binding.noDataTextOnRecordDetailPlayer.visibility = View.GONE
            binding.progressCircularOnRecordDetailPlayer.visibility = View.GONE
            adapter.replace(playerResult)
            // A footer shows while more pages may follow. Otherwise the last-page flag stops the
            // scroll listener from asking again.
            if (!viewModel.isCurrentPageMax) {
                adapter.addLoadingFooter()
            } else {
                viewModel.isLastPage = true
            }
        }
    }

    internal fun loadNextPage() {
        viewModel.searchCondition = homeViewModel.searchCondition.value!!
        viewModel.loadNextPage().observe(viewLifecycleOwner) { playerResult ->
            adapter.removeLoadingFooter()
            // Clearing the flag lets the scroll listener ask for another page.
            viewModel.isLoading = false
            if (playerResult.isEmpty()) {
                // An empty page ends the paging for good.
                viewModel.isLastPage = true
                return@observe
            }
            adapter.addAll(playerResult)

            if (!viewModel.isCurrentPageMax) {
                adapter.addLoadingFooter()
                // Chains the next load straight away, so pages keep loading without scrolling
                // until one comes back empty or isCurrentPageMax is true.
                loadNextPage()
            } else {
                viewModel.isLastPage = true
            }
        }
    }

    companion object {
        private const val BUNDLE_KEY_SELECTED_PLAYER = "bundle_key_selected_player"
        private const val BUNDLE_KEY_CONDITION_OF_DETAIL_PLAYER = "bundle_key_condition_of_detail_player"

        /**
         * Puts the player and condition under the keys that onCreate reads back.
         */
        @JvmStatic
        fun newInstance(player: RealmPlayer, condition: RecordSearchCondition) =
            RecordDetailPlayerFragment().apply {
                arguments = bundleOf(
                    BUNDLE_KEY_SELECTED_PLAYER to player,
                    BUNDLE_KEY_CONDITION_OF_DETAIL_PLAYER to condition
                )
            }
    }

    private fun showIMobileBanner() {
        debugPrint("show imobile banner")
        // Returns when the flag is true; throws if the flag has no value yet.
        if (adViewModel.shouldUseAdmob.value!!) return // 本来ありえない

        ImobileSdkAd.registerSpotInline(requireActivity(), "YOUR_PUBLISHER_ID", "YOUR_MEDIA_ID", "YOUR_BANNER_SPOT_ID")
        ImobileSdkAd.start("YOUR_BANNER_SPOT_ID")
        imobileBanner = FrameLayout(requireContext())

        val flp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Places the banner at the bottom, centred horizontally.
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
        imobileBanner?.setPadding(0, 0, 0, 10)
        // 一番下から２番目に追加
        binding.linearLayoutOfDetailPlayer.addView(imobileBanner, max(binding.linearLayoutOfDetailPlayer.childCount - 2, 0), flp)

        // Loads the inline spot into the new frame.
        ImobileSdkAd.showAd(requireActivity(), "YOUR_BANNER_SPOT_ID", imobileBanner, true)
    }

}
