/*
 * Shows a confirmation dialog that lists each player's merged score and chip change from the
 * yakitori check, then reports the user's choice through Callback. newInstance puts the change
 * list into the arguments, and onCreate reads it back. onAttach takes the parent fragment as the
 * callback when it implements Callback. onCreateDialog merges the changes per player, builds the
 * message and wires both buttons, so the positive button passes on the merged list, not the raw
 * input.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.AOChange
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.extension.getPlusMinusText

class VersusYakitoriCheckDialogFragment : DialogFragment() {

    /**
     * Stays null unless the parent fragment implements Callback or a caller sets it; in that case
     * a button tap only closes the dialog.
     */
    var callback: Callback? = null
    private var changes: List<AOChange> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list gives an empty list and an empty message; requireArguments throws if the
        // fragment was created without arguments.
        changes = requireArguments().getParcelableArrayList<AOChange>(BUNDLE_KEY_CHANGES)
            ?.toList()
            ?: emptyList()
    }

    companion object {
        private const val BUNDLE_KEY_CHANGES =
            "key_amount_of_changes_yakitori_dialog_fragment"

        fun newInstance(changes: List<AOChange>): VersusYakitoriCheckDialogFragment {
            val bundle = Bundle().apply {
                putParcelableArrayList(BUNDLE_KEY_CHANGES, ArrayList(changes))
            }
            return VersusYakitoriCheckDialogFragment().apply { arguments = bundle }
        }
    }

    interface Callback {
        /*
         * 焼き鳥チェックで反映ボタンを押した場合
         */
        fun onDialogYakitoriReflectBtn(dialog: DialogFragment, changes: List<AOChange>)

        /*
         * 焼き鳥チェックで反映しないボタンを押した場合
         */
        fun onDialogNonReflectBtn(dialog: DialogFragment)
    }

    // 子フラグメントから結果を受け取る為にLister設定
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // parentFragment is null when the dialog is shown from an activity, so callback then keeps
        // whatever value it already had.
        parentFragment.also {
            if (it is Callback) callback = it
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        // Computed once, so the text shown and the list sent on the positive tap always match.
        val finalChanges = getSumOfAOChange(this.changes)
        val message = getDialogMessage(finalChanges)
        builder.setTitle(R.string.dialog_versus_yakitori_check_dialog_title)
            .setMessage(message)
            .setPositiveButton(R.string.dialog_versus_yakitori_check_dialog_positive) { _, _ ->
                callback?.onDialogYakitoriReflectBtn(this, finalChanges)
            }
            .setNegativeButton(R.string.dialog_versus_yakitori_check_dialog_negative) { _, _ ->
                callback?.onDialogNonReflectBtn(this)
            }
        // Blocks back presses and outside taps, so the dialog closes only through one of its two
        // buttons.
        this.isCancelable = false
        return builder.create()
    }

    /*
     * 対戦者ごとに変動量の合計を計算
     */
    private fun getSumOfAOChange(list: List<AOChange>): List<AOChange> {
        // Entries merge when their Player keys are equal, for example +1000/0 chips and -300/2
        // chips for one player give +700/2.
        val map = mutableMapOf<Player, AOChange>()
        list.forEach {
            val joinChange = map[it.player]
            when (joinChange == null) {
                true -> map[it.player] = it
                false -> map[it.player] = joinChange.add(it.player, it)
            }
        }
        // Sorting by name makes the order independent of the input order.
        return map.values.toList().sortedBy { it.player.name }
    }

    private fun getDialogMessage(list: List<AOChange>): String {
        var output = ""
        list.forEachIndexed { index, it ->
            val text =
                getString(
                    R.string.dialog_versus_yakitori_check_dialog_message,
                    index + 1,
                    it.player.name,
                    it.movedScore.getPlusMinusText()
                )
            // Chip text is added only for a nonzero chip change; otherwise a bare newline closes
            // the entry.
            val text2 =
                if (it.movedChip != 0)
                    getString(
                        R.string.dialog_versus_yakitori_check_dialog_message_chip,
                        it.movedChip.getPlusMinusText()
                    )
                else "\n"
            output += text + text2
        }

        return output
    }
}
