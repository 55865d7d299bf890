/*
 * Asks the user to confirm one saved setting, named in the message, and reports the choice to the
 * parent fragment. newInstance stores the setting in the arguments and onCreate reads it back.
 * onAttach picks up the Callback, the positive button passes that same setting on, and cancel only
 * closes.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.RealmMySetting

class SavedSettingSelectDialog : DialogFragment() {

    interface Callback {

        fun onSelectSavedSetting(dialogFragment: DialogFragment, setting: RealmMySetting)
    }

    private var setting: RealmMySetting? = null

    /**
     * Held only while attached: onAttach sets it when the parent fragment implements Callback, and
     * onDetach clears it.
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
        val builder = AlertDialog.Builder(activity)

        when (setting) {
            null -> {} // 設定が無い場合は空のダイアログ

            else -> {
                // The setting's name fills the placeholder in the message string, so the user sees
                // which setting is meant.
                builder.setTitle(R.string.select_saved_setting_dialog_title)
                    .setMessage(getString(R.string.select_saved_setting_dialog_message, setting!!.name))
                    .setPositiveButton(R.string.select_saved_setting_dialog_positive_button) { _, _ ->
                        callback?.onSelectSavedSetting(this, setting!!)
                    }
                    .setNegativeButton(R.string.dialog_cancel, null)
            }
        }

        return builder.create()
    }

    companion object {
        private const val BUNDLE_MY_SETTING = "bundle_my_setting_select_dialog"

        fun newInstance(mySetting: RealmMySetting): SavedSettingSelectDialog {
            val args = Bundle()
            args.putParcelable(BUNDLE_MY_SETTING, mySetting)

            val dialog = SavedSettingSelectDialog()
            dialog.arguments = args

            return dialog
        }
    }
}
