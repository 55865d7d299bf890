package milafen.hakka.calculator1.mahjong.jobs

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import milafen.hakka.calculator1.mahjong.AppTest
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.TitleActivity
import milafen.hakka.calculator1.mahjong.databinding.ActivityTitleBinding
import milafen.hakka.calculator1.mahjong.databinding.FragmentRecordHomeBinding
import milafen.hakka.calculator1.mahjong.databinding.FragmentSettingHomeBinding
import milafen.hakka.calculator1.mahjong.databinding.FragmentStoreHomeBinding
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusTabTitleBinding
import milafen.hakka.calculator1.mahjong.databinding.ListItemSettingTableBinding
import milafen.hakka.calculator1.mahjong.dialog.InAppPurchaseItemDialog
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.ui.setting.detail.SettingDetailActivity
import milafen.hakka.calculator1.mahjong.ui.store.storeHome.StoreHomeViewModel
import milafen.hakka.calculator1.mahjong.util.AdHelperViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The store and the purchase gates. The billing client is the real one (7.1.1); with no
 * Play Store its connection ends "Billing service unavailable on device", and the calls that follow
 * answer "Service connection is disconnected": the unpaid answer.
 */
class StoreJobsTest : AppTest() {

    private fun store(a: TitleActivity) = ViewModelProvider(a)[StoreHomeViewModel::class.java]

    private fun nothingUnlocked(a: TitleActivity) =
        store(a).preferenceRepository.fetchInAppStateBlocking().let { !it.checkPremium() && !it.isAlreadyPurchasedAnyItem() }

    /** Only the test itself sets a purchase flag. */
    private fun setPaidByTest(a: TitleActivity, item: PurchasableItem) {
        runBlocking { store(a).preferenceRepository.purchase(item) }
    }

    /** Runs [action] and waits until the billing client's answer has reached the store's view model. */
    private fun awaitBillingAnswer(a: TitleActivity, action: () -> Unit) {
        val before = store(a).event.value
        action()
        waitUntil { store(a).event.value !== before }
    }

    private fun purchaseDialogMessage(a: TitleActivity): String? =
        (a.supportFragmentManager.findFragmentByTag("InAppPurchaseItemDialog") as InAppPurchaseItemDialog?)
            ?.let { shadowOf(it.dialog as AlertDialog).message.toString() }

    private inline fun <reified B : ViewDataBinding> tabBinding(a: TitleActivity, tab: Int): B {
        selectTab(a, tab)
        return DataBindingUtil.getBinding(a.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView())!!
    }

