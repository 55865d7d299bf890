/*
 * Asks for a player name in an inflated text field and hands a non-empty entry, together with this
 * dialog, to Callback. The callback is found in onAttach and dropped in onDetach, so it is
 * available only while the fragment is attached.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R

/**
 * プレイヤーを追加するダイアログ。
 *
 */
class AddPlayerDialogFragment : DialogFragment() {
    interface Callback {
        /**
         * @param dialog ダイアログへの参照
         * @param name 入力された名前
         */
        fun onDialogAddButtonClick(dialog: DialogFragment, name: String)
    }

    var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context is checked first and the parent fragment second; if neither implements
        // Callback, the field stays null and pressing add does nothing.
        if (context is Callback) {
            callback = context
        } else if (parentFragment is Callback) {
            callback = parentFragment as Callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater: LayoutInflater? = activity?.layoutInflater
        // The view is inflated without a parent, and the same reference is captured by the button
        // listener to find the text field later.
        val dialog: View? = inflater?.inflate(R.layout.dialog_player_name, null)

        return builder.setView(dialog)
            .setTitle(R.string.dialog_add_player_title)
            .setMessage(R.string.dialog_add_player_message)
            .setPositiveButton(
                R.string.dialog_add_player_positive
            ) { _, _ ->
                val textInputEditTextDialog: EditText? =
                    dialog?.findViewById(R.id.text_input_edit_text_dialog_name)
                val name: String = (textInputEditTextDialog?.text).toString()
                // Empty input closes the dialog without notifying the callback, so no player with
                // an empty name is reported.
                if (name.isEmpty()) return@setPositiveButton
                callback?.onDialogAddButtonClick(this, name)
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }
}
