/*
 * Shows a list dialog that asks how a winner won: by tsumo, or by ron against one of the candidate
 * players. newInstance stores the candidates and the winner's index in the arguments, and onCreate
 * reads both back. onCreateDialog uses the index both to decide the rows and to map a tapped row
 * back to a candidate, so those two steps must stay consistent. The choice goes to the parent
 * fragment through Callback.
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

class MultiHoraTsumoHojuSelectDialogFragment : DialogFragment() {
    interface Callback {
        fun onDialogSelectTsumoHojuSelectBtnClick(
            dialog: DialogFragment, isTsumo: Boolean, hoju: Player?
        )
    }
    companion object {
        private const val BUNDLE_KEY_PARTICIPANTS = "key_participants_multi_tsumo_hoju_player_board_dialog"
        /**
         * Key for the winner's position, which decides whether a tsumo row is offered.
         */
        private const val BUNDLE_KEY_INDEX = "key_index_multi_tsumo_hoju_player_board_dialog"

        fun newInstance(
            candidates: List<Player>, index: Int
        ): MultiHoraTsumoHojuSelectDialogFragment {
            return MultiHoraTsumoHojuSelectDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        BUNDLE_KEY_PARTICIPANTS,
                        ArrayList(candidates)
                    )
                    putInt(BUNDLE_KEY_INDEX, index)
                }
            }
        }
    }
    var callback: Callback? = null
    private var candidates = emptyList<Player>()
    /**
     * Overwritten in onCreate by the value from the arguments.
     */
    private var index=1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle= requireArguments()
        candidates = bundle.getParcelableArrayList<Player>(
            BUNDLE_KEY_PARTICIPANTS
        )?.toList() ?: emptyList()
        // getInt returns 0 when the key is absent, which would give the first-winner layout with a
        // tsumo row.
        index = bundle.getInt(BUNDLE_KEY_INDEX)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(parentFragment is Callback) {
            callback = parentFragment as Callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        if(candidates.isNotEmpty()) {
            val items = candidates.map { it.name }
            val selectItems = mutableListOf<String>()
            // Tsumo is only offered for the first winner
            if(index == 0) {
                selectItems.add(getString(R.string.tsumo))
            }

            for (item in items) {
                // Each candidate gets one ron row, in list order.
                selectItems.add(getString(R.string.ron) + " → "+ item)
            }
            builder
                .setTitle(R.string.dialog_multi_hora_tsumo_hoju_select_title)
                .setItems(selectItems.toTypedArray()) { di: DialogInterface, i: Int ->
                    if (i == 0 && index == 0) {
                        callback?.onDialogSelectTsumoHojuSelectBtnClick(this, true, null)
                    } else {
                        // The shift skips the tsumo row; with index 0 and candidates A, B, C, row
                        // 2 gives index2 1 and reports B, while with index 1 the same row 2
                        // reports C.
                        val index2 = (if(index == 0) i - 1 else i)
                        callback?.onDialogSelectTsumoHojuSelectBtnClick(
                            this, false, candidates[index2])
                    }
                    di.dismiss()
                }
                .setNegativeButton(R.string.dialog_cancel, null)
        }

        return builder.create()
    }
}
