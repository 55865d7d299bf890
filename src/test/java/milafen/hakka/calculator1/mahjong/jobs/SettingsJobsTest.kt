/*
 * Drives the Setting tab through Robolectric, from the rule list into detail screens and the
 * favourites drawer, and checks both what the screens show and what lands in the default Realm.
 * Private helpers turn a SettingItem into its adapter position, pick a value on the detail screen,
 * press its finish button and read rows back as space-joined text. The tests then compare those
 * rows with values read straight from PreferenceObject, RealmMySetting and GameObject. Several
 * tests go on to start a game from the Versus tab and look for the rule there. Steps idle or wait
 * on the main looper before they read views, because lists and dialogs update after posted work.
 */
package milafen.hakka.calculator1.mahjong.jobs

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.tabs.TabLayout
import io.realm.Realm
import io.realm.RealmConfiguration
import java.time.Duration
import milafen.hakka.calculator1.mahjong.AppTest
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.TitleActivity
import milafen.hakka.calculator1.mahjong.component.ScoreBoardView
import milafen.hakka.calculator1.mahjong.dialog.InAppPurchaseItemDialog
import milafen.hakka.calculator1.mahjong.myEnum.SettingItem
import milafen.hakka.calculator1.mahjong.myEnum.SettingSectionItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.myEnum.forRule.RyukyokuHonbaProcess
import milafen.hakka.calculator1.mahjong.myEnum.forRule.UmaPoint
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.realm.PreferenceObject
import milafen.hakka.calculator1.mahjong.realm.RealmMySetting
import milafen.hakka.calculator1.mahjong.ui.setting.detail.SettingDetailActivity
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Rule settings and saved favourites, from the Setting tab. */
class SettingsJobsTest : AppTest() {

    // region helpers

    private fun rowText(v: View) =
        views<TextView>(v).filter { it.isShown && it.text.isNotBlank() && it.text.toString() != ">" }.joinToString(" ") { it.text }

    /** The rows the rule list shows: section headers and "title value" rows. */
    private fun rules(activity: TitleActivity): List<String> {
        val rv = activity.findViewById<RecyclerView>(R.id.settingRecyclerView)
        return (0 until rv.adapter!!.itemCount).map { p ->
            rv.scrollToPosition(p); idle(1)
            // rowText joins the shown, non-blank texts of a row with spaces and leaves out a lone
            // ">". A section header therefore reads as one word, and a value row reads "title
            // value".
            rowText(rv.findViewHolderForAdapterPosition(p)!!.itemView)
        }
    }

    /**
     * single throws unless exactly one row starts with the title. The trailing space keeps the
     * title from matching a longer title that begins with it.
     */
    private fun ruleRow(activity: TitleActivity, title: String) = rules(activity).single { it.startsWith("$title ") }

    private fun tapRule(activity: TitleActivity, item: SettingItem) {
        val sections = SettingSectionItem.values()
        // first throws if the item belongs to no section.
        val section = sections.first { item in it.items }
        // The position assumes the adapter lays out every section as one header row followed by
        // its items, in enum order. For example, with 5 items in the first section, the third item
        // of the second section is at (5 + 1) + 1 + 2 = 9: header 0, items 1–5, header 6, items
        // 7–9.
        val p = sections.takeWhile { it != section }.sumOf { it.items.size + 1 } + 1 + section.items.indexOf(item)
        val rv = activity.findViewById<RecyclerView>(R.id.settingRecyclerView)
        rv.scrollToPosition(p); idle(1)
        click(rv.findViewHolderForAdapterPosition(p)!!.itemView)
    }

    /** Taps [item] in the rule list and, on its detail screen, the value at [index]. */
    private fun pickValue(activity: TitleActivity, item: SettingItem, index: Int): SettingDetailActivity {
        tapRule(activity, item)
        val detail = startNext<SettingDetailActivity>(activity)
        val rv = detail.findViewById<RecyclerView>(R.id.settingDetailRecyclerView)
        // The value is picked by adapter position. Callers pass an enum ordinal, so the detail
        // list is expected to show values in enum order from position 0.
        rv.scrollToPosition(index); idle(1)
        click(rv.findViewHolderForAdapterPosition(index)!!.itemView)
        return detail
    }

