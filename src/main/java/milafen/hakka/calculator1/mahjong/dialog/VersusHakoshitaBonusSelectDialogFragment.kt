/*
 * Lists the passed players as possible receivers of the hakoshita bonus, plus a final 'none' row,
 * and reports the choice to a parent fragment implementing Callback. newInstance copies the
 * players into the arguments as a parcelable list and onCreate restores them. onCreateDialog then
 * builds one row per player in the same order, so row indexes match player indexes.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.util.FormatStringResource
import milafen.hakka.calculator1.mahjong.util.ResStringResource

/**
 * 箱下ボーナスのプレイヤーセレクトダイアログ
 */
class VersusHakoshitaBonusSelectDialogFragment : DialogFragment() {

  var callback: Callback? = null
  private var players: List<Player> = emptyList()
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing list becomes an empty one, which makes onCreateDialog skip the list entirely.
    players = requireArguments().getParcelableArrayList<Player>(BUNDLE_KEY_PARTICIPANTS)
      .let { it?.toList() ?: emptyList() }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (parentFragment is Callback) {
      callback = parentFragment as Callback
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(activity!!)
    isCancelable = false
    // With no players the builder gets no title or items.
    if (players.isNotEmpty()) {
      val payText = ResStringResource.create(R.string.ron)
      val arrow = "%s → %s"
      // Each row is formatted from the arrow pattern with the ron label and the player's name.
      val items = players.map { it.name }
        .map { FormatStringResource.create(arrow, payText, it).getString(requireContext()) }
        .run { toMutableList().apply { add(this@VersusHakoshitaBonusSelectDialogFragment.getString(R.string.none)) } }
        .toTypedArray()
      val title = R.string.dialog_hakohsita_bonus_select_title
      builder.setTitle(title).setItems(items) { di, index ->
        di.dismiss()
        // getOrNull turns the 'none' index into null; for example, with three players rows 0 to 2
        // yield a player and row 3 yields null.
        callback?.onDialogSelectPlayerOnHakoshitaBonus(players.getOrNull(index))
      }
    }
    return builder.create()
  }

  interface Callback {
    fun onDialogSelectPlayerOnHakoshitaBonus(player: Player?)
  }

  companion object {
    private const val BUNDLE_KEY_PARTICIPANTS = "key_participants_score_board_dialog"

    fun newInstance(participants: List<Player>): VersusHakoshitaBonusSelectDialogFragment {

      val bundle = Bundle().apply {
        putParcelableArrayList(BUNDLE_KEY_PARTICIPANTS, ArrayList(participants))
      }
      return VersusHakoshitaBonusSelectDialogFragment().apply { arguments = bundle }
    }
  }
}
