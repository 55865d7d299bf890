/*
 * Shows a list dialog for choosing one player from a candidate list and passes the choice to the
 * parent fragment. The candidates travel through the fragment arguments set by newInstance and are
 * read back in onCreate. onAttach connects Callback only when the parent fragment implements it,
 * so a dialog hosted elsewhere shows its rows but reports nothing.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.Player

class MultiHoraPlayerDialogFragment: DialogFragment() {

    interface Callback {
        fun onDialogSelectPlayerBtnClick(
            dialog: DialogFragment, select: Player
        )
    }


    companion object {
        private const val BUNDLE_KEY_PARTICIPANTS = "key_participants_multi_hora_player_board_dialog"
        /**
         * Copies the candidates into an ArrayList inside the arguments so that they survive
         * fragment recreation.
         */
        fun newInstance(candidates: List<Player>): MultiHoraPlayerDialogFragment {
            return MultiHoraPlayerDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        BUNDLE_KEY_PARTICIPANTS,
                        ArrayList(candidates))
                }
            }
        }
    }


    var callback: Callback? = null
    private var candidates = emptyList<Player>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle= requireArguments()
        // An absent list becomes empty rather than null.
        candidates = bundle.getParcelableArrayList<Player>(
            BUNDLE_KEY_PARTICIPANTS
        )?.toList() ?: emptyList()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(parentFragment is Callback) {
            callback = parentFragment as Callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        // With no candidates the builder gets no title, rows or cancel button.
        if(candidates.isNotEmpty()) {
            val names = candidates.map{ it.name }
            builder
                .setTitle(R.string.dialog_multi_hora_player_title)
                .setItems(names.toTypedArray()) { di: DialogInterface, i: Int ->
                    di.dismiss()
                    // Item positions match candidate positions one to one.
                    callback?.onDialogSelectPlayerBtnClick(this, candidates[i])
                }
                .setNegativeButton(R.string.dialog_cancel, null)
        }

        return builder.create()

    }

}
