/*
 * Asks the user to confirm deleting a group that is identified only by its name. The name goes
 * through the arguments bundle from newInstance to onCreate, and onAttach makes the parent
 * fragment the listener. The positive button returns the name to that listener.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R

class DeleteGroupDialogFragment : DialogFragment() {
    private var groupName: String? = null
    var callback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toString() makes the stored value non-null even when the key is missing, so the let
        // block in onCreateDialog always runs.
        groupName = requireArguments().getString(BUNDLE_KEY_GROUP_NAME).toString()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val parentFragment = parentFragment

        // Only a parent fragment is accepted as the listener, so when the dialog is shown straight
        // from an activity the delete button does nothing.
        if (parentFragment is Callback) {
            callback = parentFragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        groupName?.let {
            builder.apply {
                setTitle(R.string.dialog_delete_group_title)
                // The group name fills the format argument of the message string.
                setMessage(getString(R.string.dialog_delete_group_message, it))
                setPositiveButton(R.string.dialog_delete_group_positive) { _: DialogInterface, _: Int ->
                    callback?.onDialogGroupDeleteButton(this@DeleteGroupDialogFragment, it)
                }
                setNegativeButton(R.string.dialog_cancel, null)
            }
        }
        return builder.create()
    }

    companion object {
        private const val BUNDLE_KEY_GROUP_NAME = "key_group_name_delete_dialog"

        fun newInstance(groupName: String): DeleteGroupDialogFragment {
            val args = Bundle().apply {
                putString(BUNDLE_KEY_GROUP_NAME, groupName)
            }
            return DeleteGroupDialogFragment().apply {
                arguments = args
            }
        }
    }

    interface Callback {
        fun onDialogGroupDeleteButton(dialog: DialogFragment, groupName: String)
    }
}
