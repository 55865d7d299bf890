/*
 * Shows a rename prompt for one saved setting, which newInstance stores in the arguments and
 * onCreate reads back. onAttach takes the parent fragment as the Callback when it implements it.
 * The positive button reads the inflated text field and hands the setting and the non-empty new
 * name to that callback, which does the renaming.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.RealmMySetting

class SavedSettingEditDialog : DialogFragment() {

    interface Callback {

        fun onEditNameSavedSetting(dialogFragment: DialogFragment, setting: RealmMySetting, newName: String)
    }

    /**
     * Null when the arguments hold no setting under the key, and onCreateDialog then builds a
     * dialog with no title, view or buttons.
     */
    private var setting: RealmMySetting? = null

    /**
     * Set from the parent fragment in onAttach and cleared in onDetach, so a click after detaching
     * reaches no one.
     */
    var callback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setting = requireArguments().getParcelable(BUNDLE_MY_SETTING)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if(parentFragment is Callback) {
            callback = parentFragment as Callback
        }
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = activity?.layoutInflater
        // Inflated once here so the button listener reads the same view that setView shows.
        val dialogView = inflater?.inflate(R.layout.dialog_my_setting_name, null)
        val builder = AlertDialog.Builder(activity)

        when (setting) {
            null -> {} // 設定が無い場合は空のダイアログ

            else -> {
                builder.setView(dialogView)
                    .setTitle(R.string.edit_name_saved_setting_dialog_title)
                    .setMessage(getString(R.string.edit_name_saved_setting_dialog_message, setting!!.name))
                    .setPositiveButton(R.string.edit_name_saved_setting_dialog_positive_button) { _, _ ->
                        val newName = dialogView
                            ?.findViewById<EditText>(R.id.text_input_edit_text_dialog_setting_name)
                            ?.text
                        val newNameString = newName.toString()

                        // An empty field sends nothing, yet the dialog still closes as for any
                        // positive button, so the name stays unchanged.
                        if (newNameString.isEmpty()) {
                            return@setPositiveButton
                        }

                        callback?.onEditNameSavedSetting(this, setting!!, newNameString)
                    }
                    .setNegativeButton(R.string.dialog_cancel, null)
            }
        }

        return builder.create()
    }

    companion object {

        private const val BUNDLE_MY_SETTING = "bundle_my_setting_edit_name_dialog"

        /**
         * Keeping the setting in the arguments lets the system recreate the dialog with it.
         */
        fun newInstance(mySetting: RealmMySetting): SavedSettingEditDialog {
            val args = Bundle()
            args.putParcelable(BUNDLE_MY_SETTING, mySetting)

            val dialog = SavedSettingEditDialog()
            dialog.arguments = args

            return dialog
        }
    }
}
