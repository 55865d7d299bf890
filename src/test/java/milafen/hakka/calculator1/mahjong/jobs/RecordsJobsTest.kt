package milafen.hakka.calculator1.mahjong.jobs

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import milafen.hakka.calculator1.mahjong.AppTest
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.TitleActivity
import milafen.hakka.calculator1.mahjong.dialog.InAppPurchaseItemDialog
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.ui.name.setNameList.SetNameListActivity
import milafen.hakka.calculator1.mahjong.ui.record.condition.ConditionGroupSelectActivity
import milafen.hakka.calculator1.mahjong.ui.record.detailGame.RecordDetailGameActivity
import milafen.hakka.calculator1.mahjong.ui.record.detailPlayer.RecordDetailPlayerActivity
import milafen.hakka.calculator1.mahjong.ui.record.game.RecordHomeGameFragment
import milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerFragment
import milafen.hakka.calculator1.mahjong.ui.title.menu.TitleMenuViewModel
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeActivity
import milafen.hakka.calculator1.mahjong.util.adapter.PaginationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The Record tab on games played through the Versus screens. Each game is
 * ended at once (three-dots menu, END_GAME), so everyone keeps the start score and seat order breaks
 * the tie, east first. Four players (start 25000, return 30000, uma 10-5, oka 20): score point -5
 * each, so the ranks 1..4 get +25, 0, -10, -15. Each wind rotation moves the dealer one seat back
 * (P4, then P3, P2, P1); the rotation stays for later games.
 */
class RecordsJobsTest : AppTest() {

    private fun texts(root: View) = views<TextView>(root).filter { it.isShown }.map { it.text.toString() }

    /** Plays a game from the Versus tab to its result table (or leaves it unfinished), after rotating the winds or with 3 players. */
    private fun playGame(rotate: Boolean = false, threePlayers: Boolean = false, finish: Boolean = true) {
        val title = startApp()
        title.findViewById<TabLayout>(R.id.modeTab).getTabAt(if (threePlayers) 1 else 0)!!.select()
        idle()
        if (rotate) click(title.findViewById(R.id.buttonClockwiseDirectionBtn))
        click(title.findViewById(R.id.gameStartButton))
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        // Every third game of a day first offers a reward ad.
        val home = title.supportFragmentManager.findFragmentByTag("f0")!!
        if (home.childFragmentManager.findFragmentByTag("AdRewardDialogFragment") != null) pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        waitUntil(20000) { shadowOf(title).peekNextStartedActivity() != null }
        val vs = startNext<VersusHomeActivity>(title)
        if (!finish) return
        click(vs.findViewById<RecyclerView>(R.id.rViewOnThreeDotMenu).getChildAt(0))
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        waitUntil(20000) { texts(vs.window.decorView).contains("保存する") }
    }

    private fun recordTab(): TitleActivity = startApp().also { selectTab(it, 2) }

