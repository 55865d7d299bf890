/*
 * Backs a ViewPager2 with the result pages, creating the page fragment for a position when the
 * pager asks for it.
 */
package milafen.hakka.calculator1.mahjong.ui.vs.result

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import milafen.hakka.calculator1.mahjong.ui.vs.resultDetail.VersusResultDetailFragment
import milafen.hakka.calculator1.mahjong.ui.vs.resultHistory.VersusResultHistoryFragment
import milafen.hakka.calculator1.mahjong.ui.vs.resultTable.VersusResultTableFragment

/**
 * The result pages in tab order: table, history, detail.
 */
class VersusResultAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 3

    /**
     * Positions 1 and 2 map to history and detail, and every other value falls to the else branch,
     * so position 0 gives the table page; getItemCount keeps positions from 0 to 2.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> VersusResultHistoryFragment.newInstance()
        2 -> VersusResultDetailFragment.newInstance()
        else -> VersusResultTableFragment.newInstance()
    }
}
