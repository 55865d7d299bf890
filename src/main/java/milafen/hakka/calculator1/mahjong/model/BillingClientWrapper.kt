/*
 * Wraps the Google Play BillingClient for in-app items. It queries product details, launches
 * purchase flows, checks and acknowledges purchases, and reads active purchases and purchase
 * history. Every billing request goes through onConnected, which starts a new connection and runs
 * the request once setup finishes. Purchase results arrive asynchronously in onPurchasesUpdated,
 * which hands each purchase to processPurchase: it verifies the signature through Security,
 * notifies onPurchaseListener, acknowledges the purchase if needed and records each bought item in
 * PreferenceRepository. Query results reach callers through listener interfaces, with failures
 * wrapped in Error.
 */
package milafen.hakka.calculator1.mahjong.model

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import milafen.hakka.calculator1.mahjong.repository.PreferenceRepository
import milafen.hakka.calculator1.mahjong.util.debugPrint

class BillingClientWrapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferenceRepository: PreferenceRepository,
    private val security: Security
) : PurchasesUpdatedListener {
    /**
     * The client is built with this object as its purchases-updated listener, so every purchase
     * flow result comes back through onPurchasesUpdated.
     */
    private val billingClient = BillingClient
        .newBuilder(context)
        .enablePendingPurchases()
        .setListener(this)
        .build()
    /**
     * Must be set before purchase is called for outcomes to be seen; while it is null, success,
     * failure and acknowledgement results are silently dropped.
     */
    var onPurchaseListener: OnPurchaseListener? = null

    /**
     * Copies the response code and debug message of a non-OK BillingResult so listeners get both
     * without the BillingResult itself.
     */
    class Error(
        val responseCode: Int,
        val debugMessage: String
    )

    /**
     * processPurchase returns early when this is false, so an unverified purchase is neither
     * reported, acknowledged nor saved.
     */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        return security.verifyPurchase(
            purchase.originalJson,
            purchase.signature
        )
    }

    /**
     * onPurchaseSuccess receives null when an OK update carries no purchase list. It can fire
     * several times for one purchase: once after the signature check, then once per item after
     * acknowledgement succeeds.
     */
    interface OnPurchaseListener {
        fun onPurchaseSuccess(purchase: Purchase?)
        fun onPurchaseFailure(error: Error)
        fun onFailureToAcknowledge()
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchaseList: MutableList<Purchase>?
    ) {
        // An OK code with a null list still counts as success; any other code, such as a user
        // cancel, becomes a single onPurchaseFailure.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchaseList == null) onPurchaseListener?.onPurchaseSuccess(null)
            purchaseList?.forEach { processPurchase(it) }
        } else {
            onPurchaseListener?.onPurchaseFailure(
                Error(
                    billingResult.responseCode,
                    billingResult.debugMessage
                )
            )
        }
    }

    interface OnQueryProductsListener {
        fun onSuccess(products: List<SkuDetails>)
        fun onFailure(error: Error)
    }

    /**
     * Asks for details of every PurchasableItem id as INAPP products; a null details list on OK is
     * turned into an empty list, so onSuccess always gets a list.
     */
    fun queryProducts(listener: OnQueryProductsListener) {
        val itemIds = PurchasableItem.values().map {
            it.itemId
        }
        queryProductsForType(
            itemIds,
            BillingClient.SkuType.INAPP
        ) { billingResult, skuDetailsList ->
            val products = mutableListOf<SkuDetails>()
            with(listener) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    products.addAll(skuDetailsList ?: listOf())
                    onSuccess(products)
                } else {
                    onFailure(
                        Error(
                            billingResult.responseCode,
                            billingResult.debugMessage
                        )
                    )
                }
            }
        }
    }

    private fun queryProductsForType(
        skusList: List<String>,
        @SkuType type: String,
        listener: SkuDetailsResponseListener
    ) {
        onConnected {
            billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder().setSkusList(skusList)
                    .setType(type).build(), listener
            )
        }
    }

    /**
     * Each call opens a new connection and runs block in onBillingSetupFinished without checking
     * the setup result code. A disconnect callback does nothing, so nothing is retried.
     */
    private fun onConnected(block: () -> Unit) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                block()
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    fun purchase(
        activity: Activity,
        product: SkuDetails
    ) {
        onConnected {
            // Posting to the UI thread keeps launchBillingFlow on the activity's main thread
            // whichever thread the setup callback used.
            activity.runOnUiThread {
                billingClient.launchBillingFlow(
                    activity,
                    BillingFlowParams.newBuilder()
                        .setSkuDetails(product).build()
                )
            }
        }
    }

    /**
     * Acknowledges by purchase token and passes the raw result to callback; processPurchase
     * decides what a non-OK code means.
     */
    private fun acknowledgePurchase(
        purchase: Purchase,
        callback: AcknowledgePurchaseResponseListener
    ) {
        onConnected {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                callback.onAcknowledgePurchaseResponse(it)
            }
        }
    }

    /**
     * Only PURCHASED purchases are handled, so pending or other states get no callback at all. An
     * already acknowledged purchase is reported once. Otherwise a failed acknowledgement triggers
     * onFailureToAcknowledge, and a successful one saves every sku.
     */
    private fun processPurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!isSignatureValid(purchase)) {
                debugPrint("Invalid Signature. Check to make sure your public key is collect!")
                return
            }
            onPurchaseListener?.onPurchaseSuccess(purchase)
            if (!purchase.isAcknowledged) {
                acknowledgePurchase(purchase) {
                    if (it.responseCode != BillingClient.BillingResponseCode.OK) {
                        debugPrint(it.responseCode)
                        debugPrint(it.debugMessage)
                        onPurchaseListener?.onFailureToAcknowledge()
                    } else {
                        // Example: a purchase holding two skus produces two repository writes and
                        // two more onPurchaseSuccess calls, on top of the one made before
                        // acknowledging. runBlocking holds the acknowledgement callback thread
                        // until each suspend write completes.
                        purchase.skus.map { sku ->
                            PurchasableItem.fromSku(sku)
                        }.forEach { purchasedItem ->
                            runBlocking {
                                preferenceRepository.purchase(purchasedItem)
                            }
                            onPurchaseListener?.onPurchaseSuccess(purchase)
                        }
                    }
                }
            }
        }
    }

    private fun queryActivePurchasesForType(
        @SkuType type: String,
        listener: PurchasesResponseListener
    ) {
        onConnected {
            billingClient.queryPurchasesAsync(type, listener)
        }
    }

    interface OnQueryActivePurchasesListener {
        fun onSuccess(activePurchases: List<Purchase>)
        fun onFailure(error: Error)
    }

    /**
     * Queries only INAPP purchases and copies them into a new list before calling onSuccess.
     */
    fun queryActivePurchases(
        listener: OnQueryActivePurchasesListener
    ) {
        val activePurchases = mutableListOf<Purchase>()
        queryActivePurchasesForType(BillingClient.SkuType.INAPP) { billingResult, nonConsumableProductsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                activePurchases.addAll(nonConsumableProductsList)
                listener.onSuccess(activePurchases)
            } else {
                listener.onFailure(
                    Error(
                        billingResult.responseCode,
                        billingResult.debugMessage
                    )
                )
            }
        }
    }

    /**
     * Wrapped in onConnected like every other request, so it runs on a new connection.
     */
    private fun queryPurchasesHistoryForType(
        @SkuType type: String,
        listener: PurchaseHistoryResponseListener
    ) {
        onConnected {
            billingClient.queryPurchaseHistoryAsync(
                type,
                listener
            )
        }
    }

    interface OnQueryPurchaseHistoryListener {
        fun onSuccess(purchaseHistoryList: List<PurchaseHistoryRecord>)
        fun onFailure(error: Error)
    }

    fun queryPurchaseHistory(
        listener: OnQueryPurchaseHistoryListener
    ) {
        val purchaseHistoryList =
            mutableListOf<PurchaseHistoryRecord>()
        // A null history list on OK is treated as empty rather than as a failure.
        queryPurchasesHistoryForType(BillingClient.SkuType.INAPP) { billingResult, purchaseHistoryRecordList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchaseHistoryList.addAll(purchaseHistoryRecordList ?: listOf())
                listener.onSuccess(purchaseHistoryList)
            } else {
                listener.onFailure(
                    Error(
                        billingResult.responseCode,
                        billingResult.debugMessage
                    )
                )
            }
        }
    }

    /**
     * Queries the purchase history first and ignores its records. Only when that call succeeds
     * does it run queryActivePurchases with the same listener. A history failure is passed
     * straight to listener.onFailure, and the active query is skipped.
     */
    fun querySyncedActivePurchases(
        listener: OnQueryActivePurchasesListener
    ) {
        queryPurchaseHistory(object : OnQueryPurchaseHistoryListener {
            override fun onSuccess(purchaseHistoryList: List<PurchaseHistoryRecord>) {
                debugPrint("success")
                queryActivePurchases(listener)
            }

            override fun onFailure(error: Error) {
                debugPrint("failure")
                listener.onFailure(error)
            }
        })
    }

}

/**
 * Delegates to PurchasableItem.fromSkuDetails, so any rule for unknown SKUs lives there.
 */
fun SkuDetails.toPurchasableItem(): PurchasableItem {
    return PurchasableItem.fromSkuDetails(this)
}