    /** Lets drawers and swipes run their animations, drawing each frame as the device would. */
    private fun settle(a: Activity) {
        val canvas = Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888))
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            a.window.decorView.draw(canvas)
        }
        idle()
    }

    /** Opens or closes the condition drawer (closing applies the draft condition). */
    private fun toggleCondition(a: TitleActivity) {
        click(a.findViewById(R.id.conditionOpenButton))
        settle(a)
    }

    /** Record menu item: 0 switch mode, 1 delete all. */
    private fun recordMenu(a: TitleActivity, item: Int) {
        click(a.findViewById(R.id.recordMenuOpenButton))
        settle(a)
        click(a.findViewById<RecyclerView>(R.id.listOnRecordMenu).getChildAt(item))
        settle(a)
    }

    /** The texts of row [i], scrolled into view; scrolling to the loading footer waits for the next page. */
    private fun row(rv: RecyclerView, i: Int): List<String> {
        rv.scrollToPosition(i)
        var shown = emptyList<String>()
        waitUntil { shown = rv.findViewHolderForAdapterPosition(i)?.itemView?.let { texts(it) }.orEmpty(); shown.isNotEmpty() }
        return shown
    }

    private fun rows(rv: RecyclerView) = generateSequence(0) { it + 1 }.takeWhile { it < rv.adapter!!.itemCount }.map { row(rv, it) }.toList()

    private fun showPage(a: TitleActivity, page: Int): RecyclerView {
        a.findViewById<TabLayout>(R.id.modeTabOnFragmentRecordParent).getTabAt(page)!!.select()
        idle()
        return a.findViewById(if (page == 0) R.id.rvOnRecordHomePlayerFragment else R.id.rvOnRecordHomeGameFragment)
    }

    private fun header(a: TitleActivity) = a.findViewById<TextView>(R.id.header_title_on_record_home).text.toString()

    private fun noData(a: TitleActivity) = texts(a.window.decorView).contains("データがありません")

    private fun purchaseDialogShown(a: TitleActivity) =
        a.supportFragmentManager.findFragmentByTag("InAppPurchaseItemDialog") is InAppPurchaseItemDialog

    /** The ANALYTICS purchase, set by the test alone through the app's preference repository. */
    private fun buyAnalytics(a: TitleActivity) = runBlocking {
        ViewModelProvider(a)[TitleMenuViewModel::class.java].preferenceRepository.purchase(PurchasableItem.ANALYTICS)
    }

    /** Swipes game row [i] open, taps its delete button and confirms the dialog. */
    private fun deleteGameRow(a: TitleActivity, rv: RecyclerView, i: Int) {
        val item = rv.findViewHolderForAdapterPosition(i)!!.itemView
        val y = item.top + item.height / 2f
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, dt: Long) =
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, rv.width - 10f, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, rv.width - 10f - it * rv.width / 12f, it * 10L) }
        touch(MotionEvent.ACTION_UP, 10f, 110)
        settle(a)
        touch(MotionEvent.ACTION_DOWN, rv.width - 20f, 200)
        touch(MotionEvent.ACTION_UP, rv.width - 20f, 250)
        idle()
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        waitUntil { latestToast() == "削除しました" }
    }

    private fun pickDate(a: TitleActivity, button: Int, year: Int, month: Int, day: Int) {
        click(a.findViewById(button))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(year, month - 1, day)
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
    }

    /** Adds [names] to the roster from the Versus tab's name list. */
    private fun addPlayers(names: List<String>): SetNameListActivity {
        val title = startApp()
        click(title.findViewById(R.id.nameListButtonVersusTitle))
        val roster = startNext<SetNameListActivity>(title)
        for (name in names) {
            click(roster.findViewById(R.id.button_add_person_fragment_set_name_list))
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<EditText>(R.id.text_input_edit_text_dialog_name).setText(name)
            pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        }
        return roster
    }

    /** Adds four players and seats them, east first. */
    private fun seat(names: List<String>) {
        val rv = addPlayers(names).findViewById<RecyclerView>(R.id.rvPlayersSetNameListFragment)
        for (name in names) {
            val i = (0 until rv.adapter!!.itemCount).first { row(rv, it) == listOf(name) }
            click(rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.textViewNameList))
        }
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
    }

    @Test
    fun browsesEachPlayersGamesTotalRankAndMoney() {
        playGame()
        playGame(rotate = true)
        seat(listOf("A1", "A2", "A3", "A4"))
        playGame()
        seat(listOf("A5", "A6", "A7", "A8"))
        playGame()
        val a = recordTab()
        assertEquals("成績 (四人麻雀)", header(a))
        val rv = a.findViewById<RecyclerView>(R.id.rvOnRecordHomePlayerFragment)
        // Ten players and the loading footer; scrolling to it brings P3 and P4.
        assertEquals(11, rv.adapter!!.itemCount)
        val shown = rows(rv)
        assertEquals(12, shown.size)
        // A1 and A5 were east in their one game: +25.
        assertEquals(listOf("A1", "対局数", "1回", "合計pt", "+25.0pt", "平均順位", "1.000位", "収支", "+0円"), shown[0])
        assertEquals(listOf("A8", "対局数", "1回", "合計pt", "-15.0pt", "平均順位", "4.000位", "収支", "+0円"), shown[7])
        // Game 1 ranks P1..P4, game 2 ranks P4, P1, P2, P3. Betting is off, so no money moves.
        assertEquals(
            listOf(
                listOf("P1", "対局数", "2回", "合計pt", "+25.0pt", "平均順位", "1.500位", "収支", "+0円"),
                listOf("P2", "対局数", "2回", "合計pt", "-10.0pt", "平均順位", "2.500位", "収支", "+0円"),
                listOf("P3", "対局数", "2回", "合計pt", "-25.0pt", "平均順位", "3.500位", "収支", "+0円"),
                listOf("P4", "対局数", "2回", "合計pt", "+10.0pt", "平均順位", "2.500位", "収支", "+0円"),
            ),
            shown.drop(8)
        )
    }

    @Test
    fun browsesGamesNewestFirstFiveAPage() {
        playGame()
        repeat(5) { playGame(rotate = true) }
        val rv = showPage(recordTab(), 1)
        // Five games and the loading footer; scrolling to the footer brings the sixth, the oldest.
        assertEquals(6, rv.adapter!!.itemCount)
        val winners = (0..5).map { row(rv, it)[1] }
        assertEquals(listOf("P4", "P1", "P2", "P3", "P4", "P1"), winners)
        assertEquals(6, rv.adapter!!.itemCount)
        assertEquals(listOf("P1", "pt", "25.0", "点", "25000", "P2", "pt", "0.0"), row(rv, 5).drop(1).take(8))
        // A next page that arrives when the last row is a game (loads overlapping) takes away the footer only.
        (rv.adapter as PaginationAdapter<*>).removeLoadingFooter()
        assertEquals(6, rv.adapter!!.itemCount)
    }

    @Test
    fun aReloadKeepsTheShownRowsUntilTheMainThreadPutsTheNewPageIn() {
        playGame()
        val a = recordTab()
        val rvs = (0..1).map { showPage(a, it) }
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val shown = rvs.map { it.adapter!!.itemCount }
        assertEquals(listOf(4, 1), shown)
        // Both lists reload their first page, as a saved game or a new condition makes them do; the
        // page is read off the main thread, and until the main thread takes it the rows stay.
        all(a.supportFragmentManager).filterIsInstance<RecordHomeGameFragment>().single().loadFirstPage()
        all(a.supportFragmentManager).filterIsInstance<RecordHomePlayerFragment>().single().loadFirstPage()
        Thread.sleep(500)
        assertEquals(shown, rvs.map { it.adapter!!.itemCount })
        idle()
        assertEquals(shown, rvs.map { it.adapter!!.itemCount })
    }

    @Test
    fun listsFinishedGamesOnly() {
        playGame()
        playGame(finish = false)
        val rv = showPage(recordTab(), 1)
        // The unfinished game is left out: one row, P1's win, and no footer.
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals("P1", row(rv, 0)[1])
    }

    @Test
    fun opensAPastGameOrSaysItIsGone() {
        playGame()
        playGame(rotate = true)
        val a = recordTab()
        val rv = showPage(a, 1)
        click(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.linearLayoutOnListItemRecordGame))
        val intent = Intent(shadowOf(a).peekNextStartedActivity())
        val shown = texts(startNext<RecordDetailGameActivity>(a).window.decorView).map { it.trim() }
        // The newest game, in seat order: P4 was the dealer and wins.
        assertTrue(shown.containsAll(listOf("結果表", "履歴", "詳細")))
        assertEquals(listOf("2", "3", "4", "1"), shown.dropWhile { it != "順位" }.drop(1).take(4))
        assertEquals(listOf("0.0", "-10.0", "-15.0", "25.0"), shown.dropWhile { it != "合計" }.drop(1).take(4))

        deleteGameRow(a, rv, 0)
        Robolectric.buildActivity(RecordDetailGameActivity::class.java, intent).setup()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf("エラー", "対局データが見つかりませんでした"), texts(ShadowDialog.getLatestDialog().window!!.decorView).take(2))
    }

    @Test
    fun filtersByGroupAndPeriodOnceAnalyticsIsBought() {
        playGame()
        val a = recordTab()
        click(a.findViewById(R.id.conditionOpenButton))
        assertTrue(purchaseDialogShown(a))

        buyAnalytics(a)
        toggleCondition(a)
        click(a.findViewById(R.id.period24hourOnRecordCondition))
        click(a.findViewById(R.id.groupSelectButton))
        val groups = startNext<ConditionGroupSelectActivity>(a)
        click(groups.findViewById(R.id.buttonAddGroupFragmentGroupList))
        groups.findViewById<TextView>(R.id.textInputFieldForGroupName).text = "G"
        val roster = groups.findViewById<RecyclerView>(R.id.rvAllPlayersOnFragmentAddOrEditGroup)
        for (i in 0..2) {
            assertEquals("P${i + 1}", row(roster, i)[0])
            click(roster.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.textViewNameList))
        }
        click(groups.findViewById(R.id.buttonToDecisionInFragmentAddOrEditGroup))
        waitUntil { views<TextView>(groups.window.decorView).any { it.id == R.id.textViewGroupList && it.isShown } }
        click(views<TextView>(groups.window.decorView).single { it.id == R.id.textViewGroupList })
        assertTrue(groups.isFinishing)
        // Group {P1, P2, P3}: the game also had P4, so nothing is left, on either tab.
        toggleCondition(a)
        assertTrue(noData(a))
        assertEquals(0, showPage(a, 1).adapter!!.itemCount)
        showPage(a, 0)

        // Without the group, the last 24 hours hold the game.
        toggleCondition(a)
        click(a.findViewById(R.id.groupTrashButton))
        toggleCondition(a)
        assertEquals(listOf("P1", "対局数", "1回", "合計pt", "+25.0pt"), row(a.findViewById(R.id.rvOnRecordHomePlayerFragment), 0).take(5))

        // From 2020 to today: the end date counts to the end of its day, so both tabs hold the game.
        toggleCondition(a)
        click(a.findViewById(R.id.periodCustomOnRecordCondition))
        val today = LocalDate.now()
        pickDate(a, R.id.fromDatePickButton, 2020, 1, 1)
        pickDate(a, R.id.toDatePickButton, today.year, today.monthValue, today.dayOfMonth)
        toggleCondition(a)
        assertEquals("P1", row(a.findViewById(R.id.rvOnRecordHomePlayerFragment), 0)[0])
        assertEquals("P1", row(showPage(a, 1), 0)[1])
        showPage(a, 0)

        // January 2020 holds none.
        toggleCondition(a)
        pickDate(a, R.id.fromDatePickButton, 2020, 1, 1)
        pickDate(a, R.id.toDatePickButton, 2020, 1, 31)
        toggleCondition(a)
        assertTrue(noData(a))
    }

    @Test
    fun showsAPlayersStatisticsOnceAnalyticsIsBought() {
        playGame()
        playGame(rotate = true)
        val a = recordTab()
        val players = a.findViewById<RecyclerView>(R.id.rvOnRecordHomePlayerFragment)
        click(players.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(purchaseDialogShown(a))
        assertEquals(null, shadowOf(a).peekNextStartedActivity())

        buyAnalytics(a)
        click(players.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = startNext<RecordDetailPlayerActivity>(a)
        settle(detail)
        val rv = detail.findViewById<RecyclerView>(R.id.recyclerViewOnRecordDetailPlayer)
        val items = rows(rv)
        // P1: ranks 1 then 2, +25 then 0, 25000 both times.
        for (item in listOf(
            listOf("対局回数", "2回 (0局)"), listOf("平均取得点数", "0.000点"), listOf("獲得ポイント", "25.000pt"),
            listOf("平均ポイント", "12.500pt"), listOf("平均順位", "1.500位"), listOf("1位率", "50.000%"),
        )) assertTrue("$item", items.contains(item))
        // Its graph plots the average rank after each game.
        val rankRow = items.indexOf(listOf("平均順位", "1.500位"))
        rv.scrollToPosition(rankRow)
        idle()
        val chart = views<LineChart>(rv.findViewHolderForAdapterPosition(rankRow)!!.itemView).single()
        assertEquals(listOf(1.0f, 1.5f), chart.data.dataSets.single().entries.map { it.y })
    }

    @Test
    fun deletesOneGame() {
        playGame()
        playGame(rotate = true)
        val a = recordTab()
        val games = showPage(a, 1)
        deleteGameRow(a, games, 0)
        // Only the first game is left, and the players' records count it alone.
        waitUntil { games.adapter!!.itemCount == 1 }
        assertEquals("P1", row(games, 0)[1])
        assertEquals(
            listOf(listOf("P1", "1回", "+25.0pt"), listOf("P2", "1回", "+0.0pt"), listOf("P3", "1回", "-10.0pt"), listOf("P4", "1回", "-15.0pt")),
            rows(showPage(a, 0)).map { listOf(it[0], it[2], it[4]) }
        )
    }

    @Test
    fun deletesAllGamesOfTheShownMode() {
        playGame(threePlayers = true)
        playGame()
        val a = recordTab()
        assertEquals("成績 (四人麻雀)", header(a))
        recordMenu(a, 1)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView)[1].startsWith("四人麻雀の対局記録をすべて削除しますか？"))
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        waitUntil { noData(a) }
        val games = showPage(a, 1)
        assertTrue(noData(a))
        // The three-player game stays.
        recordMenu(a, 0)
        waitUntil { !noData(a) }
        assertEquals(1, games.adapter!!.itemCount)
        assertEquals(listOf("P1", "pt", "15.0"), row(games, 0).drop(1).take(3))
    }

    @Test
    fun switchesTheRecordsBetweenFourAndThreePlayers() {
        // Eleven players in the roster, yet only P1..P3 played three-player: one page, no footer.
        addPlayers((1..7).map { "A$it" })
        playGame()
        playGame(threePlayers = true)
        val a = recordTab()
        val players = a.findViewById<RecyclerView>(R.id.rvOnRecordHomePlayerFragment)
        // Three players (start and return 30000, uma 15-5-10): +15, -5, -10.
        val three = listOf(listOf("P1", "1回", "+15.0pt"), listOf("P2", "1回", "-5.0pt"), listOf("P3", "1回", "-10.0pt"))
        val four = listOf(listOf("P1", "1回", "+25.0pt"), listOf("P2", "1回", "+0.0pt"), listOf("P3", "1回", "-10.0pt"), listOf("P4", "1回", "-15.0pt"))
        assertEquals("成績 (三人麻雀)", header(a))
        assertEquals(three, rows(players).map { listOf(it[0], it[2], it[4]) })
        recordMenu(a, 0)
        assertEquals("成績 (四人麻雀)", header(a))
        assertEquals(four, rows(players).map { listOf(it[0], it[2], it[4]) })
        recordMenu(a, 0)
        assertEquals("成績 (三人麻雀)", header(a))
        assertEquals(three, rows(players).map { listOf(it[0], it[2], it[4]) })
    }
}
