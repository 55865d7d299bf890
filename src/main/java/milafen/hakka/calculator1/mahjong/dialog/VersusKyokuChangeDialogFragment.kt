/*
 * Shows a non-cancelable list dialog for picking a kyoku number from 1 up to the player count
 * given to newInstance, and reports the pick to the parent fragment. The count is stored in the
 * fragment arguments, so it survives re-creation. onCreate reads it back before onCreateDialog
 * builds the list, and onAttach sets the callback only when the parent fragment implements
 * Callback.
 */
package milafen.hakka.calculator1.mahjong.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import milafen.hakka.calculator1.mahjong.R

class VersusKyokuChangeDialogFragment : DialogFragment() {

    companion object {
        private const val BUNDLE_GAME_MODE_KEY = "key_player_num_on_kyoku_change_dialog_fragment"
        fun newInstance(playerNum: Int): VersusKyokuChangeDialogFragment {
            val args = Bundle()
            args.putInt(BUNDLE_GAME_MODE_KEY, playerNum)
            val fragment = VersusKyokuChangeDialogFragment()
            fragment.arguments = args

            return fragment
        }
    }

    private var playerNum: Int? = null
    var callback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt yields 0 when the key is absent, and a count of 0 leaves the item list below
        // empty.
        playerNum = requireArguments().getInt(BUNDLE_GAME_MODE_KEY)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment.let {
            if (it is Callback) {
                callback = it
            }
        }
    }

    interface Callback {
        fun onDialogKyokuSelect(dialog: DialogFragment, kyoku: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("DEPRECATION")
        val builder = AlertDialog.Builder(activity)
        isCancelable = false

        playerNum.let { num ->
            num?.let {
                // With playerNum 4 the choices are 1, 2, 3 and 4, so tapping the third row (index
                // 2) reports kyoku 3.
                val kyokuRange = (1..it).toList()
                val kyokuItems = kyokuRange.map { id -> this.getString(R.string.kyoku_with_unit, id) }.toTypedArray()

                builder
                    .setTitle(R.string.dialog_versus_kyoku_change)
                    .setItems(kyokuItems){ _, i ->
                        val kyoku = kyokuRange[i]
                        // Without a Callback parent the selection is dropped and the dialog only
                        // closes.
                        callback?.onDialogKyokuSelect(this, kyoku)
                    }
                    .setNegativeButton(R.string.dialog_cancel, null)
            }
        }

        return builder.create()
    }

}
