package milafen.hakka.calculator1.mahjong

import androidx.viewpager2.widget.ViewPager2
import android.os.Looper
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import milafen.hakka.calculator1.mahjong.ui.title.menu.TitleMenuViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app starts from its manifest, the bottom navigation switches the five tabs and
 * each side drawer opens with its panel.
 * Hilt injects the activity's fields and builds its ViewModels with their injected
 * constructors through the activity's HiltViewModelFactory.
 */
class AppStartTest : AppTest() {

    @Test
    fun startsAndSwitchesTheTabs() {
        val activity = startApp()
        assertTrue(activity.application is MyApplication)
        assertNotNull(activity.profsHelper)
        val viewModel = ViewModelProvider(activity)[TitleMenuViewModel::class.java]
        assertNotNull(viewModel.preferenceRepository)
        val pager = views<ViewPager2>(activity.window.decorView).single()
        for (tab in listOf(1, 2, 3, 4, 0)) {
            selectTab(activity, tab)
            assertEquals(tab, pager.currentItem)
        }

        // the two side drawers and the panel each opener shows in them
        val drawer = views<DrawerLayout>(activity.window.decorView).single()
        val openers = listOf<Triple<() -> Unit, Int, String>>(
            Triple(activity::openCloseMenu, GravityCompat.START, "TitleMenuFragment"),
            Triple(activity::openOrCloseToggleConditionFragment, GravityCompat.START, "ConditionFragment"),
            Triple(activity::openOrCloseToggleRecordMenuFragment, GravityCompat.END, "RecordMenuFragment"),
            Triple(activity::openOrCloseMySettingNav, GravityCompat.END, "SavedSettingFragment"),
            Triple(activity::openOrCloseDataShareHistNav, GravityCompat.END, "SendHistFragment"))
        for ((open, side, panel) in openers) {
            open()
            settle(drawer)
            assertTrue(panel, drawer.isDrawerVisible(side))
            val shown = activity.supportFragmentManager.fragments.filter { it.view?.isShown == true }
            assertTrue(panel, shown.any { it.javaClass.simpleName == panel })
            open()
            settle(drawer)
            assertTrue(panel, !drawer.isDrawerVisible(side))
        }
    }

    /** Runs the drawer's slide animation to its end, frame by frame (nothing draws under Robolectric). */
    private fun settle(drawer: DrawerLayout) = repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        drawer.computeScroll()
    }
}
