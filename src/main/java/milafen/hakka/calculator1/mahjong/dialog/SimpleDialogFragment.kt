package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * Shows a title and message resolved from StringResource with only a cancel button; nothing is
 * reported back.
 */
class SimpleDialogFragment(
    private val title: StringResource,
    private var message: StringResource
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        val dialog = builder.setTitle(title.getString(requireContext()))
            .setMessage(message.getString(requireContext()))
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()

        return dialog
    }
}
