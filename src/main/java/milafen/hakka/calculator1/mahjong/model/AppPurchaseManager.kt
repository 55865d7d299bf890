/*
 * Wraps one Play Billing client, built from the application context, to connect and look up in-app
 * product details. Callers start with openConnection and learn the outcome through their
 * BillingClientStateListener. fetchItemInfo then queries the same client. It requests every
 * PurchasableItem id as an INAPP product and caches the whole result. Later calls return the
 * cached list unless fetch is true. Purchase updates arrive in purchasesUpdatedListener, which
 * sorts them by response code and logs through debugPrint.
 */
package milafen.hakka.calculator1.mahjong.model

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import milafen.hakka.calculator1.mahjong.util.debugPrint

/**
 * Singleton scope means one billing client and one details cache are shared by every injection
 * site.
 */
@Singleton
class AppPurchaseManager @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * OK with a non-null list, user cancellation, and every other response each take a separate
     * branch; an OK result with a null list falls to the last branch.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult: BillingResult, purchases: List<Purchase>? ->
        when {
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                debugPrint("OK connection!!")
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                debugPrint("Handle an error caused by a user cancelling the purchase flow.")
            }
            else -> {
                debugPrint("Handle any other error codes.")
            }
        }
    }

    private var billingClient =
        BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

    /**
     * The connection completes asynchronously; the listener's callbacks report whether setup
     * succeeded or the service disconnected.
     */
    fun openConnection(listener: BillingClientStateListener) {
        billingClient.startConnection(listener)
    }

    /**
     * cache
     */
    private var detailsResult: ProductDetailsResult? = null


    /**
     * 詳細情報の取得を試みる
     * @param fetch キャッシュを使うか新規に取得するかの挙動を決める
     */
    suspend fun fetchItemInfo(fetch: Boolean): List<ProductDetails>? =
        if (fetch || detailsResult == null) {
            // One Product entry per PurchasableItem, so the query holds five ids and grows with
            // each enum value added.
            val builder =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        PurchasableItem.values().map {
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(it.itemId)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        }
                    )
            // queryProductDetails is the suspending billing extension; running it on
            // Dispatchers.IO keeps the query off the caller's dispatcher.
            val skuDetails = withContext(Dispatchers.IO) {
                billingClient.queryProductDetails(builder.build())
            }
            // The whole result is cached, including a failed response, so a later call with fetch
            // false returns that result's list, which may be null.
            detailsResult = skuDetails
            skuDetails.productDetailsList
        } else {
            // Reached only when fetch is false and a cached result exists.
            detailsResult?.productDetailsList
        }


    /**
     * 商品の情報
     */
    enum class PurchasableItem(val itemId: String) {

        /**
         * The itemId string, not the enum name, is sent as the product id, so it must match the id
         * defined for the product on Google Play.
         */
        ALL_IN_PACK("all_in_pack_mahjong_score_manager"),
        DICE("dice_valid_mahjong_score_manager"),
        ANALYTICS("data_analytics_mahjong_score_manager"),
        AD_DELETE("ad_delete_in_mahjong_score_manager"),
        BETTING("batting_valid_mahjong_score_manager")
    }


}
