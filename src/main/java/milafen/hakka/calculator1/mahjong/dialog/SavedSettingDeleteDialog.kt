/*
 * Confirms deletion of a RealmMySetting that newInstance places in the argument bundle and
 * onCreate reads back. onCreateDialog shows the setting's name in the message, and the positive
 * button passes the setting and this dialog to the callback. The callback comes from the parent
 * fragment in onAttach when it implements Callback and is cleared in onDetach, so it is only used
 * between those two calls.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.RealmMySetting

class SavedSettingDeleteDialog: DialogFragment() {

    // region Field

    private var setting: RealmMySetting? = null

    /**
     * Stays null if the parent fragment does not implement Callback; a press of the delete button
     * is then ignored.
     */
    var callback: Callback? = null

    // endregion Field

    // region Constructor

    companion object {

        private const val BUNDLE_MY_SETTING = "bundle_my_setting_delete_dialog"

        fun newInstance(mySetting: RealmMySetting): SavedSettingDeleteDialog {
            return SavedSettingDeleteDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_MY_SETTING, mySetting)
                }
            }
        }
    }

    // endregion Constructor

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().run {
            // getParcelable yields null when the key is absent; setting then stays null and
            // onCreateDialog adds nothing to the builder.
            val mySetting = getParcelable<RealmMySetting>(BUNDLE_MY_SETTING)
            setting =  mySetting
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is Callback) callback = parentFragment as Callback?
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the parent fragment is not referenced after detach.
        callback = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        // When setting is null the dialog has no title, message or buttons.
        setting?.let { setting ->
            builder.setTitle(R.string.delete_saved_setting_dialog_title)
                .setMessage(getString(R.string.delete_saved_setting_dialog_message, setting.name))
                .setPositiveButton(R.string.delete_saved_setting_dialog_positive_button) { _, _ ->
                    callback?.onDeleteSavedSetting(this, setting)
                }
                .setNegativeButton(R.string.dialog_cancel, null)
        }
        return builder.create()
    }

    // endregion Lifecycle

    // region Callback

    interface Callback {
        fun onDeleteSavedSetting(dialogFragment: DialogFragment, setting: RealmMySetting)
    }

    // endregion Callback
}
