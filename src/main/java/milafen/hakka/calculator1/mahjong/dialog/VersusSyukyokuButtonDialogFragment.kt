/*
 * Offers a non-cancelable choice of three buttons and passes the pick to the parent fragment. The
 * positive button calls onDialogHoraBtnOnSyukyokuFragment, the neutral one calls
 * onDialogRyukyokuBtnOnSyukyokuFragment, and Cancel only closes the dialog. The callback is set in
 * onAttach only when the parent fragment implements Callback, so with any other parent both
 * choices just close the dialog.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R

class VersusSyukyokuButtonDialogFragment: DialogFragment() {

    var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment.let {
            if (it is Callback) {
                callback = it
            }
        }
    }

    interface Callback{
        fun onDialogHoraBtnOnSyukyokuFragment(dialog: DialogFragment)
        fun onDialogRyukyokuBtnOnSyukyokuFragment(dialog: DialogFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("DEPRECATION") val builder = AlertDialog.Builder(activity)

        isCancelable = false

        return builder
            .setTitle(R.string.dialog_versus_syukyoku_button_title)
            .setMessage(R.string.dialog_versus_syukyoku_button_message)
            .setPositiveButton(R.string.dialog_versus_syukyoku_button_positive){ _, _ ->
                dialog?.dismiss()
                 // The dialog is dismissed first, and then the parent is notified with this
                 // fragment.
                 callback?.onDialogHoraBtnOnSyukyokuFragment(this)
            }
            .setNeutralButton(R.string.dialog_versus_syukyoku_button_neutral){ _, _ ->
                dialog?.dismiss()
                callback?.onDialogRyukyokuBtnOnSyukyokuFragment(this)
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
    }
}
