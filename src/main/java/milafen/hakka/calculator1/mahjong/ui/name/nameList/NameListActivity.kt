/*
 * Hosts a NameListFragment for one Player. newIntent puts the player into an Intent extra, and
 * onCreate reads it back and adds the fragment to the container. The fragment is added only on a
 * fresh start, so after recreation the fragment that the FragmentManager restored is kept.
 */
package milafen.hakka.calculator1.mahjong.ui.name.nameList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.Player

@AndroidEntryPoint
class NameListActivity : Hilt_NameListActivity() {
    /**
     * lateinit, so reading it before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        setContentView(R.layout.activity_name_list)
        // If the intent carries no player under KEY_PLAYER, no fragment is added and only the bare
        // layout is shown.
        intent?.let {
            val player = it.getParcelableExtra<Player>(KEY_PLAYER)
            player?.let { p ->
                if (savedInstanceState == null) {
                    // A null savedInstanceState means first creation; adding again on recreation
                    // would stack a second fragment over the restored one.
                    val fragment = NameListFragment.newInstance(p)
                    supportFragmentManager.beginTransaction()
                            .add(R.id.activity_name_list_fragment_container, fragment, "NameListActivity")
                            .commit()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, player: Player): Intent {
            return Intent(context, NameListActivity::class.java).apply {
                putExtra(KEY_PLAYER, player)
            }
        }

        /**
         * Private, so only newIntent writes the extra that onCreate reads back.
         */
        private const val KEY_PLAYER = "key_player"
    }

}
