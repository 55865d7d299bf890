/*
 * Asks for confirmation at the end of a game with two outcomes, confirm or go back. Each outcome
 * is reported to the parent fragment through its own Callback method.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R

class EndGameDialogFragment : DialogFragment() {

    var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (parentFragment is Callback) {
            callback = parentFragment as Callback
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is not cancelable, so back presses and taps outside do not dismiss it; the
        // user must choose one of the two buttons.
        isCancelable = false
        return AlertDialog.Builder(activity)
            .setTitle(R.string.dialog_end_game_title)
            .setMessage(R.string.dialog_end_game_message)
            .setPositiveButton(R.string.dialog_end_game_positive) { _: DialogInterface?, _: Int ->
                callback?.onDialogOKBtnOnEndGameFragment(this)
            }
            .setNeutralButton(R.string.dialog_end_game_neutral) { _: DialogInterface?, _: Int ->
                callback?.onDialogBackBtnOnEndGameFragment(this)
            }
            .create()
    }

    interface Callback {
        fun onDialogOKBtnOnEndGameFragment(dialog: DialogFragment)
        fun onDialogBackBtnOnEndGameFragment(dialog: DialogFragment)
    }
}
