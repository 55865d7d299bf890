/*
 * Shows a confirmation dialog that the user cannot dismiss without answering, asking whether
 * participant selection is finished. The parent fragment receives the answer if it implements
 * Callback, and onAttach captures it as the listener. OK calls onDialogFinishButtonClick and the
 * negative button calls onDialogBackButtonClick, and each call passes this fragment so the parent
 * can tell which dialog answered.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R

class EndParticipantsSelectionDialogFragment : DialogFragment() {
    interface Callback {
        fun onDialogFinishButtonClick(dialog: DialogFragment)
        fun onDialogBackButtonClick(dialog: DialogFragment)
    }

    var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (parentFragment is Callback) {
            callback = parentFragment as Callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .run {
                // This flag is set on the fragment rather than the builder, so a back press or an
                // outside tap cannot close the dialog and one of the two buttons must be chosen.
                this@EndParticipantsSelectionDialogFragment.isCancelable = false
                setTitle(R.string.dialog_end_participants_selection_title)
                setMessage(R.string.dialog_end_participants_selection_message)
                setPositiveButton(R.string.dialog_ok) { _, _ ->
                    callback?.onDialogFinishButtonClick(this@EndParticipantsSelectionDialogFragment)
                }
                setNegativeButton(R.string.dialog_end_participants_selection_negative) { _, _ ->
                    callback?.onDialogBackButtonClick(this@EndParticipantsSelectionDialogFragment)
                }
                create()
            }
    }
}
