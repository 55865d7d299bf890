/*
 * Hosts the player record detail screen. newIntent packs a search condition and a player into the
 * intent, and onCreate reads them back to build RecordDetailPlayerFragment inside the activity's
 * container.
 */
package milafen.hakka.calculator1.mahjong.ui.record.detailPlayer

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.RecordSearchCondition
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer

@AndroidEntryPoint
class RecordDetailPlayerActivity : Hilt_RecordDetailPlayerActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_record_game_detail)

    // Both extras are required, and if either is missing, onCreate returns with only the layout
    // shown and no fragment.
    val recordDetailPlayer =
      intent?.getParcelableExtra<RealmPlayer>(KEY_PLAYER_RECORD_DETAIL) ?: return
    val condition = intent?.getParcelableExtra<RecordSearchCondition>(KEY_CONDITION) ?: return
    // On recreation the fragment manager restores the existing fragment, so adding another here
    // would stack a duplicate.
    if (savedInstanceState == null) {
      val fragment = RecordDetailPlayerFragment.newInstance(
        recordDetailPlayer,
        condition
      )
      supportFragmentManager.beginTransaction()
        .add(R.id.activity_record_game_fragment_container, fragment, "RecordDetailGameFragment")
        .commit()
    }
  }

  companion object {
    private const val KEY_PLAYER_RECORD_DETAIL = "key_player_record_detail"
    private const val KEY_CONDITION = "key_condition"

    @JvmStatic
    fun newIntent(
      context: Context,
      condition: RecordSearchCondition,
      player: RealmPlayer
    ): Intent {
      val intent = Intent(context, RecordDetailPlayerActivity::class.java)
      // These keys must match the ones read in onCreate.
      intent.putExtra(KEY_CONDITION, condition)
      intent.putExtra(KEY_PLAYER_RECORD_DETAIL, player)
      return intent
    }
  }
}
