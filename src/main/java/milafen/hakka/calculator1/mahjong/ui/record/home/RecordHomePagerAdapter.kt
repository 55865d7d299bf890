/*
 * Supplies the two record pages to the pager: position 0 is the player list, and every other
 * position is the game list.
 */
package milafen.hakka.calculator1.mahjong.ui.record.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameFragment
import milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerFragment

class RecordHomePagerAdapter(
    fragment: Fragment
): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // This count of two matches the 0..1 loop in RecordHomeFragment.updateList.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return if(position == 0) RecordHomePlayerFragment.newInstance() else RecordHomeGameFragment.newInstance()
    }
}
