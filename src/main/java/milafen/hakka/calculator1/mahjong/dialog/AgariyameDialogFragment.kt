/*
 * Offers a non-cancelable choice between agariyame on the positive button and continuing on the
 * neutral button, reporting either one to Callback along with this dialog. Only a parent fragment
 * that implements Callback is picked up in onAttach; the host activity is not checked, and the
 * field is not cleared on detach.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R

/**
 * あがりやめするか続行するかを選ぶダイアログ。
 *
 */
class AgariyameDialogFragment : DialogFragment() {
    interface Callback {
        fun onDialogAgariyameBtnOnAgariyameFragment(dialog: DialogFragment)
        fun onDialogContinueBtnOnAgariyameFragment(dialog: DialogFragment)
    }

    var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is Callback) callback = parentFragment as Callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With cancel disabled, back presses and outside taps do not close it, so one of the two
        // buttons must be chosen.
        isCancelable = false
        return AlertDialog.Builder(activity)
            .setTitle(R.string.dialog_agariyame_title)
            .setMessage(R.string.dialog_agariyame_message)
            .setPositiveButton(
                R.string.dialog_agariyame_positive
            ) { _, _ ->
                callback?.onDialogAgariyameBtnOnAgariyameFragment(this)
            }
            .setNeutralButton(
                R.string.dialog_agariyame_negative
            ) { _, _ ->
                callback?.onDialogContinueBtnOnAgariyameFragment(this)
            }
            .create()
    }
}
