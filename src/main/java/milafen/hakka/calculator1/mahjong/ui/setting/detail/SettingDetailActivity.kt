/*
 * Hosts the setting-detail screen. Callers build its Intent with newIntent, which stores the
 * chosen item's id. onCreate reads that id back and places a SettingDetailFragment in the layout's
 * container.
 */
package milafen.hakka.calculator1.mahjong.ui.setting.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import dagger.hilt.android.AndroidEntryPoint

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.myEnum.SettingItem

@AndroidEntryPoint
class SettingDetailActivity : Hilt_SettingDetailActivity() {

    companion object {
        private const val SETTING_ITEM = "KEY_setting_detail_item"
        @JvmStatic
        fun newIntent(context: Context, item: SettingItem): Intent =
            Intent(context, SettingDetailActivity::class.java).apply {
                putExtra(SETTING_ITEM, item.id)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_detail)

        // Without the id, the activity stays open with an empty container and creates no fragment.
        val item = intent.getStringExtra(SETTING_ITEM) ?: return
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = SettingDetailFragment.newInstance(item)
            supportFragmentManager.beginTransaction()
                .add(R.id.activity_setting_detail_fragment_container, fragment, "SettingDetailFragment")
                .commit()
        }
    }
}
