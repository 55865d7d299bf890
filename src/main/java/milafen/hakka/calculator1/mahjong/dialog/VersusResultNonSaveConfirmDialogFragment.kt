/*
 * Asks the user to confirm leaving a versus result without saving, and tells the parent fragment
 * through Callback when OK is pressed. The callback is set in onAttach only when the parent
 * fragment implements Callback. With any other parent, OK just closes the dialog.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R

class VersusResultNonSaveConfirmDialogFragment: DialogFragment() {

    var callback: Callback? = null

    companion object{
        /**
         * Takes no arguments, because all of the dialog's text comes from string resources.
         */
        fun newInstance(): VersusResultNonSaveConfirmDialogFragment {
            return VersusResultNonSaveConfirmDialogFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment.let {
            if (it is Callback) {
                callback = it
            }
        }
    }

    interface Callback{
        fun onDialogNonSaveConfirm(dialog: DialogFragment)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("DEPRECATION") val builder = AlertDialog.Builder(activity)

        // Back presses and outside taps no longer close the dialog, so only OK or Cancel can end
        // it.
        isCancelable = false

        return builder
            .setTitle(R.string.confirm)
            .setMessage(R.string.dialog_versus_result_non_save_confirmation_message)
            .setPositiveButton(R.string.dialog_ok){ _, _ ->
                callback?.onDialogNonSaveConfirm(this)
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
    }
}
