/*
 * Shows a title, a message and a spinning progress bar, with no buttons. The texts come in as
 * StringResource values, are kept in the arguments, and become strings with the current context
 * only when the dialog is built.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.util.StringResource

class ProgressMessageDialog() : DialogFragment() {

    // The texts live in the arguments, so the no-argument constructor that the system uses to
    // recreate the dialog finds them again.
    constructor(title: StringResource, message: StringResource) : this() {
        arguments = Bundle().apply {
            putSerializable(BUNDLE_KEY_TITLE, title)
            putSerializable(BUNDLE_KEY_MESSAGE, message)
        }
    }

    /**
     * Each access reads the arguments again; requireArguments throws if the dialog was made with
     * the no-argument constructor and nothing set them.
     */
    private val title get() = requireArguments().getSerializable(BUNDLE_KEY_TITLE) as StringResource
    private val message get() = requireArguments().getSerializable(BUNDLE_KEY_MESSAGE) as StringResource

    /**
     * No buttons are added, so the code that shows this dialog must dismiss it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .setTitle(title.getString(requireContext()))
            .setMessage(message.getString(requireContext()))
            .setView(ProgressBar(context))
            .create()
    }

    /**
     * Argument keys shared by the constructor and the getters.
     */
    companion object {
        private const val BUNDLE_KEY_TITLE = "key_title_on_progress_message_dialog"
        private const val BUNDLE_KEY_MESSAGE = "key_message_on_progress_message_dialog"
    }
}
