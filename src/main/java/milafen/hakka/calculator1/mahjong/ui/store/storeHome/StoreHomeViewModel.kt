/*
 * Backs a store screen: it loads purchasable products through the billing wrapper, starts
 * purchases, and restores earlier purchases into the preference repository. Every outcome reaches
 * the UI as a StoreHomeEvent posted to one LiveData. The view model registers itself as the
 * wrapper's purchase listener in init, so results of a started purchase arrive in
 * onPurchaseSuccess, onPurchaseFailure or onFailureToAcknowledge rather than in a per-call
 * listener. Before buying, purchase checks the purchase history, and an SKU found there is
 * recorded as purchased instead of being bought again.
 */
package milafen.hakka.calculator1.mahjong.ui.store.storeHome

import android.app.Activity

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.SkuDetails

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.toEvent
import milafen.hakka.calculator1.mahjong.model.BillingClientWrapper
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository
import milafen.hakka.calculator1.mahjong.util.debugPrint
import milafen.hakka.calculator1.mahjong.util.Event
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

class StoreHomeViewModel @Inject constructor(
    private val billingClientWrapper: BillingClientWrapper,
    val preferenceRepository: PreferenceRepository
) : ViewModel(), LifecycleObserver,
    BillingClientWrapper.OnPurchaseListener{

    /**
     * Outcomes the screen reacts to; error variants carry the wrapper's Error and message variants
     * carry string resources.
     */
    sealed class StoreHomeEvent {
        object DidLoadStoreProducts:StoreHomeEvent()

        class FailureToLoadProducts(val error: BillingClientWrapper.Error):StoreHomeEvent()
        class FailureToPurchase(val error: BillingClientWrapper.Error):StoreHomeEvent()
        class ShowToast(val  message: StringResource): StoreHomeEvent()
        class ShowMessage(val  title: StringResource, val message: StringResource): StoreHomeEvent()
        class SuccessToPurchase(val  title: StringResource,
                                val message: StringResource): StoreHomeEvent()
        class SuccessToRetrievePurchases(val items:List<Purchase>):StoreHomeEvent()
    }

    /**
     * Values are set with postValue, so billing callbacks may post from a background thread.
     */
    private val _event = MutableLiveData<Event<StoreHomeEvent>>()
    val event: LiveData<Event<StoreHomeEvent>>
        get() = _event

    /**
     * Filled by queryProducts; observers should read it after DidLoadStoreProducts arrives.
     */
    val skuList: MutableList<SkuDetails> = mutableListOf()


    fun queryProducts(){
        billingClientWrapper.queryProducts(
            object :BillingClientWrapper.OnQueryProductsListener{
                override fun onSuccess(products: List<SkuDetails>) {
                    // Cleared first so repeated queries replace the list rather than append
                    // duplicates.
                    this@StoreHomeViewModel.skuList.clear()
                    products.forEach{
                        this@StoreHomeViewModel.skuList.add(it)
                    }

                    _event.postValue(StoreHomeEvent.DidLoadStoreProducts.toEvent())
                }

                override fun onFailure(error: BillingClientWrapper.Error) {
                    _event.postValue(StoreHomeEvent.FailureToLoadProducts(error).toEvent())
                }

            }
        )
    }

    fun purchase(activity: Activity, sku: SkuDetails){

        billingClientWrapper.queryPurchaseHistory(object :BillingClientWrapper.OnQueryPurchaseHistoryListener{
            override fun onSuccess(purchaseHistoryList: List<PurchaseHistoryRecord>) {
                // Flattens the SKUs of every history record, e.g. records with ["a"] and ["b","c"]
                // give ["a","b","c"].
                val list: List<String> = mutableListOf<String>().also { newList ->
                    purchaseHistoryList.forEach{newList.addAll(it.skus)}
                }

                // The match is by exact SKU string against the SKU the user tapped.
                val alreadyPurchased = list.any { it == sku.sku }

                if(alreadyPurchased){

                    _event.postValue(
                        StoreHomeEvent.ShowMessage(
                            ResStringResource(R.string.store_failure_by_already_purchased_title),
                            ResStringResource.create(R.string.store_failure_by_already_purchased_message,sku.title)
                    ).toEvent())

                    //購入履歴にあるSKUは、購入済みとして再登録する。
                    runBlocking {
                        // This runs inside runBlocking, so the history callback's thread waits
                        // until the category is stored.
                        val category = PurchasableItem.fromSku(sku.sku)
                        preferenceRepository.purchase(category)
                    }

                }else{
                    // The result of this call comes back through the purchase listener set in
                    // init, not through this history listener.
                    billingClientWrapper.purchase(activity,sku)
                }
            }

            // A history query failure is reported as a purchase failure, and no purchase is
            // started.
            override fun onFailure(error: BillingClientWrapper.Error) {

                _event.postValue(StoreHomeEvent.FailureToPurchase(error).toEvent())
            }
        })
    }


    //購入成功後、購入履歴の非同期登録完了のコールバック
    override fun onPurchaseSuccess(purchase: Purchase?) {
        // A null purchase posts no event.
        if (purchase == null) return

        // Only the first SKU of the purchase picks the success message, and first() needs at least
        // one SKU.
        val category = PurchasableItem.fromSku(purchase.skus.first()).purchasedMessage()

        _event.postValue(
            StoreHomeEvent.SuccessToPurchase(
                title = ResStringResource(R.string.store_success_to_purchase,),
                message = category,
            ).toEvent()
        )
    }

    override fun onPurchaseFailure(error: BillingClientWrapper.Error) {
        _event.postValue(StoreHomeEvent.FailureToPurchase(error).toEvent())
    }

    /**
     * An acknowledge failure is shown to the user as a connection-disconnect message.
     */
    override fun onFailureToAcknowledge() {
        _event.postValue(
            StoreHomeEvent.ShowMessage(
                title = ResStringResource(R.string.store_connection_disconnect_error_title),
                message = ResStringResource(R.string.store_connection_disconnect_error_message)
            ).toEvent()
        )
    }

    /**
     * Restores purchases the wrapper reports as active, for example after a reinstall.
     */
    fun retrieve(){
        billingClientWrapper.querySyncedActivePurchases(object : BillingClientWrapper.OnQueryActivePurchasesListener{
            override fun onSuccess(activePurchases: List<Purchase>) {
                activePurchases.debugPrint()

                val skus = mutableListOf<String>().also{list ->
                    activePurchases.forEach{ list.addAll(it.skus) }
                }

                // Each SKU is stored in its own coroutine, and the event below is posted without
                // waiting for them, so observers may see it before the repository is updated.
                skus.forEach{ sku ->
                    viewModelScope.launch {
                        preferenceRepository.purchase(PurchasableItem.fromSku(sku))
                    }
                }

                _event.postValue(
                    StoreHomeEvent.SuccessToRetrievePurchases(
                        activePurchases).toEvent())
            }

            override fun onFailure(error: BillingClientWrapper.Error) {
                error.debugMessage.debugPrint()
                // The error's debug text is passed into the inputStringResource string and shown
                // as a toast.
                val resource = ResStringResource.create(R.string.inputStringResource,error.debugMessage)
                _event.postValue(StoreHomeEvent.ShowToast(resource).toEvent())
            }
        })
    }

    /**
     * Registering here means the listener is in place before any purchase can be started.
     */
    init {
        billingClientWrapper.onPurchaseListener = this
    }
}
