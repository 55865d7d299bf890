/*
 * Offers a choice between starting a new game and restoring one, and forwards the answer to a
 * parent fragment that implements Callback. onAttach captures that parent as the listener. The
 * positive button calls onDialogGameStart and the neutral button calls onDialogGameRestore. Cancel
 * has a null listener, so it only closes the dialog, and if the parent does not implement Callback
 * every button just dismisses without notifying anyone.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R

class GameStartDialog : DialogFragment() {
    interface Callback {
        fun onDialogGameStart(dialog: DialogFragment)
        fun onDialogGameRestore(dialog: DialogFragment)
    }

    var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (parentFragment is Callback) {
            callback = parentFragment as Callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.dialog_game_start_title)
            .setMessage(R.string.dialog_game_start_message)
            .setPositiveButton(R.string.dialog_game_start_positive) { _, _ ->
                callback?.onDialogGameStart(this@GameStartDialog)
            }
            .setNeutralButton(R.string.dialog_game_start_neutral) { _, _ ->
                callback?.onDialogGameRestore(this@GameStartDialog)
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()

        return dialog
    }
}
