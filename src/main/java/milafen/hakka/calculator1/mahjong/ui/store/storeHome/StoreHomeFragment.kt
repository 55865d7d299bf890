/*
 * Runs the store screen: it lists products held by the activity-scoped StoreHomeViewModel, starts
 * purchase and retrieve requests, and reacts to the view model's one-shot events. Every event
 * first dismisses any open progress dialog, then shows a toast or a dialog, or refreshes the list.
 * In onViewCreated the event observer is registered before initRecyclerView, which may call
 * queryProducts, so the load result finds an observer already in place. References tied to the
 * view are cleared in onDestroyView.
 */
package milafen.hakka.calculator1.mahjong.ui.store.storeHome

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.SkuDetails
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.databinding.FragmentStoreHomeBinding
import milafen.hakka.calculator1.mahjong.dialog.ProgressMessageDialog
import milafen.hakka.calculator1.mahjong.dialog.SimpleDialogFragment
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.ui.store.storeHome.StoreHomeViewModel.StoreHomeEvent
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

@AndroidEntryPoint
class StoreHomeFragment :
  Hilt_StoreHomeFragment(R.layout.fragment_store_home), StoreHomeAdapter.Callback {
  /**
   * Scoped to the activity, so the loaded skuList survives when this fragment's view is recreated.
   */
  private val viewModel: StoreHomeViewModel by activityViewModels()
  private var _binding: FragmentStoreHomeBinding? = null
  /**
   * Valid only between onViewCreated and onDestroyView; outside that window this getter throws.
   */
  private val binding get() = _binding!!

  private var _adapter: StoreHomeAdapter? = null
  private val adapter: StoreHomeAdapter
    get() = _adapter!!

  private var progressDialog: ProgressMessageDialog? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycle.addObserver(viewModel)
    // If binding fails, setup stops here, so no observer, list or button listener is set up.
    _binding = DataBindingUtil.bind(view) ?: return
    observeEvent()
    initRecyclerView()
    binding.retrieveButton.setOnClickListener {
      // The dialog is shown before the request so that the resulting event can dismiss it.
      showProgressDialog(
        ResStringResource(R.string.store_retrieve_title),
        ResStringResource(R.string.store_retrieve_message),
      )
      viewModel.retrieve()
    }
  }

  override fun onDestroyView() {
    // Dropping these stops the finished view's dialog, binding and adapter from being held past
    // the view's lifetime.
    progressDialog = null
    _binding = null
    _adapter = null
    super.onDestroyView()
  }

  private fun initRecyclerView() {
    _adapter = StoreHomeAdapter(layoutInflater, this, viewModel.skuList)
    val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    binding.storeItemList.apply {
      addItemDecoration(DividerItemDecoration(requireContext(), layoutManager.orientation))
      setLayoutManager(layoutManager)
      adapter = this@StoreHomeFragment.adapter
    }
    // Products are only queried when none are held, so a recreated view reuses the list that was
    // already loaded.
    if (viewModel.skuList.isEmpty()) {
      viewModel.queryProducts()
    }
  }

  private fun observeEvent() {
    viewModel.event.observe(viewLifecycleOwner) {
      // This runs even for an event that was already handled, so any open progress dialog closes
      // on every emission.
      progressDialog?.dismiss()
      // Once an event's content has been taken, it comes back as null, so a repeated delivery does
      // not show its toast or dialog again.
      when (val event = it.contentIfNotHandled) {
        null -> Unit // an event already handled
        StoreHomeEvent.DidLoadStoreProducts -> {
          // Every row is rebound, and each bind sorts the list again by weight.
          adapter.notifyDataSetChanged()
        }
        is StoreHomeEvent.FailureToLoadProducts -> {
          showToast(event.error.debugMessage)
        }
        is StoreHomeEvent.SuccessToPurchase -> {
          SimpleDialogFragment(event.title, event.message).show(
            childFragmentManager,
            "SimpleDialogFragment"
          )
        }
        is StoreHomeEvent.FailureToPurchase -> {
          showToast(event.error.debugMessage)
        }
        is StoreHomeEvent.ShowToast -> {
          showToast(event.message.getString(requireContext()))
        }
        is StoreHomeEvent.SuccessToRetrievePurchases -> {
          val title = ResStringResource.create(R.string.store_success_to_retrieve_title)
          // Purchases with skus [a] and [b, c] flatten to [a, b, c], and each becomes its item
          // name inside 「」 for the message.
          val itemSkus = event.items.map { it.skus }.flatten()
          val message = ResStringResource.create(
            R.string.store_success_to_retrieve_message,
            itemSkus.map { "「${PurchasableItem.fromSku(it).name}」" })
          SimpleDialogFragment(title, message).show(
            childFragmentManager,
            "SimpleDialogFragment"
          )
        }
        is StoreHomeEvent.ShowMessage -> {
          SimpleDialogFragment(event.title, event.message).show(
            childFragmentManager,
            "SimpleDialogFragment"
          )
        }
      }
    }
  }

  override fun onSelectStoreItem(sku: SkuDetails) {
    showProgressDialog(
      ResStringResource(R.string.store_purchasing_title),
      ResStringResource(R.string.store_purchasing_message),
    )
    viewModel.purchase(requireActivity(), sku)
  }

  private fun showProgressDialog(title: StringResource, message: StringResource) {
    // The reference is kept so that the next event can dismiss this dialog.
    progressDialog = ProgressMessageDialog(title, message).also {
      it.show(childFragmentManager, "ProgressMessageDialog")
    }
  }

  private fun showToast(message: String) {
    // A blank message, such as a billing error that has an empty debug message, shows no toast.
    if (message.isEmpty()) {
      return
    }
    // The toast uses the application context, not the fragment's.
    Toast.makeText(requireContext().applicationContext, message, Toast.LENGTH_LONG).show()
  }
}
