/*
 * Offers to restore a player with a given name and reports a confirmation to the host through
 * Callback. The name travels through the fragment arguments set by newInstance and is read in
 * onCreate. onAttach takes the host activity as the callback first and falls back to the parent
 * fragment, and onDetach drops the reference again.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R

class RestoreAddedPlayersResultDialogFragment : DialogFragment() {

    interface Callback {
        fun onDialogRestoreButtonClick(
            dialog: DialogFragment,
            playerName: String
        )
    }
    companion object {
        private const val BUNDLE_KEY_PLAYER_NAME = "key_player_name"

        /**
         * The name is kept in the arguments so that it is still available when the fragment is
         * recreated.
         */
        fun newInstance(playerName: String): RestoreAddedPlayersResultDialogFragment {
            return RestoreAddedPlayersResultDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_KEY_PLAYER_NAME, playerName)
                }
            }
        }
    }

    var callback: Callback? = null
    private var playerName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle= requireArguments()
        // The result is converted with toString before it is stored.
        playerName = bundle.getString(BUNDLE_KEY_PLAYER_NAME).toString()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is preferred; the parent fragment is only used when the activity does
        // not implement Callback.
        if(context is Callback) {
            callback = context
        } else if(parentFragment is Callback) {
            callback = parentFragment as Callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        // Title, message and buttons are set only when a name is present.
        if(playerName != null) {
            builder
                .setTitle(R.string.dialog_added_players_result_title)
                .setMessage(getString(R.string.dialog_added_players_result_message, playerName))
                .setPositiveButton(getString(R.string.dialog_added_players_result_positive)) { _, _ ->
                    callback?.onDialogRestoreButtonClick(this, playerName!!)
                }
                .setNegativeButton(R.string.dialog_cancel, null)
        }

        return builder.create()
    }

    /**
     * Clearing the callback keeps the fragment from holding on to the activity or parent after it
     * is detached.
     */
    override fun onDetach() {
        super.onDetach()
        callback = null
    }

}
