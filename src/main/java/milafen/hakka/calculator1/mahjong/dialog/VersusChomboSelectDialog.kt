/*
 * Offers two chombo payment choices for one player and reports the picked choice to the hosting
 * fragment. newInstance stores the payer in the fragment arguments, onCreate reads it back, and
 * onCreateDialog builds the list. A choice only reaches anyone if onAttach found a parent fragment
 * implementing Callback.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.Player

class VersusChomboSelectDialog : DialogFragment() {

  /**
   * Read from the arguments in onCreate, so it is restored whenever the fragment is recreated.
   */
  private var payer: Player? = null
  var callback: Callback? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    payer = requireArguments().getParcelable(BUNDLE_KEY_PAYER)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Only the parent fragment is checked, so the dialog must be shown through that fragment's
    // child fragment manager; otherwise callback stays null and choices are dropped.
    if (parentFragment is Callback) {
      callback = parentFragment as Callback
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(activity!!)
    // With a null payer no title, items or buttons are set, and a bare dialog is returned.
    if (payer != null) {
      val items = arrayOf(
        R.string.dialog_chombo_select_mangan_pay,
        R.string.dialog_chombo_select_all_pay
      )
        .map { getString(it) }
        .toTypedArray()
      builder.setTitle(R.string.dialog_chombo_select_title)
      builder.setItems(items) { di, index ->
        di.dismiss()
        // The index follows the items array order: 0 is the mangan-pay entry and 1 is the all-pay
        // entry.
        when (index) {
          0 -> {
            callback?.onSelectedChomboDialogManganPay(payer!!)
          }
          1 -> {
            callback?.onSelectedChomboDialogAllPay(payer!!)
          }
        }
      }
      builder.setNegativeButton(R.string.dialog_cancel, null)
    }
    return builder.create()
  }

  interface Callback {
    fun onSelectedChomboDialogManganPay(payer: Player)
    fun onSelectedChomboDialogAllPay(payer: Player)
  }

  companion object {
    private const val BUNDLE_KEY_PAYER = "key_payer_chombo_dialog"
    fun newInstance(payer: Player): VersusChomboSelectDialog {
      val bundle = Bundle().apply { putParcelable(BUNDLE_KEY_PAYER, payer) }
      val dialog = VersusChomboSelectDialog()
      dialog.arguments = bundle
      return dialog
    }
  }
}
