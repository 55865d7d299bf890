/*
 * Shows the detail screen for a versus result by building graph and table views from LiveData in
 * the view model, and by offering a paid analytics item or a rewarded ad. onViewCreated binds the
 * layout, attaches observers, starts calculateAllData, loads a rewarded ad into the application
 * object and shows the item's price. The score-graph observer resets the linear layout and the
 * view model's written-table set. The chip-graph and table observers only append. The purchase
 * dialog reports back through onDialogPurchaseButtonSelected, which starts the store purchase.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.resultDetail

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.component.GameDetailGraphView
import milafen.hakka.calculator1.mahjong.component.GameDetailTableView
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusResultDetailBinding
import milafen.hakka.calculator1.mahjong.dialog.InAppPurchaseItemDialog
import milafen.hakka.calculator1.mahjong.extension.myApplication
import milafen.hakka.calculator1.mahjong.model.AdHelperKeys
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.ui.store.storeHome.StoreHomeViewModel
import milafen.hakka.calculator1.mahjong.util.AdHelperViewModel
import milafen.hakka.calculator1.mahjong.util.ResStringResource

@AndroidEntryPoint
class VersusResultDetailFragment : Hilt_VersusResultDetailFragment(milafen.hakka.calculator1.mahjong.R.layout.fragment_versus_result_detail), InAppPurchaseItemDialog.Callback {

  private var _binding: FragmentVersusResultDetailBinding? = null

  /**
   * Throws IllegalStateException if read before onViewCreated assigns _binding or after
   * onDestroyView clears it.
   */
  private val binding get() = checkNotNull(_binding)

  private val viewModel: VersusResultDetailViewModel by viewModels()

  private val adViewModel: AdHelperViewModel by viewModels()

  private val storeViewModel: StoreHomeViewModel by activityViewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // If binding fails, the method returns here, so no observers, ad load or price text are set
    // up.
    val binding = DataBindingUtil.bind<FragmentVersusResultDetailBinding>(view) ?: return
    this._binding = binding
    this.binding.viewModel = this.viewModel
    this.setLiveDataObserver()
    this.viewModel.calculateAllData()
    this.setActionObserver()
    val context = requireContext().applicationContext
    val application = requireActivity().myApplication()
    // The loaded ad is kept on the application object, where the watch-ad button's handler reads
    // it later.
    this.adViewModel.doLoadRewardAd(context, AdHelperKeys.AdUnitID.Reward.GAME_DETAIL, object : RewardedAdLoadCallback() {
      override fun onAdLoaded(rewardedAd: RewardedAd) {
        super.onAdLoaded(rewardedAd)
        application.rewardedAd = rewardedAd
      }
    })
    // The price is shown only if the store's SKU list already holds the analytics item; otherwise
    // the layout's own text stays.
    this.storeViewModel.skuList.find { it.sku == PurchasableItem.ANALYTICS.itemId }?.let {
      this.binding.priceTextViewOnFragmentVersusResultDetail.text = it.price
    }
  }

  override fun onDestroyView() {
    this._binding = null
    super.onDestroyView()
  }

  private fun setLiveDataObserver() {
    val linearLayoutOnVersusResultDetail = this.binding.linearLayoutOnVersusResultDetail
    //スコアグラフ
    this.viewModel.scoreGraphData.observe(this.viewLifecycleOwner) { data ->
      //    レイアウト初期化
      linearLayoutOnVersusResultDetail.removeAllViews()
      //書き込み済みもクリア
      this.viewModel.clearWrittenItems()
      // removeAllViews above also drops any table views, which is why the written-item set is
      // cleared: the table observer can then add them again.
      GameDetailGraphView(requireContext()).also { graphView ->
        graphView.writeGraph(ResStringResource.create(milafen.hakka.calculator1.mahjong.R.string.versus_result_detail_score_graph_title), data, true)
        linearLayoutOnVersusResultDetail.addView(graphView)
      }
    }
    //チップグラフ
    this.viewModel.chipGraphData.observe(this.viewLifecycleOwner) { data ->
      GameDetailGraphView(requireContext()).also { graphView ->
        graphView.writeGraph(ResStringResource.create(milafen.hakka.calculator1.mahjong.R.string.versus_result_detail_chip_graph_title), data, true)
        linearLayoutOnVersusResultDetail.addView(graphView)
      }
    }
    //各種表データ
    this.viewModel.tableDataList.observe(this.viewLifecycleOwner) { list ->
      list.filter { !this.viewModel.isAlreadyWritten(it.first) }.forEach {
        GameDetailTableView(requireContext()).also { tableview ->
          tableview.bind(it.first, it.second)
          this.binding.linearLayoutOnVersusResultDetail.addView(tableview)
//      書き込み済みセットに追加
          this.viewModel.writtenTableItems.add(it.first)
        }
      }

    }
  }

  private fun setActionObserver() {
    this.binding.purchaseButtonOnResultDetailButton.setOnClickListener {
      // If the analytics SKU is not loaded yet, a product query is started, but the dialog opens
      // either way.
      if (this.storeViewModel.skuList.map { skuDetails ->
          skuDetails.sku
        }.contains(PurchasableItem.ANALYTICS.itemId).not()
      ) {
        this.storeViewModel.queryProducts()
      }
      InAppPurchaseItemDialog(PurchasableItem.ANALYTICS).show(childFragmentManager, "InAppPurchaseItemDialog")
    }
    this.binding.watchAdButtonOnResultDetailFragment.setOnClickListener {
      // The lambda hides the promotion area and clears the stored ad, so the same ad is not shown
      // twice.
      this.adViewModel.showRewardAd((requireActivity()), childFragmentManager, (requireActivity().myApplication()).rewardedAd, null, {
        this.binding.promoteViewParent.visibility = View.GONE
        requireActivity().myApplication().rewardedAd = null
      }, AdHelperKeys.AdUnitID.Reward.GAME_DETAIL)
    }
  }

  override fun onDialogPurchaseButtonSelected(item: PurchasableItem) {
    // Does nothing if the chosen item's SKU is not in the loaded list.
    val purchaseDetail = this.storeViewModel.skuList.find { it.sku == item.itemId } ?: return
    this.storeViewModel.purchase(requireActivity(), purchaseDetail)
  }

  companion object {

    /**
     * Creates the fragment with no arguments.
     */
    @JvmStatic
    fun newInstance(): VersusResultDetailFragment {
      return VersusResultDetailFragment()
    }
  }
}
