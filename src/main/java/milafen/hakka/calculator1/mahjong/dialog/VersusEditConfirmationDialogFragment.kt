/*
 * Asks the user to confirm an edit and reports only the OK press, together with the dialog, to a
 * parent fragment implementing Callback; cancel just closes it.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R

class VersusEditConfirmationDialogFragment : DialogFragment() {
  var callback: Callback? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (parentFragment is Callback) {
      callback = parentFragment as Callback
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Set before building, so the user has to choose one of the buttons.
    isCancelable = false
    val dialog = AlertDialog.Builder(activity!!).apply {
      setTitle(R.string.dialog_versus_edit_confirmation_title)
      setMessage(R.string.dialog_versus_edit_confirmation_message)
      // The qualified this is needed because inside apply a plain this is the AlertDialog.Builder,
      // not the fragment.
      setPositiveButton(R.string.dialog_ok) { _, _ -> callback?.onDialogOkButton(this@VersusEditConfirmationDialogFragment) }
      setNegativeButton(R.string.dialog_cancel, null)
    }.create()
    return dialog
  }

  interface Callback {
    fun onDialogOkButton(dialog: DialogFragment)
  }

  companion object {
    fun newInstance(): VersusEditConfirmationDialogFragment {
      return VersusEditConfirmationDialogFragment()
    }
  }
}