    /** A drawer slides only while it is drawn: half a second of frames. */
    private fun drawFrames(a: TitleActivity) {
        val canvas = Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888))
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            a.window.decorView.draw(canvas)
        }
    }

    @Test
    fun storeTabListsNothingToBuyWhenBillingIsUnavailable() {
        val activity = startApp()
        lateinit var binding: FragmentStoreHomeBinding
        // The tab's own product query (the list is empty) is answered, not left hanging.
        awaitBillingAnswer(activity) { binding = tabBinding(activity, 4) }
        assertTrue(store(activity).skuList.isEmpty())
        assertEquals(0, binding.storeItemList.adapter!!.itemCount)
        assertTrue(nothingUnlocked(activity))
    }

    @Test
    fun purchaseDialogBuyButtonBuysNothingWhenBillingIsUnavailable() {
        val activity = startApp()
        val binding = tabBinding<FragmentVersusTabTitleBinding>(activity, 0)
        // The dialog asks for the products again; the client answers and no product is loaded.
        awaitBillingAnswer(activity) { click(binding.buttonDiceRollInVersusTitleFragment) }
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        assertTrue(store(activity).skuList.isEmpty())
        // The tap ends silently: no purchase flow, no message, and the dice stay locked.
        assertNull(latestToast())
        assertTrue(nothingUnlocked(activity))
        assertFalse(store(activity).preferenceRepository.fetchInAppStateBlocking().shouldOpenDice())
    }

    @Test
    fun restoreShowsTheClientsFailureAndRestoresNothing() {
        val activity = startApp()
        val binding = tabBinding<FragmentStoreHomeBinding>(activity, 4)
        click(binding.retrieveButton)
        waitUntil { latestToast() != null }
        assertEquals("Service connection is disconnected.", latestToast())
        // The progress dialog is closed by the answer.
        assertNull(activity.supportFragmentManager.findFragmentByTag("f4")!!.childFragmentManager
            .findFragmentByTag("ProgressMessageDialog"))
        assertTrue(nothingUnlocked(activity))
    }

    @Test
    fun diceGate_versusTabDiceButton() {
        val activity = startApp()
        val binding = tabBinding<FragmentVersusTabTitleBinding>(activity, 0)
        click(binding.buttonDiceRollInVersusTitleFragment)
        assertEquals(activity.getString(R.string.in_app_purchase_dialog_dice_message), purchaseDialogMessage(activity))
        pressDialogButton(AlertDialog.BUTTON_NEGATIVE)

        setPaidByTest(activity, PurchasableItem.DICE)
        // The roll plays its sound: the device's media player is given the app's sound files.
        var sounds = 0
        ShadowMediaPlayer.setMediaInfoProvider { sounds++; ShadowMediaPlayer.MediaInfo() }
        click(binding.buttonDiceRollInVersusTitleFragment)
        // The dice roll instead of the dialog.
        assertNull(purchaseDialogMessage(activity))
        assertEquals(1, sounds)
    }

    @Test
    fun bettingGate_bettingSettingItem() {
        val activity = startApp()
        val binding = tabBinding<FragmentSettingHomeBinding>(activity, 1)
        val rv = binding.settingRecyclerView
        // The first betting item that scrolling down the list brings into view.
        val row = (0 until rv.adapter!!.itemCount).firstNotNullOf { pos ->
            rv.scrollToPosition(pos)
            idle()
            views<View>(rv).firstNotNullOfOrNull { v ->
                (DataBindingUtil.getBinding<ViewDataBinding>(v) as? ListItemSettingTableBinding)?.takeIf { it.item?.isBettingFeatureItem() == true }
            }
        }.root
        click(row)
        assertEquals(activity.getString(R.string.in_app_purchase_dialog_betting_message), purchaseDialogMessage(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
        pressDialogButton(AlertDialog.BUTTON_NEGATIVE)

        setPaidByTest(activity, PurchasableItem.BETTING)
        click(row)
        assertEquals(SettingDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun analyticsGate_recordConditionButton() {
        val activity = startApp()
        val binding = tabBinding<FragmentRecordHomeBinding>(activity, 2)
        val drawer = DataBindingUtil.findBinding<ActivityTitleBinding>(activity.findViewById(R.id.bottomNavigationView))!!.titleActivitySideMenu
        click(binding.conditionOpenButton)
        drawFrames(activity)
        assertEquals(activity.getString(R.string.in_app_purchase_dialog_analytics_message), purchaseDialogMessage(activity))
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        pressDialogButton(AlertDialog.BUTTON_NEGATIVE)

        setPaidByTest(activity, PurchasableItem.ANALYTICS)
        click(binding.conditionOpenButton)
        drawFrames(activity)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.conditionFragmentOnTitleActivity).visibility)
    }

    @Test
    fun adDeleteGate_hidesTheTitleBanner() {
        val first = startApp()
        val firstBinding = DataBindingUtil.findBinding<ActivityTitleBinding>(first.findViewById(R.id.bottomNavigationView))!!
        val useAdmob = ViewModelProvider(first)[AdHelperViewModel::class.java].shouldUseAdmob.value!!
        // Unpaid: the banner of the network drawn (AdMob or i-mobile) is shown.
        assertEquals(useAdmob, firstBinding.adViewOnTitle.visibility == View.VISIBLE)

        setPaidByTest(first, PurchasableItem.AD_DELETE)
        val activity = startApp()
        val binding = DataBindingUtil.findBinding<ActivityTitleBinding>(activity.findViewById(R.id.bottomNavigationView))!!
        assertEquals(View.GONE, binding.adViewOnTitle.visibility)
        // No i-mobile banner is added either.
        assertEquals(firstBinding.linearLayoutOnActivityTitle.childCount - (if (useAdmob) 0 else 1),
            binding.linearLayoutOnActivityTitle.childCount)
    }
}
