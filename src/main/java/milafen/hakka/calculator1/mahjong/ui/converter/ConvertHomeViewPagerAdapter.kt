/*
 * Supplies the three converter pages to a ViewPager2 hosted in the given fragment, creating a new
 * fragment for each position.
 */
package milafen.hakka.calculator1.mahjong.ui.converter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import milafen.hakka.calculator1.mahjong.ui.converter.game.ConvertGameFragment
import milafen.hakka.calculator1.mahjong.ui.converter.group.ConvertGroupFragment
import milafen.hakka.calculator1.mahjong.ui.converter.player.ConvertPlayerFragment

/**
 * The pages in tab order: player, game, group.
 */
class ConvertHomeViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 3

    /**
     * Positions 1 and 2 give the game and group pages. Position 0 and any other value fall through
     * to the player page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> ConvertGameFragment.newInstance()
        2 -> ConvertGroupFragment()
        else -> ConvertPlayerFragment.newInstance()
    }
}