    private fun finishEdit(detail: SettingDetailActivity) {
        val finish = detail.findViewById<View>(R.id.finishBtnOnOnSettingDetailFragment)
        // This fails the test at once if the finish button is hidden, before any click is sent.
        assertTrue(finish.isShown)
        click(finish)
        // The wait covers both outcomes: the screen finishing after a save, or a toast after a
        // rejected value. Callers then assert which of the two happened.
        waitUntil { detail.isFinishing || latestToast() != null }
        idle()
    }

    /**
     * Every call opens the Realm for the default configuration. Tests read their asserted rows
     * through it.
     */
    private fun store(): Realm = Realm.getInstance(RealmConfiguration.Builder().build())

    /**
     * This reads the first PreferenceObject. The !! throws if there is no PreferenceObject, or if
     * the chosen mode's setting is missing.
     */
    private fun storedRule(four: Boolean = true): GameSettingObject =
        store().where(PreferenceObject::class.java).findFirst()!!.let { if (four) it.fourSetting!! else it.threeSetting!! }

    /**
     * Each favourite is formatted as "name is4Mah startScore", for example "大会 true 25000", in the
     * order findAll returns them.
     */
    private fun favouritesStored() = store().where(RealmMySetting::class.java).findAll().map { "${it.name} ${it.is4Mah} ${it.rule!!.startScore}" }

