/*
 * Asks the user for a name for a new saved setting using the text field of an inflated layout. On
 * the positive button the entered text is read and, if non-empty, passed to the parent fragment's
 * callback together with this dialog. The callback is taken from the parent fragment in onAttach
 * and cleared in onDetach.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R

class SavedSettingAddDialog: DialogFragment() {

    // region Field

    var callback: Callback? = null

    // endregion Field

    // region Lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is Callback) callback = parentFragment as Callback?
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference stops the dialog from holding the parent fragment after it is
        // detached.
        callback = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is only inflated here, so the text field is looked up at click time from this
        // same view.
        val view = activity?.layoutInflater?.inflate(R.layout.dialog_my_setting_name, null)
        val builder = AlertDialog.Builder(activity)
        builder.setView(view)
            .setTitle(R.string.add_saved_setting_dialog_title)
            .setMessage(R.string.add_saved_setting_dialog_message)
            .setPositiveButton(R.string.add_saved_setting_dialog_positive_button) { _, _ ->
                val newName = view
                    ?.findViewById<EditText>(R.id.text_input_edit_text_dialog_setting_name)
                    ?.text
                    .toString()
                // An empty name closes the dialog without notifying the callback; whitespace-only
                // names are not filtered and still pass.
                if (newName.isEmpty()) return@setPositiveButton
                callback?.onAddSavedSetting(this, newName)
            }
            .setNegativeButton(R.string.dialog_cancel, null)
        return builder.create()
    }

    // endregion Lifecycle

    // region Callback

    interface Callback {
        fun onAddSavedSetting(dialogFragment: DialogFragment, newName: String)
    }

    // endregion Callback
}
