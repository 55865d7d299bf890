/*
 * Supplies the five pages of a ViewPager2 hosted by a FragmentActivity, building a new fragment
 * for a position whenever the pager asks for one.
 */
package milafen.hakka.calculator1.mahjong.ui.title

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import milafen.hakka.calculator1.mahjong.ui.converter.ConvertHomeFragment
import milafen.hakka.calculator1.mahjong.ui.record.home.RecordHomeFragment
import milafen.hakka.calculator1.mahjong.ui.setting.home.SettingHomeFragment
import milafen.hakka.calculator1.mahjong.ui.store.storeHome.StoreHomeFragment
import milafen.hakka.calculator1.mahjong.ui.title.home.TitleHomeFragment

class TitlePagerAdapter( activity : FragmentActivity ) : FragmentStateAdapter( activity ) {

    /**
     * This count must match the positions handled in createFragment; any position from the count
     * upward would fall to the else branch.
     */
    override fun getItemCount(): Int = 5

    /**
     * Position 0, and any position not listed, yields the title home page; pages 1 and 2 come from
     * newInstance factories and pages 3 and 4 from plain constructors.
     */
    override fun createFragment( position : Int ) : Fragment = when ( position ) {
        1 -> SettingHomeFragment.newInstance()
        2 ->  RecordHomeFragment.newInstance()
        3 ->  ConvertHomeFragment()
        4 -> StoreHomeFragment()
        else -> TitleHomeFragment()
    }

}