    /** Lets animations run for [ms], drawing the screen each frame as a device would. */
    private fun frames(activity: Activity, ms: Long = 800) {
        val canvas = Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888))
        // The animation runs in ms / 16 steps of 16 ms, so the default 800 gives 50 steps. The
        // decor view is drawn into a 400×800 bitmap at every step.
        repeat((ms / 16).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            activity.window.decorView.draw(canvas)
        }
        idle()
    }

    private fun toggleDrawer(activity: TitleActivity) {
        click(activity.findViewById(R.id.open_drawer_button))
        // The same button opens and closes the drawer. Running frames lets the slide finish before
        // drawer state or drawer rows are read.
        frames(activity)
    }

    private fun favouriteList(activity: TitleActivity) = activity.findViewById<RecyclerView>(R.id.recyclerViewOnSavedSetting)

    private fun favourites(activity: TitleActivity): List<String> {
        val rv = favouriteList(activity)
        // Positions are read without scrolling, so every favourite row must already be laid out,
        // or the !! throws.
        return (0 until rv.adapter!!.itemCount).map { rowText(rv.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    private fun typeInDialog(name: String) {
        (ShadowDialog.getLatestDialog() as AlertDialog)
            .findViewById<EditText>(R.id.text_input_edit_text_dialog_setting_name).setText(name)
        // The name is set on the latest dialog's edit text before the positive button is pressed.
        // The cast throws if the latest dialog is not an AlertDialog.
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
    }

    private fun addFavourite(activity: TitleActivity, name: String) {
        click(activity.findViewById(R.id.button_add_person_fragment_name_list))
        typeInDialog(name)
    }

    private fun touch(v: View, action: Int, x: Float, y: Float, down: Long) {
        // All events of one gesture share the same down time, and each event gets the current
        // uptime as its event time. The event is recycled once it has been dispatched.
        val e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        v.dispatchTouchEvent(e)
        e.recycle()
    }

    /** Swipes favourite [index] to the left and taps the uncovered button: delete, or else edit. */
    private fun swipeAndTap(activity: TitleActivity, index: Int, delete: Boolean) {
        val rv = favouriteList(activity)
        val row = rv.findViewHolderForAdapterPosition(index)!!.itemView
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        // The swipe starts 10 px inside the right edge. It moves left in 20 px steps, 10 ms apart,
        // and lifts at x = 10. With a 400 px list the moves go 380, 360, … 20, which is 19 moves.
        touch(rv, MotionEvent.ACTION_DOWN, rv.width - 10f, y, down)
        for (x in rv.width - 20 downTo 10 step 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            touch(rv, MotionEvent.ACTION_MOVE, x.toFloat(), y, down)
        }
        touch(rv, MotionEvent.ACTION_UP, 10f, y, down)
        // Running frames lets the row settle at its swiped position before translationX is read.
        frames(activity)
        // The row stays moved left by the buttons' width: delete, then edit at the right edge.
        val x = if (delete) rv.width + row.translationX + 2 else rv.width - 2f
        val tap = SystemClock.uptimeMillis()
        // The down and up go to the list itself, at the same point and time, as one tap.
        touch(rv, MotionEvent.ACTION_DOWN, x, y, tap)
        touch(rv, MotionEvent.ACTION_UP, x, y, tap)
        idle()
    }

    // endregion helpers

    @Test
    fun showsTheRulesOfEachMode() {
        val activity = startApp()
        selectTab(activity, 1)
        val four = rules(activity)
        // Rows without a space are section headers, and rows with one are title-value rows. Five
        // headers and 27 value rows are expected.
        assertEquals(listOf("対局", "点数", "賭け", "精算", "その他"), four.filter { ' ' !in it })
        assertEquals(27, four.count { ' ' in it })
        assertTrue(four.containsAll(listOf("配給原点 25000点", "本場の点数 300点", "西入の条件点 30000点", "ウマ 5-10")))

        // Tab 1 of the mode tabs shows the other mode's rules. The list refreshes after the tab
        // change, so the row is awaited rather than read at once.
        activity.findViewById<TabLayout>(R.id.modeTabOnSettingHome).getTabAt(1)!!.select()
        waitUntil { ruleRow(activity, "配給原点") == "配給原点 30000点" }
        assertTrue(rules(activity).containsAll(listOf("本場の点数 200点", "西入の条件点 40000点")))

        // a mode chosen on the Versus tab is the one the rule list then shows
        selectTab(activity, 0)
        // Choosing tab 0 on the Versus tab's own mode tabs should carry over. The Setting tab's
        // mode tab is then expected back at position 0, showing 25000.
        activity.findViewById<TabLayout>(R.id.modeTab).getTabAt(0)!!.select()
        idle()
        selectTab(activity, 1)
        waitUntil { ruleRow(activity, "配給原点") == "配給原点 25000点" }
        assertEquals(0, activity.findViewById<TabLayout>(R.id.modeTabOnSettingHome).selectedTabPosition)
    }

    @Test
    fun aChangedStartScoreShowsInTheNextGame() {
        val activity = startApp()
        selectTab(activity, 1)
        // Index 10 is 20000 + 10 × 1000 = 30000.
        val detail = pickValue(activity, SettingItem.START_SCORE, 10) // 20000, 21000, … 30000
        finishEdit(detail)
        assertTrue(detail.isFinishing)
        // The stored rule is asserted before the list row, which is only awaited afterwards.
        assertEquals(30000, storedRule().startScore)
        waitUntil { ruleRow(activity, "配給原点") == "配給原点 30000点" }

        selectTab(activity, 0)
        click(activity.findViewById(R.id.gameStartButton))
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val versus = startNext<VersusHomeActivity>(activity)
        val scores = views<ScoreBoardView>(versus.window.decorView)
            .map { it.findViewById<TextView>(R.id.scoreTextViewOnScoreBoard).text.toString() }
        // All four score boards of the new game must show the changed start score.
        assertEquals(List(4) { "30000" }, scores)
    }

    @Test
    fun customUmaMustSumToZero() {
        val activity = startApp()
        selectTab(activity, 1)
        val detail = pickValue(activity, SettingItem.UMA, UmaPoint.CUSTOM.ordinal)
        val fields = listOf(R.id.customUmaFirstEditText, R.id.customUmaSecondEditText, R.id.customUmaThirdEditText, R.id.customUmaForthEditText)
            .map { detail.findViewById<EditText>(it) }
        assertTrue(fields.all { it.isShown })
        // These four values sum to 30 + 10 − 10 − 20 = 10, which is not zero. The toast reports
        // that sum, the screen stays open, and the stored uma stays at FIVE_TEN.
        listOf("30", "10", "-10", "-20").zip(fields).forEach { (text, field) -> field.setText(text) }
        finishEdit(detail)
        assertEquals("ウマの合計が0になっていません（現在：10）", latestToast())
        assertFalse(detail.isFinishing)
        assertEquals(UmaPoint.FIVE_TEN.realmID, storedRule().umaPointId)

        // Changing −20 to −30 brings the sum to 0, so the second finish saves CUSTOM with all four
        // values.
        fields[3].setText("-30")
        finishEdit(detail)
        assertTrue(detail.isFinishing)
        assertEquals(UmaPoint.CUSTOM.realmID, storedRule().umaPointId)
        assertEquals(listOf(30, 10, -10, -30), storedRule().getUmaPointArray(GameMode.FOUR).toList())
        waitUntil { ruleRow(activity, "ウマ") == "ウマ カスタム" }
    }

    @Test
    fun detailScreensDescribeTheirRuleInWords() {
        val activity = startApp()
        selectTab(activity, 1)
        mapOf(
            SettingItem.OYA_NAGARE to R.string.setting_oya_nagare_description,
            SettingItem.REACH_GETTER to R.string.setting_reach_get_type_description,
            SettingItem.RYUKYOKU_HONBA_PROCESS to R.string.setting_ryukyoku_honba_process_description,
            SettingItem.SCORE_ROUNDING to R.string.setting_score_rounding_description,
            SettingItem.SAME_SCORE_RANK to R.string.setting_same_score_rank_description,
        ).forEach { (item, description) ->
            tapRule(activity, item)
            val texts = views<TextView>(startNext<SettingDetailActivity>(activity).window.decorView).map { it.text.toString() }
            // the shared description, completed by the text of the current value
            val shared = activity.getString(description, "")
            // A text containing "ResStringResource" fails the check even when it begins with the
            // description. The list of texts is the failure message.
            assertTrue(texts.toString(), texts.any { it.startsWith(shared) && it.length > shared.length && "ResStringResource" !in it })
        }
    }

    @Test
    fun bettingAndYakitoriScoreOpenTheirDialogsFirstAndKeepThemOnARotation() {
        // The controller is kept, unlike in startApp, so the activity can be recreated later.
        val controller = Robolectric.buildActivity(TitleActivity::class.java).setup()
        val activity = controller.get().also { idle() }
        selectTab(activity, 1)
        tapRule(activity, SettingItem.BETTING) // BETTING not bought
        assertTrue(dialogFragment(activity, "InAppPurchaseItemDialog") is InAppPurchaseItemDialog)
        tapRule(activity, SettingItem.YAKITORI_SCORE) // yakitori unit still NONE
        assertEquals("焼き鳥の設定", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).title)
        // Neither tap may open the detail screen while its dialog is up.
        assertNull(shadowOf(activity).peekNextStartedActivity())

        // The system rebuilds both dialogs with their texts.
        val rotated = controller.recreate().get().also { idle() }
        // After recreate, the dialogs are found again by fragment tag on the new activity, and
        // their messages are read from the rebuilt AlertDialogs.
        val message = { tag: String -> shadowOf(dialogFragment(rotated, tag).dialog as AlertDialog).message.toString() }
        assertEquals(rotated.getString(R.string.in_app_purchase_dialog_betting_message), message("InAppPurchaseItemDialog"))
        assertEquals(rotated.getString(R.string.yakitori_first_setting_unit_message), message("SimpleDialogFragment"))
    }

    @Test
    fun savesTheRulesAsAFavourite() {
        val activity = startApp()
        selectTab(activity, 1)
        toggleDrawer(activity)
        assertTrue(views<DrawerLayout>(activity.window.decorView).single().isDrawerOpen(GravityCompat.END))

        addFavourite(activity, "") // an empty name is ignored
        // Nothing is stored for the empty name.
        assertEquals(emptyList<String>(), favouritesStored())
        addFavourite(activity, "大会")
        assertEquals(listOf("大会 true 25000"), favouritesStored())
        waitUntil { favourites(activity) == listOf("大会") }
        // A second favourite with the same name in the same mode is refused with a toast, and the
        // list stays at one row.
        addFavourite(activity, "大会")
        assertEquals("同じ名前が既に登録されています", latestToast())
        waitUntil { favourites(activity) == listOf("大会") }

        // the same name is free in the other mode
        activity.findViewById<TabLayout>(R.id.modeTabOnSettingHome).getTabAt(1)!!.select()
        // The list switches to the other mode's favourites, which are empty.
        waitUntil { favourites(activity).isEmpty() }
        addFavourite(activity, "大会")
        // The new favourite is stored after the first, with is4Mah false and that mode's start
        // score of 30000.
        assertEquals(listOf("大会 true 25000", "大会 false 30000"), favouritesStored())
        waitUntil { favourites(activity) == listOf("大会") }
    }

    @Test
    fun aFavouriteAndAStartedGameKeepTheirUma() {
        val activity = startApp()
        selectTab(activity, 1)
        fun customUma(vararg points: String) {
            val detail = pickValue(activity, SettingItem.UMA, UmaPoint.CUSTOM.ordinal)
            // zip pairs each field with one value and stops at the shorter list.
            listOf(R.id.customUmaFirstEditText, R.id.customUmaSecondEditText, R.id.customUmaThirdEditText, R.id.customUmaForthEditText)
                .zip(points).forEach { (id, text) -> detail.findViewById<EditText>(id).setText(text) }
            finishEdit(detail)
        }
        customUma("20", "10", "-10", "-20")
        toggleDrawer(activity)
        addFavourite(activity, "大会")
        toggleDrawer(activity)
        selectTab(activity, 0)
        click(activity.findViewById(R.id.gameStartButton))
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }

        // A later change of the live uma leaves the favourite's and the started game's as they were.
        selectTab(activity, 1)
        // The live rule is changed only after a favourite and a game were made from the
        // 20/10/−10/−20 uma.
        customUma("30", "10", "-10", "-30")
        assertEquals(listOf(30, 10, -10, -30), storedRule().getUmaPointArray(GameMode.FOUR).toList())
        val favourite = store().where(RealmMySetting::class.java).findFirst()!!.rule!!
        assertEquals(listOf(20, 10, -10, -20), favourite.getUmaPointArray(GameMode.FOUR).toList())
        val game = store().where(GameObject::class.java).findFirst()!!.setting!!
        // Both the favourite's rule and the game's setting must still hold the older values.
        assertEquals(listOf(20, 10, -10, -20), game.getUmaPointArray(GameMode.FOUR).toList())
    }

    @Test
    fun loadsRenamesAndDeletesAFavourite() {
        val activity = startApp()
        selectTab(activity, 1)
        toggleDrawer(activity)
        addFavourite(activity, "大会")
        waitUntil { favourites(activity) == listOf("大会") }
        // Adding a favourite is expected to raise the load-success toast.
        assertEquals(activity.getString(R.string.success_to_load_setting), latestToast())
        toggleDrawer(activity)
        // Moving the start score to 30000 makes the later load of the 25000 favourite visible.
        finishEdit(pickValue(activity, SettingItem.START_SCORE, 10))
        assertEquals(30000, storedRule().startScore)

        toggleDrawer(activity)
        // The same load toast was already shown earlier, so toasts are cleared first. Otherwise
        // the check after the load could pass on the old one.
        ShadowToast.reset()
        click(favouriteList(activity).findViewHolderForAdapterPosition(0)!!.itemView)
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        // Confirming the load writes the favourite's start score back into the live rule.
        assertEquals(25000, storedRule().startScore)
        waitUntil { ruleRow(activity, "配給原点") == "配給原点 25000点" }
        assertEquals(activity.getString(R.string.success_to_load_setting), latestToast())

        swipeAndTap(activity, 0, delete = false)
        typeInDialog("練習")
        // The rename replaces the name and keeps the mode and the start score.
        assertEquals(listOf("練習 true 25000"), favouritesStored())
        waitUntil { favourites(activity) == listOf("練習") }
        assertEquals(activity.getString(R.string.success_to_edit_setting), latestToast())

        swipeAndTap(activity, 0, delete = true)
        // Deleting asks for confirmation, and the favourite is only removed after the positive
        // button.
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals(emptyList<String>(), favouritesStored())
        waitUntil { favourites(activity) == emptyList<String>() }
        assertEquals(activity.getString(R.string.success_to_delete_setting), latestToast())
    }

    @Test
    fun theDrawHonbaRuleIsTheDrawScreensFirstChoice() {
        val activity = startApp()
        selectTab(activity, 1)
        // KEEP's ordinal is used as its position in the detail list.
        finishEdit(pickValue(activity, SettingItem.RYUKYOKU_HONBA_PROCESS, RyukyokuHonbaProcess.KEEP.ordinal))
        assertEquals(RyukyokuHonbaProcess.KEEP, storedRule().ryukyokuHonbaProcess)

        selectTab(activity, 0)
        click(activity.findViewById(R.id.gameStartButton))
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val versus = startNext<VersusHomeActivity>(activity)
        click(versus.findViewById(R.id.endKyokuBtnInVersusHomeFragment))
        pressDialogButton(AlertDialog.BUTTON_NEUTRAL) // a draw
        val honba = versus.findViewById<MaterialButtonToggleGroup>(R.id.honbaButtonGroupOnRyukyokuFragment)
        // The draw screen's honba toggle is expected to start on the stored KEEP rule, without
        // being touched.
        waitUntil { honba.checkedButtonId == R.id.honbaKeepButtonOnRyukyokuFragment }
        // Nobody tenpai: the deal passes and the honba stays at 0.
        click(versus.findViewById(R.id.decideButtonOnRyukyokuFragment))
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        waitUntil { listOf(R.id.kyokuTextView, R.id.honbaTextView).map { versus.findViewById<TextView>(it).text.toString() } == listOf("東2局", "0本場") }
    }
}
