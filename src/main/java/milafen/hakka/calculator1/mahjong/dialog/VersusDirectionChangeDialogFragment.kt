/*
 * Lets the user pick a field direction from every Direction value and hands the chosen value, with
 * the dialog itself, to a parent fragment implementing Callback. The label list and the key list
 * both come from Direction.values(), so a clicked row index points at the same constant in each.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.myEnum.Direction

class VersusDirectionChangeDialogFragment : DialogFragment() {

  var callback: Callback? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (parentFragment is Callback) {
      callback = parentFragment as Callback
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
    // A row index is turned back into a Direction through its realm string; for example, a click
    // on the third row looks up the third constant's realmStr.
    val directionStrArray: Array<String> = Direction.values().map { it.realmStr }.toTypedArray()
    val items = Direction.values().map { it.text.getString(requireContext()) }.toTypedArray()
    // Back presses and outside touches do not close it; only a row or the cancel button does, and
    // cancel does not call the callback.
    isCancelable = false
    builder.setTitle(R.string.dialog_versus_direction_change_title)
      .setItems(items) { dialog, which ->
        @Suppress("NAME_SHADOWING") val direction = Direction.fromRealmId(directionStrArray[which])
        callback?.onDialogFieldDirectionChange(this, direction)
      }
      .setNegativeButton(R.string.dialog_cancel, null)
    return builder.create()
  }

  interface Callback {
    fun onDialogFieldDirectionChange(dialog: DialogFragment, direction: Direction)
  }

  companion object {
    fun newInstance(): VersusDirectionChangeDialogFragment {
      return VersusDirectionChangeDialogFragment()
    }
  }
}
