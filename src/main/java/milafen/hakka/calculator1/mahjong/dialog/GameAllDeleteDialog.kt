/*
 * Asks the user to confirm deleting every game of one mode, three-player or four-player, and tells
 * the parent fragment when they accept. newInstance puts the mode flag into the arguments,
 * onCreate reads it back, and onCreateDialog turns it into a GameMode whose text fills the message
 * placeholder. Only the positive button reaches the callback, while cancel has a null listener and
 * just closes the dialog.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode

class GameAllDeleteDialog : DialogFragment() {
    interface Callback {
        fun onSelectConfirmAllDelete()
    }

    var callback: Callback? = null

    private var is4Mah = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when the fragment was built without arguments, so newInstance is
        // the supported way to create this dialog.
        requireArguments().run {
            is4Mah = getBoolean(BUNDLE_IS_4MAH)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (parentFragment is Callback) {
            callback = parentFragment as Callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mode = if (is4Mah) { GameMode.FOUR } else { GameMode.THREE }
        val text = mode.text

        return AlertDialog.Builder(activity)
            .run {
                setTitle(R.string.dialog_all_game_delete_title)
                // The mode's text is first resolved against the context and then substituted into
                // the delete message format string.
                setMessage(text.getString(requireContext()).let {
                    getString(R.string.dialog_all_game_delete_message, it)
                })
                setPositiveButton(R.string.dialog_all_game_delete_ok_button) { _, _ ->
                    callback?.onSelectConfirmAllDelete()
                }
                setNegativeButton(R.string.dialog_cancel, null)
                create()
            }
    }

    companion object {
        private const val BUNDLE_IS_4MAH = "key_bundle_is_4_mah_on_game_all_delete"

        fun newInstance(is4Mah: Boolean): GameAllDeleteDialog {
            return GameAllDeleteDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(BUNDLE_IS_4MAH, is4Mah)
                }
            }
        }
    }
}
