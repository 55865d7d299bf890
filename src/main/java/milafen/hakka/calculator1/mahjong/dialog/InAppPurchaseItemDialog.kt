/*
 * Confirms the purchase of a single PurchasableItem and reports the confirmed item to a listener.
 * The item is stored in the arguments and read back through the item getter whenever the message
 * or the click handler needs it. The listener can be either the parent fragment or the host
 * activity.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.model.PurchasableItem

class InAppPurchaseItemDialog() : DialogFragment() {

    // The item lives in the arguments, so the no-argument constructor that the system uses to
    // recreate the dialog finds it again.
    constructor(item: PurchasableItem) : this() {
        arguments = Bundle().apply { putSerializable(BUNDLE_KEY_ITEM, item) }
    }

    /**
     * The getter re-reads and casts the argument on every access, and requireArguments throws when
     * the no-argument constructor was used without setting arguments.
     */
    private val item get() = requireArguments().getSerializable(BUNDLE_KEY_ITEM) as PurchasableItem

    interface Callback {
        fun onDialogPurchaseButtonSelected(item: PurchasableItem)
    }

    var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (parentFragment is Callback) {
            callback = parentFragment as Callback
        }

        // This check runs after the parent-fragment check, so when both the parent and the
        // activity implement Callback, the activity becomes the listener.
        if (activity is Callback) {
            callback = activity as Callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .setTitle(R.string.in_app_purchase_dialog_title)
            .setMessage(item.inAppPurchaseItemMessage())
            .setPositiveButton(R.string.in_app_purchase_dialog_ok) { _, _ ->
                callback?.onDialogPurchaseButtonSelected(item)
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
    }

    companion object {
        private const val BUNDLE_KEY_ITEM = "key_item_on_in_app_purchase_item_dialog"
    }
}
