/*
 * Reads a code typed into an inflated field and passes it as a file id to Callback, with the
 * positive button asking for merged players and the neutral button for no merge. The callback
 * comes from the host activity or, failing that, the parent fragment in onAttach, and is cleared
 * in onDetach. Unlike the add-player dialog, the text is passed on even when it is empty.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R

class DecodeCodeInputDialogFragment : DialogFragment() {
    interface Callback {
        fun onDialogReceiveMergePlayer(fileId:String)
        fun onDialogReceiveNotMergePlayer(fileId:String)
    }

    var callback: Callback? = null

    /**
     * The activity takes precedence over the parent fragment; if neither implements Callback, both
     * buttons close the dialog without reporting.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Callback) {
            callback = context
        } else if (parentFragment is Callback) {
            callback = parentFragment as Callback
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val inflater: LayoutInflater? = activity?.layoutInflater

        //渡された状態のViewを取得
        val dialog: View? = inflater?.inflate(R.layout.dialog_decode_data, null)

        //Viewをダイアログのレイアウトに設定
        return builder.setView(dialog)
            .setTitle(R.string.xml_dialog_decode_title)
            .setMessage(R.string.xml_dialog_decode_message)
            .setPositiveButton(R.string.xml_dialog_decode_positive) { _: DialogInterface, _: Int ->
                val codeEditText: EditText? =
                    dialog?.findViewById(R.id.text_input_edit_text_dialog_decode)
                // The Editable is converted with toString, so an empty field is delivered to the
                // callback as an empty string.
                val code = codeEditText?.text
                code.toString().let {
                    callback?.onDialogReceiveMergePlayer(it)
                }
            }
            .setNeutralButton(R.string.xml_dialog_decode_neutral) { _: DialogInterface, _: Int ->
                val codeEditText: EditText? =
                    dialog?.findViewById(R.id.text_input_edit_text_dialog_decode)
                // Same lookup and conversion as the positive button, differing only in which
                // callback method receives the text.
                val code = codeEditText?.text
                code.toString().let {
                    callback?.onDialogReceiveNotMergePlayer(it)
                }
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
    }

    override fun onDetach() {
        // Clearing after detach keeps the dialog from holding its former host once it is no longer
        // attached.
        super.onDetach()
        callback = null
    }

}
