/*
 * Confirms deleting a player by name: newInstance stores the name, onCreate reads it, onAttach
 * picks the listener, and the positive button passes the name back. A host activity that
 * implements Callback is also accepted here, and it is checked before the parent fragment.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R

class DeletePlayerDialogFragment : DialogFragment() {

    private var playerName: String? = null
    var callback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Because toString() always yields a string, playerName is set after onCreate, and
        // onCreateDialog always fills in the title, message and buttons.
        playerName = requireArguments().getString(BUNDLE_KEY_PLAYER_NAME).toString()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val parentFragment = parentFragment

        if (context is Callback) {
            callback = context
        } else if (parentFragment is Callback) {
            callback = parentFragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(activity)
        playerName?.let {
            builder.apply {
                setTitle(R.string.dialog_delete_player_title)
                setMessage(getString(R.string.dialog_delete_player_message, it))
                // The lambda's it is the name captured when the dialog was built, not one read
                // again at click time. Cancel passes null, so it only dismisses.
                setPositiveButton(R.string.dialog_delete_player_positive) { _: DialogInterface, _: Int ->
                    callback?.onDialogDeleteButtonClick(this@DeletePlayerDialogFragment, it)
                }
                setNegativeButton(R.string.dialog_cancel, null)
            }
        }
        return builder.create()
    }

    companion object {
        private const val BUNDLE_KEY_PLAYER_NAME = "key_player_name_delete_player_dialog"

        fun newInstance(playerName: String): DeletePlayerDialogFragment {
            val args = Bundle().apply {
                putString(BUNDLE_KEY_PLAYER_NAME, playerName)
            }
            return DeletePlayerDialogFragment().apply {
                arguments = args
            }
        }

    }


    interface Callback {
        fun onDialogDeleteButtonClick(dialog: DialogFragment, name: String)
    }
}
