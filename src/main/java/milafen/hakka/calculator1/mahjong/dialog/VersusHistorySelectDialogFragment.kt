/*
 * Asks whether the current hand should be saved as a history record and, on yes, builds a
 * ProgressRecord from the players and field the dialog was created with. newInstance stores both
 * in the arguments and onCreate reads them back. onCreateDialog works on local copies so the null
 * check smart-casts them, and it sends the record with the dialog to a parent fragment
 * implementing Callback.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.Field
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.entity.ProgressRecord

/**
 * 現在の局の記録を履歴として選択する確認ダイアログ
 */
class VersusHistorySelectDialogFragment : DialogFragment() {
  var callback: Callback? = null
  private var players: List<Player>? = null
  private var field: Field? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requireArguments().let {
      this.players = it.getParcelableArrayList(BUNDLE_PLAYERS)
      this.field = it.getParcelable(BUNDLE_FIELD)
    }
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
    // Copying the mutable properties to locals lets the compiler treat them as non-null after the
    // check.
    val players = this.players
    val field = this.field
    // If either argument is missing, no title, message or buttons are set.
    if (players != null && field != null) {
      val fieldDirection = field.direction.text.getString(requireContext())
      val kyoku = getString(R.string.kyoku_with_unit, field.kyoku)
      val honba = getString(R.string.honba_with_unit, field.honba)
      // The label joins the direction text, the kyoku resource filled with field.kyoku, a space,
      // and the honba resource filled with field.honba.
      val curr = "$fieldDirection$kyoku $honba"
      builder.setTitle(R.string.dialog_versus_history_select_title)
        .setMessage(getString(R.string.dialog_versus_history_select_message, curr, curr))
        .setPositiveButton(R.string.yes) { _, _ ->
          callback?.onDialogHistorySelect(this, ProgressRecord.create(players, field, field.currentKyoku))
        }
        .setNegativeButton(R.string.dialog_cancel, null)
    }
    return builder.create()
  }

  interface Callback {
    fun onDialogHistorySelect(dialog: DialogFragment, record: ProgressRecord)
  }

  companion object {

    private const val BUNDLE_PLAYERS = "key_players_versus_history_dialog_fragment"
    private const val BUNDLE_FIELD = "key_field_versus_history_dialog_fragment"
    fun newInstance(players: List<Player>, field: Field): VersusHistorySelectDialogFragment {
      val bundle = Bundle().apply {
        putParcelableArrayList(BUNDLE_PLAYERS, ArrayList(players))
        putParcelable(BUNDLE_FIELD, field)
      }
      return VersusHistorySelectDialogFragment().apply { arguments = bundle }
    }
  }
}
