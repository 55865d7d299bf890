package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.util.StringResource

/**
 * Shows a progress spinner below the message. With no buttons, closing it is left to the caller or
 * to back and outside touches.
 */
class ProgressMessageDialog(
    private val title: StringResource,
    private val message: StringResource
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .setTitle(title.getString(requireContext()))
            .setMessage(message.getString(requireContext()))
            .setView(ProgressBar(context))
            .create()
    }
}
