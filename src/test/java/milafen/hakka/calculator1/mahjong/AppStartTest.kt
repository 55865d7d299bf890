package milafen.hakka.calculator1.mahjong

import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Issue 11: the app starts from its manifest and the bottom navigation switches the five tabs. */
class AppStartTest : AppTest() {

    @Test
    fun startsAndSwitchesTheTabs() {
        val activity = startApp()
        assertTrue(activity.application is MyApplication)
        val pager = views<ViewPager2>(activity.window.decorView).single()
        for (tab in listOf(1, 2, 3, 4, 0)) {
            selectTab(activity, tab)
            assertEquals(tab, pager.currentItem)
        }
    }
}
