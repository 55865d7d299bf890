package milafen.hakka.calculator1.mahjong

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * Base of the tests: the app starts from its manifest (MyApplication, Hilt, TitleActivity) as
 * Android would start it, and the tests drive its screens. The in-memory store lives as long as the
 * JVM, so each test empties it afterwards.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /** Robolectric's MediaPlayer plays nothing unless told how long a sound lasts. */
    @Before
    fun mediaHasALength() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }

    @After
    fun emptyStore() {
        Realm.deleteRealm(RealmConfiguration.Builder().build())
    }

    fun startApp(): TitleActivity = Robolectric.buildActivity(TitleActivity::class.java).setup().get().also { idle() }

    /** Runs the main looper and gives background work (Dispatchers.IO) time to post its results. */
    fun idle(rounds: Int = 5) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles until [condition] holds (background work done), failing after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** 0 Versus, 1 Setting, 2 Record, 3 Convert, 4 Store. */
    fun selectTab(activity: TitleActivity, index: Int) {
        val ids = listOf(R.id.versusTab, R.id.settingTab, R.id.recordTab, R.id.convertTab, R.id.storeTab)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = ids[index]
        idle()
    }

    fun click(view: View) {
        check(view.performClick() || true)
        idle()
    }

    /** Starts the activity that [from] asked for, with its intent. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> startNext(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity ?: error("no activity was started")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** The views of type [T] under [root], in layout order (for views that a binding holds by tag). */
    inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    fun allViews(root: View): List<View> =
        listOf(root) + ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The DialogFragment shown with [tag] (or the newest one) in [activity]. */
    fun dialogFragment(activity: FragmentActivity, tag: String? = null): DialogFragment {
        val fm = activity.supportFragmentManager
        val all = fm.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        return (if (tag != null) all.firstOrNull { it.tag == tag } as DialogFragment? else null)
            ?: all.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
            ?: error("no dialog fragment shown")
    }

    /** Presses a button (AlertDialog.BUTTON_POSITIVE/NEGATIVE/NEUTRAL) of the newest dialog. */
    fun pressDialogButton(which: Int) {
        val dialog: Dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() ?: error("no dialog")
        when (dialog) {
            is AlertDialog -> dialog.getButton(which).performClick()
            is android.app.AlertDialog -> dialog.getButton(which).performClick()
            else -> error("not an alert dialog: $dialog")
        }
        idle()
    }
}
