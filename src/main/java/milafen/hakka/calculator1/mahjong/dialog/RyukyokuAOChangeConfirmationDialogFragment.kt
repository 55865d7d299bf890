/*
 * Confirms the score and chip moves of a ryukyoku before they are applied. newInstance packs a
 * list of AOChange into the arguments, and onCreate copies it into changes. onCreateDialog merges
 * the entries per player, formats them as numbered lines and, on OK, passes that same merged list
 * to the parent fragment's callback. The list the user sees is therefore exactly the list the
 * callback receives.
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

class RyukyokuAOChangeConfirmationDialogFragment: DialogFragment() {

    // region Field

    private var changes: List<AOChange> = listOf()

    var callback: Callback? = null

    // endregion Field

    // region Constructor

    companion object {

        private const val BUNDLE_KEY_CHANGES = "key_amount_of_changes_ryukyoku_change_dialog"

        fun newInstance(changes: List<AOChange>): RyukyokuAOChangeConfirmationDialogFragment {
            val bundle = Bundle()
            // putParcelableArrayList takes an ArrayList, so the incoming List is copied into one.
            bundle.putParcelableArrayList(BUNDLE_KEY_CHANGES, ArrayList(changes))
            return RyukyokuAOChangeConfirmationDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    // endregion Constructor

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key is missing the call yields null, changes stays empty and the dialog shows the
        // "none" message.
        requireArguments().getParcelableArrayList<AOChange>(BUNDLE_KEY_CHANGES)?.run {
            changes = toList()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment is taken as the listener; the callback is never cleared here.
        if (parentFragment is Callback) callback = parentFragment as Callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        // The merged list is reused for the OK callback, so duplicates for a player are never sent
        // separately.
        val displayList = getSumOfAOChange(changes)
        val dialogMessage = getDialogMessage(displayList)
        builder.setTitle(R.string.dialog_ryukyoku_ao_change_confirmation_title)
            .setMessage(dialogMessage)
            .setPositiveButton(R.string.dialog_ok) { dialog, which ->
                callback?.onDialogDecideButtonOfRyukyokuAOChangeDialog(this, displayList)
            }
            .setNegativeButton(R.string.dialog_cancel, null)
        return builder.create()
    }

    // endregion Lifecycle

    // region Private

    private fun getSumOfAOChange(list: List<AOChange>): List<AOChange> {
        // Keyed by Player, so entries count as the same player according to Player's equals and
        // hashCode.
        val map = mutableMapOf<Player, AOChange>()
        list.forEach {
            if (map[it.player] != null) {
                // A later entry for a player already in the map is folded into the stored one
                // through AOChange.add; three entries for one player end up as a single map value.
                map[it.player] = map[it.player]!!.add(it.player, it)
            } else {
                map[it.player] = it
            }
        }
        // Sorting by name makes the display order independent of the order the changes arrived in.
        return map.values.toList().sortedBy {it.player.name}
    }

    private fun getDialogMessage(list: List<AOChange>): String {
        // An empty list still leaves the OK button active, which then reports an empty list to the
        // callback.
        if (list.isEmpty()) return getString(R.string.dialog_ryukyoku_ao_change_confirmation_none_message)
        var message = getString(R.string.dialog_ryukyoku_ao_change_confirmation_move_message)
        // Numbering starts at 1; each line reads like "[1] name：+1000 <score unit>、-1 <chip
        // unit>", with signs from getPlusMinusText.
        list.forEachIndexed { index, change ->
            message += "[${index + 1}] ${change.player.name}：" +
                    "${change.movedScore.getPlusMinusText()}${getString(R.string.unit_score)}、" +
                    "${change.movedChip.getPlusMinusText()}${getString(R.string.unit_chip)}" +
                    "\n"
        }
        return message
    }

    // endregion Private

    // region Callback

    interface Callback {
        fun onDialogDecideButtonOfRyukyokuAOChangeDialog(
            dialog: DialogFragment,
            changes: List<AOChange>
        )
    }

    // endregion Callback
}
