/*
 * Hosts ConditionGroupSelectFragment and passes the chosen group back to the caller through a
 * static callback. newIntent sets that callback before the activity starts, and the fragment reads
 * it when a group is picked. The callback survives configuration changes but is cleared when the
 * activity is really destroyed.
 */
package milafen.hakka.calculator1.mahjong.ui.record.condition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GroupObject

@AndroidEntryPoint
class ConditionGroupSelectActivity : Hilt_ConditionGroupSelectActivity() {
    interface Callback {
        fun onSelectGroup(group: GroupObject)
    }

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        setContentView(R.layout.activity_condition_group_select)
        // After recreation the fragment manager restores the existing fragment, and adding another
        // would stack duplicates.
        if (savedInstanceState == null) {
            val fragment = ConditionGroupSelectFragment()
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.activity_condition_group_select_fragment_container,
                    fragment,
                    fragment::class.java.simpleName,
                ).commit()
        }
    }

    override fun onDestroy() {
        // The callback is kept across rotation because the recreated activity still needs it.
        // Otherwise it is cleared so the calling fragment is no longer referenced.
        if (!isChangingConfigurations) callback = null
        super.onDestroy()
    }

    companion object {
        /**
         * A single static slot, so a later newIntent call replaces any earlier caller.
         */
        var callback: Callback? = null

        /***
         * グループを選択した場合に呼び出し元に処理を伝える
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            callback: Callback,
        ): Intent {
            this.callback = callback
            return Intent(context, ConditionGroupSelectActivity::class.java)
        }
    }
}
