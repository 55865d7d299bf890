/*
 * Inflates a name-entry layout into an AlertDialog and shows the current name, taken from the
 * arguments, in the title and message. The entry field is read only when the positive button is
 * pressed, and the listener receives both the typed name and the old one; the dialog neither
 * checks nor stores the new name. The listener is bound in onAttach and cleared in onDetach.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R

/** プレイヤーの名前を変更するためのDialogFragment
 *
 * @property callback : 変更ボタンの押下を通知するリスナ
 */
class EditPlayerDialogFragment : DialogFragment() {

    private var playerName: String? = null
    var callback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        playerName = requireArguments().getString(BUNDLE_KEY_PLAYER_NAME).toString()

    }

    override fun onAttach(context: Context) { //is called when fragment is attached to context
        super.onAttach(context)

        val parentFragment = parentFragment

        if (parentFragment is Callback) {
            callback = parentFragment
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val layoutInflater = activity?.layoutInflater
        // The view is inflated with no parent and belongs only to this dialog. If there is no
        // activity, view stays null and the dialog shows no input field.
        val view = layoutInflater?.inflate(R.layout.dialog_player_name, null)
        val playerName = this.playerName ?: "ERROR"
        return builder.setView(view)
                .setTitle(getString(R.string.dialog_edit_player_title, playerName))
                .setMessage(getString(R.string.dialog_edit_player_message, playerName))
                .setPositiveButton(R.string.dialog_edit_player_positive) { _: DialogInterface?, _: Int ->
                    val editText: EditText? = view?.findViewById(R.id.text_input_edit_text_dialog_name)
                    val newName = editText?.text.toString()

                    callback?.onDialogEditButtonClick(this, newName, playerName)
                }
                .setNegativeButton(R.string.dialog_cancel, null)
                .create()
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference here stops a detached dialog from holding on to its former parent
        // fragment.
        callback = null
    }


    interface Callback {
        fun onDialogEditButtonClick(dialog: DialogFragment, newName: String, oldName: String)
    }

    companion object {
        private const val BUNDLE_KEY_PLAYER_NAME = "key_player_name_edit_player_dialog"

        fun newInstance(playerName: String): EditPlayerDialogFragment {
            val args = Bundle().apply {
                putString(BUNDLE_KEY_PLAYER_NAME, playerName)
            }
            return EditPlayerDialogFragment().apply {
                arguments = args
            }
        }
    }
}
