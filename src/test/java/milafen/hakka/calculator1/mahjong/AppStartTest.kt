package milafen.hakka.calculator1.mahjong

import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.ViewModelProvider
import milafen.hakka.calculator1.mahjong.ui.title.menu.TitleMenuViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Issue 11: the app starts from its manifest and the bottom navigation switches the five tabs.
 * Issue 3: Hilt injects the activity's fields and builds its ViewModels with their injected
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
    }
}
