/*
 * Maps each PurchasableItem to the string resource shown as the message of the purchase dialog.
 */
@file:JvmName("InAppPurchaseItemDialogKt")

package milafen.hakka.calculator1.mahjong.dialog

import androidx.annotation.StringRes

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.model.PurchasableItem

@StringRes
internal fun PurchasableItem.inAppPurchaseItemMessage(): Int {
    // Because this when is used as an expression over the enum, it must cover every value, so
    // adding an item fails to compile until it gets a branch here.
    return when (this) {
        PurchasableItem.DICE -> R.string.in_app_purchase_dialog_dice_message
        PurchasableItem.ANALYTICS -> R.string.in_app_purchase_dialog_analytics_message
        PurchasableItem.AD_DELETE -> R.string.in_app_purchase_dialog_ad_delete_message
        PurchasableItem.BETTING -> R.string.in_app_purchase_dialog_betting_message
        PurchasableItem.ALL_IN_PACK -> R.string.error // TODO: Fill appropriate R.string
    }
}
