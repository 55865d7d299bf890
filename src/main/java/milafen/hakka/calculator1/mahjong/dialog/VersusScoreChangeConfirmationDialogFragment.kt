/*
 * Shows the score changes of a versus round, merged per player, for confirmation, and hands the
 * merged list to the parent fragment when OK is pressed. newInstance packs the raw changes and an
 * optional Hora into the arguments, and onCreate unpacks them. onCreateDialog then merges the
 * changes, builds the message text and wires the buttons. The parent receives the result only if
 * it implements Callback, which onAttach checks.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.AOChange
import milafen.hakka.calculator1.mahjong.entity.Hora
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.extension.getPlusMinusText

class VersusScoreChangeConfirmationDialogFragment: DialogFragment() {

    var callback: Callback? = null
    private var changes: List<AOChange> = listOf()
    private var hora: Hora? = null

    companion object{
        fun newInstance(hora: Hora?, changes: List<AOChange>): VersusScoreChangeConfirmationDialogFragment {
            val args = Bundle()
            // putParcelableArrayList needs an ArrayList, so the list is copied into one.
            args.putParcelableArrayList(
                BUNDLE_AMOUNT_OF_CHANGES_KEY,
                ArrayList(changes) )

            args.putParcelable(BUNDLE_AMOUNT_OF_HORA_KEY, hora)
            val fragment =
                VersusScoreChangeConfirmationDialogFragment()
            fragment.arguments = args

            return fragment
        }

        private const val BUNDLE_AMOUNT_OF_CHANGES_KEY = "key_amount_of_changes_score_change_dialog"
        private const val BUNDLE_AMOUNT_OF_HORA_KEY = "key_amound_of_hora_score_change_dialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().let {
            changes = it.getParcelableArrayList<AOChange>(
                BUNDLE_AMOUNT_OF_CHANGES_KEY )?.toList() ?: listOf()

            hora = it.getParcelable(BUNDLE_AMOUNT_OF_HORA_KEY)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment.let {
            if (it is Callback) {
                callback = it
            }
        }
    }

    interface Callback{
        fun onDialogDecideButton(dialog: DialogFragment, changes: List<AOChange>)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("DEPRECATION") val builder = AlertDialog.Builder(activity)

        isCancelable = false

        val sumChanges = getSumOfAOChange(changes)
        // With a Hora, the text from its hanFuText heads the message above a dashed separator.
        // Without one, only the per-player lines appear.
        val message = hora?.let {
            val converted = it.hanFuText.getString(requireContext())
            "${converted}\n-------\n" + getDialogMessage(sumChanges)
        } ?: getDialogMessage(sumChanges)

        return builder
            .setTitle(R.string.dialog_versus_score_change_confirmation_title)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_ok) { _, _ -> callback?.onDialogDecideButton(this, sumChanges) }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
    }

    /**
     * Entries are keyed by Player, so the grouping relies on Player equality. A later entry for a
     * player already in the map is folded into the stored one through AOChange.add. For example,
     * changes for B, A and then B again give two entries, A followed by B, with both B changes
     * combined.
     */
    private fun getSumOfAOChange(list: List<AOChange>): List<AOChange>{
        val sumMap = mutableMapOf<Player, AOChange>()
        list.forEach {
            if(sumMap[it.player] != null){
                val aoChange = sumMap[it.player]!!
                sumMap[it.player] = aoChange.add(it.player, it)
            } else {
                sumMap[it.player] = it
            }
        }
        return sumMap.values
            .toList()
            .sortedBy { it.player.name }
    }

    private fun getDialogMessage(changes: List<AOChange>): String{
        isCancelable = false

        var message = ""
        // Each player gets a line numbered from 1. The chip line is appended only when the chip
        // move is non-zero; otherwise the entry just ends with a newline.
        for ((index, to) in changes.withIndex()){
            val one = getString(
                R.string.dialog_versus_score_change_confirmation_message,
                index + 1,
                to.player.name,
                getPlusMinusText(to.movedScore )
            )

            val two = if(to.movedChip != 0){
                getString(R.string.dialog_versus_score_change_confirmation_message_chip,
                    getPlusMinusText(to.movedChip)
                )

            } else "\n"

            message += (one + two )
        }

        return message
    }

}
