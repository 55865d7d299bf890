/*
 * Shows a non-cancelable alert with a title, a message, a button that reports a reward choice
 * through Callback, and a cancel button. newInstance stores the title and message in the arguments
 * Bundle and sets the callback on the new instance. onCreate then reads the strings back, and
 * onCreateDialog builds the alert from them. The callback lives only in a field, so it is not
 * restored when the system recreates the fragment, and it is cleared in onDestroyView.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import milafen.hakka.calculator1.mahjong.R

/**
 * リワード広告の視聴を誘導するダイアログ。
 */
open class AdRewardDialogFragment : DialogFragment() {
    interface Callback {
        fun onDialogGetRewardSelected()
    }

    var callback: Callback? = null

    private var title: String? = null
    private var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so instances need
        // to come from newInstance.
        requireArguments().let {
            title = it.getString(BUNDLE_KEY_TITLE)
            message = it.getString(BUNDLE_KEY_MESSAGE)
        }
    }

    override fun onDestroyView() {
        // Cleared so the dialog drops its reference to the caller once its view is gone; a later
        // button press then reaches no one.
        callback = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        // Back presses and outside taps do not close the dialog, so it ends only through one of
        // its buttons.
        isCancelable = false
        val title = this.title
        val message = this.message
        // If either string is null, nothing is set on the builder and an alert with no title,
        // message or buttons is returned.
        if (title != null && message != null) {
            builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                    R.string.reward_dialog_watch_reward_button
                ) { _, _ ->
                    callback?.onDialogGetRewardSelected()
                }
                .setNegativeButton(R.string.dialog_cancel, null)
        }
        return builder.create()
    }


    companion object {

        private const val BUNDLE_KEY_TITLE = "key_title_on_ad_reward_dialog"
        private const val BUNDLE_KEY_MESSAGE = "key_message_on_ad_reward_dialog"
        private const val BUNDLE_KEY_CALLBACK = "key_callback_on_ad_reward_dialog"

        fun newInstance(title: String, message: String, callback: AdRewardDialogFragment.Callback) =
            AdRewardDialogFragment().also {
                it.arguments = Bundle().apply {
                    putString(BUNDLE_KEY_TITLE, title)
                    putString(BUNDLE_KEY_MESSAGE, message)
                }
                it.callback = callback
            }
    }


}
