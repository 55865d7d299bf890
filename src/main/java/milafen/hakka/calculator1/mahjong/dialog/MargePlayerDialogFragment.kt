/*
 * Asks for confirmation before merging one player name into another, and passes both names to the
 * parent fragment when the user accepts. newInstance stores the old and new names in the
 * arguments, onCreate copies them into fields, and onCreateDialog builds the dialog from those
 * fields, so the fragment must be created through newInstance. onAttach captures the parent
 * fragment as the Callback.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R

class MargePlayerDialogFragment : DialogFragment() {
    interface Callback {
        fun onDialogMargeButtonClick(dialog: DialogFragment, old: String, new: String)
    }

    var callback: Callback? = null

    private var oldName: String? = null
    private var newName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().apply {
            newName = getString(BUNDLE_KEY_NEW_PLAYER_NAME).toString()
            oldName = getString(BUNDLE_KEY_OLD_PLAYER_NAME).toString()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (parentFragment is Callback) {
            callback = parentFragment as Callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .run {
                // The title, message and both buttons are set only when both names are non-null;
                // otherwise create() still runs and returns an untitled dialog with no buttons.
                newName?.let { new ->
                    oldName?.let { old ->
                        setTitle(R.string.dialog_marge_player_title)
                        // Only the new name appears in the message, and the old name is used only
                        // in the callback.
                        setMessage(getString(R.string.dialog_marge_player_message, new))
                        // The names are passed old first and then new, matching the order in the
                        // Callback signature and in newInstance.
                        setPositiveButton(R.string.dialog_marge_player_positive) { dialog, _ ->
                            callback?.onDialogMargeButtonClick(
                                this@MargePlayerDialogFragment, old, new
                            )
                            dialog.dismiss()
                        }
                        setNegativeButton(R.string.dialog_cancel, null)
                    }
                }
                create()
            }
    }

    companion object {
        private const val BUNDLE_KEY_NEW_PLAYER_NAME = "key_new_player_name"
        private const val BUNDLE_KEY_OLD_PLAYER_NAME = "key_old_player_name"

        fun newInstance(old: String, new: String): MargePlayerDialogFragment {
            return MargePlayerDialogFragment().apply {
                val bundle = Bundle().apply {
                    putString(BUNDLE_KEY_NEW_PLAYER_NAME, new)
                    putString(BUNDLE_KEY_OLD_PLAYER_NAME, old)
                }
                arguments = bundle
            }
        }
    }
}
