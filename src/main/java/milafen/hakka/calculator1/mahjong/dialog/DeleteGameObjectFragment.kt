/*
 * Shows a confirmation dialog for deleting one saved game, built from a GameObjectModel passed in
 * the fragment arguments. newInstance stores the model as a Parcelable, onCreate reads it back,
 * onAttach picks the listener, and onCreateDialog puts the game's start date and participant names
 * into the message. Pressing the positive button hands the same model back to the listener, while
 * cancel only dismisses.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.extension.getLocalDateTime
import milafen.hakka.calculator1.mahjong.extension.print
import milafen.hakka.calculator1.mahjong.extension.SymbolType
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel

class DeleteGameObjectFragment : DialogFragment() {

    private var game: GameObjectModel? = null
    var callback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The model is read from the arguments, so it is available again when the fragment is
        // recreated. requireArguments throws if the fragment was built without newInstance and has
        // no arguments.
        game = requireArguments().getParcelable<GameObjectModel>(BUNDLE_KEY_GAME_ID)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val parentFragment = parentFragment

        // The host activity wins when both it and the parent fragment implement Callback. If
        // neither does, the delete button reaches no one.
        if (context is Callback) {
            callback = context
        } else if (parentFragment is Callback) {
            callback = parentFragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        // When no game was read, the builder gets no title, message or buttons, and an empty
        // dialog is returned.
        game?.let { game ->
            val dateTime = game.startDate.getLocalDateTime().print(SymbolType.YMD)
            // Participant names are joined with a comma and a space, e.g. three players give "A,
            // B, C".
            val playerListText = game.participants.joinToString(", ") { it.name }

            builder.apply {
                setTitle(R.string.delete_game_object_title)
                setMessage(getString(R.string.delete_game_object_message, dateTime, playerListText))
                setPositiveButton(R.string.dialog_delete_player_positive) { _: DialogInterface, _: Int ->
                    callback?.onDeleteGameObjectDialogDeleteButtonClick(this@DeleteGameObjectFragment, game)
                }
                setNegativeButton(R.string.dialog_cancel, null)
            }
        }

        return builder.create()
    }

    companion object {
        private const val BUNDLE_KEY_GAME_ID: String = "key_game_id_delete_game_dialog"

        fun newInstance(game: GameObjectModel): DeleteGameObjectFragment {
            val args = Bundle().apply {
                putParcelable(BUNDLE_KEY_GAME_ID, game)
            }
            return DeleteGameObjectFragment().apply {
                arguments = args
            }
        }
    }


    interface Callback {
        fun onDeleteGameObjectDialogDeleteButtonClick(dialog: DialogFragment, game: GameObjectModel)
    }
}
