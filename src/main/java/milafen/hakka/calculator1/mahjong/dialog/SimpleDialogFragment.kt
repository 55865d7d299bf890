/*
 * Shows a title and a message with only a cancel button. Both are held as StringResource values
 * and resolved to text against the current context when the dialog is built.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.util.StringResource

class SimpleDialogFragment() : DialogFragment() {

    // The texts live in the arguments, so the no-argument constructor that the system uses to
    // recreate the dialog finds them again.
    constructor(title: StringResource, message: StringResource) : this() {
        arguments = Bundle().apply {
            putSerializable(BUNDLE_KEY_TITLE, title)
            putSerializable(BUNDLE_KEY_MESSAGE, message)
        }
    }

    /**
     * Read from the arguments on each access rather than cached. requireArguments throws if the
     * no-argument constructor was used and no arguments were set.
     */
    private val title get() = requireArguments().getSerializable(BUNDLE_KEY_TITLE) as StringResource
    private val message get() = requireArguments().getSerializable(BUNDLE_KEY_MESSAGE) as StringResource

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        // Resolved at build time, so the text comes from the resources of the context the dialog
        // is shown in.
        val dialog = builder.setTitle(title.getString(requireContext()))
            .setMessage(message.getString(requireContext()))
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()

        return dialog
    }

    companion object {
        private const val BUNDLE_KEY_TITLE = "key_title_on_simple_dialog"
        private const val BUNDLE_KEY_MESSAGE = "key_message_on_simple_dialog"
    }
}
