/*
 * Lets the user delete or edit one Hora among several, identified by its position, and reports the
 * choice to the parent fragment. newInstance puts the Hora as a Parcelable and the index as an Int
 * into the arguments, onCreate reads them back, and onCreateDialog hands both to the button
 * handlers. onAttach sets the callback from a parent fragment that implements Callback, and
 * onDetach clears it again.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.Hora

class MultiHoraEditOrDeleteDialogFragment : DialogFragment() {
    interface Callback {
        fun onDialogDeleteButtonClick(
            dialog: DialogFragment,
            hora: Hora,
            index: Int
        )
        fun onDialogEditButtonClick(
            dialog: DialogFragment,
            hora: Hora,
            index: Int
        )
    }

    var callback: Callback? = null

    private var hora: Hora? = null
    private var index: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().apply {
            hora = getParcelable(BUNDLE_KEY_HORA)
            index = getInt(BUNDLE_KEY_INDEX)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (parentFragment is Callback) {
            callback = parentFragment as Callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .run {
                // Without a Hora, the builder is returned as an empty dialog with no title or
                // buttons.
                val h = hora ?: return@run this.create()

                // The index is copied into a local val because a mutable property cannot be
                // smart-cast to non-null inside the lambdas below.
                val index = index
                if (index != null) {
                    // When the Hora carries no inner hora value, the name falls back to the
                    // literal ERROR so the title and message still format.
                    val horaName = h.hora?.name ?: "ERROR"
                    setView(view)
                    setTitle(getString(R.string.dialog_multi_hora_edit_or_delete_title, horaName))
                    setMessage(getString(R.string.dialog_multi_hora_edit_or_delete_message, horaName))
                    // The positive button triggers deletion, and the neutral button below triggers
                    // editing.
                    setPositiveButton(R.string.dialog_multi_hora_edit_or_delete_positive) { _, _ ->
                        callback?.onDialogDeleteButtonClick(this@MultiHoraEditOrDeleteDialogFragment, h, index)
                        this@MultiHoraEditOrDeleteDialogFragment.dialog?.dismiss()
                    }
                    setNeutralButton(R.string.dialog_multi_hora_edit_or_delete_neutral) { _, _ ->
                        callback?.onDialogEditButtonClick(this@MultiHoraEditOrDeleteDialogFragment, h, index)
                        this@MultiHoraEditOrDeleteDialogFragment.dialog?.dismiss()
                    }
                    setNegativeButton(R.string.dialog_cancel, null)
                }

                this.create()
            }
    }

    override fun onDetach() {
        super.onDetach()

        // Clearing the reference means the detached dialog no longer points at its former parent.
        callback = null
    }

    companion object {
        private const val BUNDLE_KEY_HORA = "key_hora_on_edit_delete_multi_hora_dialog"
        private const val BUNDLE_KEY_INDEX = "key_index_on_edit_delete_multi_hora_dialog"

        fun newInstance(hora: Hora, index: Int): MultiHoraEditOrDeleteDialogFragment {
            return MultiHoraEditOrDeleteDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_HORA, hora)
                    putInt(BUNDLE_KEY_INDEX, index)
                }
            }
        }
    }
}
