/*
 * Collects a chombo payment amount for one payer and hands it to a Callback. newInstance stores
 * the payer in the arguments, and onCreate reads it back. onAttach prefers the host context as the
 * callback and falls back to the parent fragment. The positive button parses the typed number,
 * scales it by 100 and passes it on with the payer.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.Player

class VersusChomboPayInputDialog : DialogFragment() {

    interface Callback {
        fun onChomboDialogConfirmPayButton(score: Int, payer: Player)
    }

    private var callback: Callback? = null

    private var payer: Player? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        payer = requireArguments().getParcelable(BUNDLE_KEY_PAYER)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The context is checked first, so when both the context and the parent fragment implement
        // Callback, the context receives the result.
        when (context) {
            is Callback -> callback = context

            else -> {
                if (parentFragment is Callback) {
                    callback = parentFragment as Callback
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity?.layoutInflater
        val dialogView = inflater?.inflate(R.layout.dialog_chombo_pay_input, null)

        builder.setCancelable(false)

        val dialog = builder.setView(dialogView)
            .setTitle(R.string.dialog_chombo_all_pay_input_title)
            .setMessage(R.string.dialog_chombo_all_pay_input_message)
            .setPositiveButton(R.string.dialog_chombo_all_pay_input_confirm_button) { _, _ ->
                val input = dialogView?.findViewById<EditText>(R.id.text_input_edit_text_dialog_chombo_score_input)
                    ?.text
                    .toString()

                // With no payer or no callback, the button only closes the dialog.
                if (payer != null) {
                    callback?.let {
                        // 入力が数値でない場合は何もしない
                        val score = (input.toIntOrNull() ?: return@setPositiveButton) * 100
                        it.onChomboDialogConfirmPayButton(score, payer!!)
                    }
                }
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()

        return dialog
    }

    companion object {

        private const val BUNDLE_KEY_PAYER = "key_payer_chombo_input_dialog"

        fun newInstance(payer: Player): VersusChomboPayInputDialog {
            val args = Bundle().apply {
                putParcelable(BUNDLE_KEY_PAYER, payer)
            }

            val fragment = VersusChomboPayInputDialog().apply {
                arguments = args
            }

            return fragment
        }
    }
}
