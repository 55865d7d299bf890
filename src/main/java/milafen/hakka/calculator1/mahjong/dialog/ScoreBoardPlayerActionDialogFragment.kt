/*
 * Lists the actions a selected player can take on the score board: tsumo, a ron against each other
 * participant, and chombo. newInstance packs the selected player and all participants into the
 * arguments, and onCreate restores them. onCreateDialog builds one list item per action. A tap
 * dismisses the dialog and maps the item index back to the matching Callback method on the parent
 * fragment.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.Player

class ScoreBoardPlayerActionDialogFragment : DialogFragment() {

    interface Callback {

        fun onDialogTsumoBtnClick(dialog: DialogFragment, hora: Player)

        fun onDialogRonBtnClick(dialog: DialogFragment, hora: Player, hoju: Player)

        fun onDialogChomboBtnClick(dialog: DialogFragment, player: Player)
    }

    var callback: Callback? = null

    private var selected: Player? = null

    /**
     * Everyone at the table, the selected player included. It is empty when the arguments carry no
     * list, which leaves the dialog without a title or items.
     */
    private var players: List<Player> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().let {
            selected = it.getParcelable(BUNDLE_KEY_SELECTED_PLAYER)
            val ps = it.getParcelableArrayList<Player>(BUNDLE_KEY_PARTICIPANTS)
            players = ps?.toList() ?: listOf()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if(parentFragment is Callback) {
            callback = parentFragment as Callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        if (selected != null && players.isNotEmpty()) {
            // Uses equals, so any participant equal to the selected player is left out of the ron
            // targets.
            val acceptorNames = players.filter { selected != it }.map { it.name }

            // Item order fixes the index mapping below. With four participants, three remain after
            // the filter, so index 0 is tsumo, 1 to 3 are ron against them in list order, and 4 is
            // chombo.
            val items = ArrayList<String>().apply {
                add(getString(R.string.tsumo))
                acceptorNames.forEach {
                    add(getString(R.string.ron) + " -> " + it)
                }
                add(getString(R.string.chombo))
            }.toTypedArray()

            builder.setTitle(getString(R.string.dialog_score_board_player_action_title, selected!!.name))
                .setItems(items) { dialog, i ->
                    dialog.dismiss()

                    when (i) {
                        0 -> { // tsumo調整ボタン
                            callback?.onDialogTsumoBtnClick(this, selected!!)
                        }
                        in 1 .. acceptorNames.size -> { // ron調整ボタン
                            // Index i maps back by position; for example, i = 2 gives the second
                            // name.
                            val hojuName = acceptorNames[i - 1]
                            // The player is found again by name, so when names repeat, the first
                            // participant with that name is passed. No match sends no callback.
                            val hoju = players.firstOrNull { it.name == hojuName }
                                ?: return@setItems
                            callback?.onDialogRonBtnClick(this, selected!!, hoju)
                        }
                        else -> { // chombo調整ボタン
                            callback?.onDialogChomboBtnClick(this, selected!!)
                        }
                    }
                }
                .setNegativeButton(R.string.dialog_cancel, null)
        }

        return builder.create()
    }

    companion object {

        private const val BUNDLE_KEY_SELECTED_PLAYER = "key_selected_player_score_board_dialog"
        private const val BUNDLE_KEY_PARTICIPANTS = "key_participants_score_board_dialog"

        fun newInstance(selected: Player, participants: List<Player>): ScoreBoardPlayerActionDialogFragment {

            val args = Bundle().apply {
                putParcelable(BUNDLE_KEY_SELECTED_PLAYER, selected)
                putParcelableArrayList(BUNDLE_KEY_PARTICIPANTS, ArrayList(participants))
            }

            val fragment = ScoreBoardPlayerActionDialogFragment().apply {
                arguments = args
            }

            return fragment
        }
    }
}
