/*
 * Lets the user pick a seat direction for one player from a list that depends on the table size.
 * newInstance stores the Player as a Parcelable and the player count as an int. onCreateDialog
 * maps the count to a GameMode, asks Direction for the valid directions and shows their localized
 * texts as list items. Tapping an item turns the chosen entry back into a Direction through its
 * realmStr and reports it, with the player, to the parent fragment.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.util.ResStringResource

class DirectionSelectDialogFragment : DialogFragment() {
    private var player: Player? = null

    private var playerNum:Int? = null

    var callback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().run {
            player = getParcelable(BUNDLE_PLAYER_KEY)
            // getInt returns 0 when the key is absent, so playerNum is never null here, and a
            // missing count falls through to THREE below.
            playerNum = getInt(BUNDLE_GAME_MODE_KEY)
        }

    }

    override fun onAttach(context: Context) { //is called when fragment is attached to context
        super.onAttach(context)
        // The listener comes only from a parent fragment; otherwise taps on list items are
        // ignored.
        if (parentFragment is Callback) {
            callback = parentFragment as Callback

            //TODO(DialogFragmentが再生成時に動作しない可能性あり(CallBack)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        player?.let { player ->
            playerNum?.let { playerNum ->

                val gameMode = if (playerNum == 4) {
                    GameMode.FOUR
                } else {
                    GameMode.THREE
                }

                val directionList = Direction.getValidDirections(gameMode)

                // Both arrays share indices with directionList, so which, from the item click,
                // indexes both of them. The shown labels and the stored values must stay in the
                // same order.
                val directionValList = directionList.map { it.realmStr }.toTypedArray()
                val directionNameList = directionList.map { it.text.getString(requireContext()) }.toTypedArray()

                builder
                        .setTitle(getString(R.string.dialog_direction_select_title, player.name))
                        .setItems(directionNameList) { _, which: Int ->

                            val direction = Direction.fromRealmId(directionValList[which])

                            callback?.onDialogDirectionSelectButtonClick(this, direction, this.player!!)

                        }
                        .setNegativeButton(
                                ResStringResource.create(R.string.dialog_cancel).getString(requireContext()),
                                null
                        )
            }
        }
        return builder.create()
    }

    companion object {

        private const val BUNDLE_PLAYER_KEY = "key_player_direction_select_fragment"
        private const val BUNDLE_GAME_MODE_KEY = "key_game_mode_select_fragment"

        fun newInstance(player: Player, playerNum: Int): DirectionSelectDialogFragment {
            val args = Bundle().apply {
                putParcelable(BUNDLE_PLAYER_KEY, player)
                putInt(BUNDLE_GAME_MODE_KEY, playerNum)
            }
            return DirectionSelectDialogFragment().apply {
                arguments = args
            }
        }
    }

    interface Callback {
        fun onDialogDirectionSelectButtonClick(dialog: DialogFragment, direction: Direction, player: Player)
    }
}
