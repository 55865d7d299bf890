/*
 * Hosts a SetNameListFragment. newIntent builds an Intent with no extras, and onCreate sets the
 * layout and adds the fragment to its container on a fresh start only.
 */
package milafen.hakka.calculator1.mahjong.ui.name.setNameList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R

@AndroidEntryPoint
class SetNameListActivity : Hilt_SetNameListActivity() {
    /**
     * lateinit. It is assigned in onCreate, so it must not be read before that.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        setContentView(R.layout.activity_set_name_list)
        // On recreation the FragmentManager restores the fragment itself. Adding another here
        // would put two fragments in the container.
        if (savedInstanceState == null) {
            val fragment = SetNameListFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.activity_set_name_list_fragment_container,
                    fragment,
                    "SetNameListActivity",
                )
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, SetNameListActivity::class.java)
        }
    }
}
