/*
 * Shows a list dialog for picking which player, if any, bears pao in a multi-win hand, and hands
 * the pick to the parent fragment. newInstance stores the candidate list in the fragment
 * arguments, onCreate reads it back, and onCreateDialog turns it into rows. A pick reaches the
 * parent only when onAttach finds that the parent fragment implements Callback.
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

class MultiHoraPaoSelectDialogFragment : DialogFragment() {

    /**
     * Implemented by the parent fragment; select is null when the leading "none" row is tapped.
     */
    interface Callback {
        fun onDialogSelectPaoPlayerBtnClick(dialog: DialogFragment, select:Player?)
    }

    companion object {
        private const val BUNDLE_KEY_PARTICIPANTS =
            "key_participants_multi_pao_player_board_dialog"

        /**
         * The candidates go into the arguments as a parcelable ArrayList, so they are still there
         * when the system recreates the fragment.
         */
        fun newInstance(candidates: List<Player>): MultiHoraPaoSelectDialogFragment {
            return MultiHoraPaoSelectDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        BUNDLE_KEY_PARTICIPANTS,
                        ArrayList(candidates)
                    )
                }
            }
        }
    }


    var callback: Callback? = null
    private var candidates: List<Player> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle= requireArguments()
        // A missing list falls back to empty, and onCreateDialog then builds a dialog with no
        // title, rows or buttons.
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

        if(candidates.isNotEmpty()) {
            // The first item means "no pao player"; the rest map to candidates shifted by one
            val items = arrayListOf(getString(R.string.none)) + candidates.map { it.name }
            builder
                .setTitle(R.string.dialog_multi_hora_pao_title)
                .setItems(items.toTypedArray()) { di: DialogInterface, i: Int ->
                    if (i == 0) {
                        callback?.onDialogSelectPaoPlayerBtnClick(this, null)
                    } else {
                        // Row i maps to candidates[i - 1]; with candidates A and B, tapping row 2
                        // reports B.
                        callback?.onDialogSelectPaoPlayerBtnClick(this, candidates[i - 1])
                    }
                    di.dismiss()
                }
                .setNegativeButton(R.string.dialog_cancel, null)
        }

        return builder.create()
    }


}
