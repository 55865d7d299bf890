/*
 * Maps each in-app product to its store identifier and a weight, and back again. Lookups resolve a
 * SKU string or a SkuDetails to the matching enum constant, and purchasedMessage supplies the
 * confirmation text for that constant.
 */
package milafen.hakka.calculator1.mahjong.model

import com.android.billingclient.api.SkuDetails
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.dao.ObjectNotFoundException
import milafen.hakka.calculator1.mahjong.util.ResStringResource
import milafen.hakka.calculator1.mahjong.util.StringResource

enum class PurchasableItem(val itemId: String, val weight: Int) {

    ALL_IN_PACK("all_in_pack_mahjong_score_manager", 0),

    DICE("dice_valid_mahjong_score_manager", 3),

    ANALYTICS("data_analytics_mahjong_score_manager", 2) ,

    AD_DELETE("ad_delete_in_mahjong_score_manager", 1),

    BETTING("batting_valid_mahjong_score_manager", 4);

    /**
     * Wraps a string resource id for each item. The when is exhaustive, so a new constant will not
     * compile until it is given a message.
     */
    fun purchasedMessage(): StringResource {
        return ResStringResource(when (this) {
            ALL_IN_PACK -> R.string.purchasable_item_all_in_pack_purchased_message
            DICE -> R.string.purchasable_item_dice_purchased_message
            ANALYTICS -> R.string.purchasable_item_analytics_purchased_message
            AD_DELETE -> R.string.purchasable_item_ad_delete_purchased_message
            BETTING -> R.string.purchasable_item_betting_purchased_message
        })
    }

    companion object {
        /**
         * Matches the SKU exactly against itemId. An unknown SKU throws ObjectNotFoundException
         * instead of returning null, and fromSku behaves the same way.
         */
        fun fromSkuDetails(of: SkuDetails): PurchasableItem {
            return values().firstOrNull { it.itemId == of.sku } ?: throw ObjectNotFoundException()
        }

        fun fromSku(sku: String): PurchasableItem {
            return values().firstOrNull { it.itemId == sku } ?: throw ObjectNotFoundException()
        }
    }
}
