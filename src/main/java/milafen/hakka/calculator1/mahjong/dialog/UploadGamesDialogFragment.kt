/*
 * Shows a fixed confirmation prompt from string resources and reports a confirmation to the parent
 * fragment, if that fragment implements Callback. The positive button only notifies the callback,
 * while the negative button dismisses the dialog explicitly.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R

class UploadGamesDialogFragment : DialogFragment() {

    interface Callback {

        fun onOkButtonClickedInUploadGamesDialogFragment(dialog: DialogFragment)
    }

    var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if(parentFragment is Callback) {
            callback = parentFragment as Callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Captured so the listeners can pass and dismiss the fragment itself, since inside
        // callback?.run the receiver this is the callback.
        val dialogFragment = this

        val dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.dialog_upload_games_dialog_title)
            .setMessage(R.string.dialog_upload_games_dialog_message)
            .setPositiveButton(R.string.dialog_upload_games_dialog_OK_button) { _, _ ->

                callback?.run {
                    onOkButtonClickedInUploadGamesDialogFragment(dialogFragment)
                }
            }
            .setNegativeButton(R.string.dialog_cancel) { _, _ ->

                dialogFragment.dismiss()
            }
            .create()

        return dialog
    }
}
