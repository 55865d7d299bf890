/*
 * Shows every seat position except NONE and passes the picked one to a Callback. The callback is
 * taken from the host context first and from the parent fragment second. It is cleared in
 * onDestroyView, so the dialog keeps no reference to it once its view is gone.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition
import milafen.hakka.calculator1.mahjong.util.ResStringResource

internal class VersusEditLackPosChangeDialogFragment : DialogFragment() {
  private var callback: Callback? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // An activity implementing Callback wins over a parent fragment that also implements it.
    if (context is Callback) {
      callback = context
    } else if (parentFragment is Callback) {
      callback = parentFragment as Callback
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(activity!!)
    // Keeps enum declaration order without NONE, so which maps straight into this list; row 0 is
    // the first constant that is not NONE.
    val directionArray = SeatPosition.values().filter { pos -> pos != SeatPosition.NONE }.toList()
    val items = directionArray.map { it.text.getString(requireContext()) }.toTypedArray()

    builder.setTitle(R.string.dialog_versus_edit_lack_pos_change_title)
      .setItems(items) { _, which -> callback?.onSelectLackPosChangeDialogButton(directionArray[which]) }
      .setNegativeButton(ResStringResource.create(R.string.dialog_cancel).getString(requireContext()), null)
    return builder.create()
  }

  override fun onDestroyView() {
    callback = null
    super.onDestroyView()
  }

  interface Callback {
    fun onSelectLackPosChangeDialogButton(to: SeatPosition)
  }
}
