/*
 * Shows a dialog asking whether to restore a saved game or delete it, built from a GameObject and
 * its last KyokuObject. newInstance stores both in the argument bundle and onCreate reads them
 * back. onAttach uses the parent fragment as the listener when it implements Callback.
 * onCreateDialog formats the game's start date, its participants and the last kyoku's info into
 * the message. The positive and negative buttons hand the same game to the callback, and the
 * neutral button only closes the dialog.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.getLocalDateTime
import milafen.hakka.calculator1.mahjong.extension.print
import milafen.hakka.calculator1.mahjong.extension.SymbolType
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject

class RestoreGameDialogFragment : DialogFragment() {

    // region Field

    private var game: GameObject? = null

    /**
     * Used only for the message text; when it is null the message shows the literal string "null"
     * in its place.
     */
    private var lastKyoku: KyokuObject? = null

    /**
     * Set in onAttach only when the parent fragment implements Callback; otherwise stays null and
     * every button press is ignored.
     */
    var callback: Callback? = null

    // endregion Field

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was set, so the fragment must be created through
        // newInstance.
        requireArguments().run {
            game = getParcelable(BUNDLE_KEY_GAME)
            lastKyoku = getParcelable(BUNDLE_KEY_KYOKU)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked, so a host activity implementing Callback is not
        // picked up.
        if (parentFragment is Callback) callback = parentFragment as Callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        // When game is null none of the title, message or buttons are set and an empty dialog is
        // created.
        game?.let { game ->
            builder.setTitle(R.string.restore_game_dialog_title)
                .setMessage(
                    getString(
                        R.string.restore_game_dialog_message,
                        game.startDate.getLocalDateTime().print(SymbolType.YMD),
                        game.participants.joinToString(", ") { it.name },
                        lastKyoku?.printInfo()?.getString(requireContext()) ?: "null"
                    )
                )
                .setPositiveButton(R.string.restore_game_dialog_positive_button) { dialog, which ->
                    callback?.onSelectRestoreGame(game)
                }
                .setNegativeButton(R.string.restore_game_dialog_delete_button) { dialog, which ->
                    callback?.onSelectDeleteGame(game)
                }
                .setNeutralButton(R.string.dialog_cancel, null)
        }
        return builder.create()
    }

    // endregion Lifecycle

    // region Callback

    interface Callback {
        fun onSelectRestoreGame(game: GameObject)
        fun onSelectDeleteGame(game: GameObject)
    }

    // endregion Callback

    // region Companion

    companion object {

        private const val BUNDLE_KEY_GAME = "key_game_on_restore_game_object"

        private const val BUNDLE_KEY_KYOKU = "key_kyoku_on_restore_game_object"

        /**
         * Passing the objects as arguments lets the fragment manager rebuild them when it
         * recreates the dialog.
         */
        fun newInstance(game: GameObject, lastKyoku: KyokuObject): RestoreGameDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_KEY_GAME, game)
            bundle.putParcelable(BUNDLE_KEY_KYOKU, lastKyoku)
            return RestoreGameDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    // endregion Companion
}
