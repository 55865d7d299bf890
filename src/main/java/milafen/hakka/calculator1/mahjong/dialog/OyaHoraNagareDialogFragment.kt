/*
 * Asks whether the dealer keeps the seat or the seat passes on, and reports the answer to the
 * parent fragment through one of two Callback methods. Callback is connected in onAttach only when
 * the parent fragment implements it.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R

class OyaHoraNagareDialogFragment : DialogFragment() {

    interface Callback {
        fun onDialogOyaContinueBtnOnOyaNagareDialog(dialog: DialogFragment)
        fun onDialogOyaNagareBtnOnOyaNagareFragment(dialog: DialogFragment)
    }

    var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(parentFragment is Callback) {
            this.callback = parentFragment as Callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps no longer close the dialog, so it is closed through its
        // buttons.
        isCancelable = false


        return AlertDialog.Builder(activity)
            .setTitle(R.string.dialog_oya_nagare_title)
            .setMessage(R.string.dialog_oya_nagare_message)
            .setPositiveButton(R.string.dialog_oya_nagare_positive) { _, _ ->
                callback?.onDialogOyaContinueBtnOnOyaNagareDialog(this)
            }
            .setNeutralButton(R.string.dialog_oya_nagare_negative) { _, _ ->
                callback?.onDialogOyaNagareBtnOnOyaNagareFragment(this)
            }
            .create()
    }
}
