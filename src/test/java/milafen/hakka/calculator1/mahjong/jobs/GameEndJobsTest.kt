/*
 * Plays games end to end through the real screens and checks how kyoku and games end, what the
 * result table, history and analytics pages show, and what is left in the Realm store. startGame
 * walks from the title screen into VersusHomeActivity, optionally changing rules through setRule
 * on the Setting tab first. win, endFromMenu and the edit helpers then act on seats, and the tests
 * read scores and the field back from VersusHomeViewModel. Dialogs are driven by pressing the
 * newest one's buttons, so each step waits for the dialog or fragment it expects before the next
 * press. idle gives background work time to post.
 */
package milafen.hakka.calculator1.mahjong.jobs

import android.content.DialogInterface.BUTTON_NEUTRAL
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.realm.Realm
import milafen.hakka.calculator1.mahjong.AppTest
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.TitleActivity
import milafen.hakka.calculator1.mahjong.dialog.AgariyameDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.EndGameDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.OyaHoraNagareDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.VersusHakoshitaBonusSelectDialogFragment
import milafen.hakka.calculator1.mahjong.dialog.VersusYakitoriCheckDialogFragment
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.Han
import milafen.hakka.calculator1.mahjong.myEnum.SettingItem
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.HoraObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.realm.ResultObject
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.ui.setting.detail.SettingDetailActivity
import milafen.hakka.calculator1.mahjong.ui.setting.home.SettingItemViewHolder
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeActivity
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel
import milafen.hakka.calculator1.mahjong.ui.vs.result.VersusResultFragment
import milafen.hakka.calculator1.mahjong.ui.vs.resultDetail.VersusResultDetailFragment
import milafen.hakka.calculator1.mahjong.util.AdHelperViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Ending kyoku and games, results and analytics, in games started and played
 * through the screens with the default 4-player rules (east only, 25000 start, 30000 return, uma
 * 5-10, bust ends the game) unless a test changes a rule on the Setting tab first.
 */
class GameEndJobsTest : AppTest() {

    /**
     * Score board ids in seat order, so an index into this list is the seat number that win and
     * the tests use: 0 bottom P1, 1 right P2, 2 top P3, 3 left P4.
     */
    private val boards = listOf(R.id.bottomScoreBoard, R.id.rightScoreBoard, R.id.topScoreBoard, R.id.leftScoreBoard)

    /** Changes one rule on the Setting tab: the item's detail screen, the [index]-th value, finish. */
    private fun setRule(title: TitleActivity, item: SettingItem, index: Int) {
        selectTab(title, 1)
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so "f1"
        // finds the Setting tab's page once tab 1 is selected.
        val rules = views<RecyclerView>(title.supportFragmentManager.findFragmentByTag("f1")!!.requireView()).first()
        // Rows are bound only when on screen, so each position is scrolled to and the looper run
        // once before its holder's item is compared; if no row holds the item, first throws and
        // the test fails.
        val row = (0 until rules.adapter!!.itemCount).first { i ->
            rules.scrollToPosition(i)
            idle(1)
            (rules.findViewHolderForAdapterPosition(i) as? SettingItemViewHolder)?.binding?.item == item
        }
        click(rules.findViewHolderForAdapterPosition(row)!!.itemView)
        // The row's click starts SettingDetailActivity from the title screen, and startNext builds
        // it from the recorded intent.
        val detail = startNext<SettingDetailActivity>(title)
        clickRow(detail.findViewById(R.id.settingDetailRecyclerView), index)
        click(detail.findViewById(R.id.finishBtnOnOnSettingDetailFragment))
        // The chosen value is only known to be kept once the detail screen finishes; going back to
        // tab 0 leaves gameStartButton on screen for startGame.
        waitUntil { detail.isFinishing }
        selectTab(title, 0)
    }

    /** Versus tab → start button → GameStartDialog "start" → the game screen. */
    private fun startGame(vararg rules: Pair<SettingItem, Int>): VersusHomeActivity {
        val title = startApp()
        rules.forEach { setRule(title, it.first, it.second) }
        click(title.findViewById(R.id.gameStartButton))
        pressDialogButton(BUTTON_POSITIVE)
        // Waiting for the recorded start intent lets startNext find VersusHomeActivity instead of
        // failing with no activity started.
        waitUntil { shadowOf(title).peekNextStartedActivity() != null }
        return startNext(title)
    }

    /** Clicks the [index]-th row once it is bound ([bound]: a check on the row's view). */
    private fun clickRow(rv: RecyclerView, index: Int, bound: (View) -> Boolean = { it.hasOnClickListeners() }) {
        rv.scrollToPosition(index)
        // A row can be attached before it is bound, so the click waits for [bound]; by default
        // that means a click listener is set.
        waitUntil { rv.findViewHolderForAdapterPosition(index)?.itemView?.let(bound) == true }
        click(rv.findViewHolderForAdapterPosition(index)!!.itemView)
    }

    /**
     * The !! makes the test fail at once if the game screen's home fragment is not in place.
     */
    private fun home(a: VersusHomeActivity) = a.supportFragmentManager.findFragmentByTag("VersusHomeFragment")!!
    private fun vm(a: VersusHomeActivity) = ViewModelProvider(a)[VersusHomeViewModel::class.java]
    /**
     * Scores in participant order, which the tests read as P1 to P4.
     */
    private fun scores(a: VersusHomeActivity) = vm(a).participants.value!!.map { it.score }
    /**
     * The game screen's dialogs are children of VersusHomeFragment, and a dialog counts only while
     * it is showing.
     */
    private fun dialogShown(a: VersusHomeActivity, cls: Class<*>) =
        home(a).childFragmentManager.fragments.any { cls.isInstance(it) && (it as androidx.fragment.app.DialogFragment).dialog?.isShowing == true }

    /** Seat [winner] (0 bottom P1, 1 right P2, 2 top P3, 3 left P4) wins [han] by tsumo, or by ron from seat [hoju]. */
    private fun win(a: VersusHomeActivity, winner: Int, hoju: Int?, han: Han) {
        // Tapping a seat's score board opens a list dialog. Item 0 is tsumo, and items 1 to 3 are
        // the other seats in seat order. For example, winner 0 with ron from seat 2 gives others
        // [1, 2, 3], and indexOf(2) + 1 picks item 2.
        click(home(a).requireView().findViewById<View>(boards[winner]).findViewById(R.id.scoreBoardView))
        val others = (0..3).filter { it != winner }
        shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(if (hoju == null) 0 else others.indexOf(hoju) + 1)
        idle()
        // The current dialog is remembered so the wait below sees the confirmation that the han
        // choice opens, not the older one.
        val before = ShadowDialog.getLatestDialog()
        // Han rows are indexed by Han.ordinal, and the click waits until the row shows that han's
        // title, so a row still bound to another item is not clicked.
        clickRow(a.findViewById(R.id.hanFuSelectRV), han.ordinal) {
            it.findViewById<TextView>(R.id.titleOnHanFuChooseCell).text == a.getString(han.id)
        }
        waitUntil { ShadowDialog.getLatestDialog() !== before }
        pressDialogButton(BUTTON_POSITIVE)
        // Confirming returns to VersusHomeFragment; idle(10) then lets the new scores and any
        // follow-up dialog (dealer continuation, agariyame, bust bonus or end game) post.
        waitUntil { a.supportFragmentManager.findFragmentByTag("VersusHomeFragment")?.isResumed == true }
        idle(10)
    }

    /** Three-dots drawer → "end game". */
    private fun endFromMenu(a: VersusHomeActivity) {
        click(home(a).requireView().findViewById(R.id.menuBtnInVersusHomeFragment))
        // Row 0 of the three-dots menu ends the game; the helper returns once
        // EndGameDialogFragment is showing, so the caller can press its positive button.
        clickRow(a.findViewById(R.id.rViewOnThreeDotMenu), 0)
        waitUntil { dialogShown(a, EndGameDialogFragment::class.java) }
    }

    private fun resultFragment(a: VersusHomeActivity): VersusResultFragment {
        // The result screen is used only once resumed, and single() fails the test if more than
        // one is present.
        waitUntil { a.supportFragmentManager.fragments.any { it is VersusResultFragment && it.isResumed } }
        return a.supportFragmentManager.fragments.filterIsInstance<VersusResultFragment>().single().also { idle(10) }
    }

    /** The result table as shown: one list of cell texts per row, title first. */
    private fun table(result: Fragment): List<List<String>> {
        val layout = result.requireView().findViewById<android.view.ViewGroup>(R.id.tableLayoutOfVersusResultTable)
        // The table is filled after the fragment starts, so an empty TableLayout is waited out
        // before reading.
        waitUntil { layout.childCount > 0 }
        // Each row's TextViews in layout order, trimmed, so cell 0 is the row's title.
        return (0 until layout.childCount).map { i -> views<TextView>(layout.getChildAt(i)).map { it.text.toString().trim() } }
    }

    /** Taps the result screen's tab [index]: 0 table, 1 history, 2 analytics. */
    private fun page(result: Fragment, index: Int) {
        // The tab is clicked through its own view so that TabLayout's listener switches the page,
        // as a tap would.
        click(result.requireView().findViewById<TabLayout>(R.id.tabBarOnVersusResult).getTabAt(index)!!.view)
        idle(10)
    }

    /**
     * A row is found by its title, trimmed the same way as the cells, and returned without it, so
     * index i holds player P(i+1).
     */
    private fun row(table: List<List<String>>, title: Int, a: VersusHomeActivity) =
        table.single { it[0] == a.getString(title).trim() }.drop(1)

    /** East 1, dealer P1 wins a yakuman by ron from P2 (48000): P2 busts at -23000 and the end dialog opens. */
    private fun bustGame(vararg rules: Pair<SettingItem, Int>): VersusHomeActivity {
        val a = startGame(*rules)
        // A dealer yakuman ron is 48000: P1 25000 + 48000 = 73000 and P2 25000 - 48000 = -23000,
        // below zero, which ends the game under the default bust rule.
        win(a, 0, 1, Han.YAKUMAN)
        assertEquals(listOf(73000, -23000, 25000, 25000), scores(a))
        return a
    }


    /**
     * Reads every stored object of a class from the default Realm, which AppTest empties after
     * each test, so counts cover this test alone.
     */
    private fun <T : io.realm.RealmObject> stored(cls: Class<T>): List<T> = Realm.getDefaultInstance().where(cls).findAll().toList()

    @Test
    fun dealerPassesAfterHisWin() {
        val a = startGame(SettingItem.OYA_NAGARE to 1) // dealer continuation: chosen after a dealer win
        win(a, 0, null, Han.MANGAN) // dealer tsumo mangan, 4000 all
        assertTrue(dialogShown(a, OyaHoraNagareDialogFragment::class.java))
        // The neutral button passes the deal: East 2 with honba back to 0 and P2 as dealer.
        pressDialogButton(BUTTON_NEUTRAL) // pass the deal
        waitUntil { vm(a).field.value!!.kyoku == 2 }
        val field = vm(a).field.value!!
        assertEquals(Direction.EAST to 0, field.direction to field.honba)
        // A dealer tsumo mangan at 4000 all gives P1 25000 + 3 × 4000 = 37000 and leaves each
        // other player at 21000.
        assertEquals(listOf(37000, 21000, 21000, 21000), scores(a))
        assertEquals("P2", vm(a).participants.value!!.single { it.isParent }.name)
    }

    @Test
    fun dealerContinuesAfterHisWin() {
        val a = startGame(SettingItem.OYA_NAGARE to 1)
        win(a, 0, null, Han.MANGAN) // dealer tsumo mangan, 4000 all
        assertTrue(dialogShown(a, OyaHoraNagareDialogFragment::class.java))
        pressDialogButton(BUTTON_POSITIVE) // the dealer continues
        // A timeout from waitUntil is swallowed so that the assertion below reports the field
        // actually shown.
        runCatching { waitUntil { vm(a).field.value!!.honba == 1 } }
        val field = vm(a).field.value!!
        // The dealer keeps the deal: still East 1, now with one honba.
        assertEquals(listOf(Direction.EAST, 1, 1), listOf(field.direction, field.kyoku, field.honba))
        assertEquals("P1", vm(a).participants.value!!.single { it.isParent }.name)
    }

    @Test
    fun agariyameEndsTheGameInTheLastKyoku() {
        val a = startGame()
        win(a, 3, 0, Han.MANGAN) // East 1: P4 ron 8000 from P1
        win(a, 3, 1, Han.MANGAN) // East 2: from P2
        win(a, 3, 2, Han.MANGAN) // East 3: from P3
        win(a, 3, null, Han.MANGAN) // East 4: dealer P4 tsumo, 4000 all, and is top
        // After three 8000 rons P4 has 49000 and the others 17000 each; the 4000-all tsumo then
        // gives 61000 and 13000 each.
        assertEquals(listOf(13000, 13000, 13000, 61000), scores(a))
        // The agariyame dialog opens here after the dealer's win in the last kyoku; its positive
        // button stops the game.
        assertTrue(dialogShown(a, AgariyameDialogFragment::class.java))
        pressDialogButton(BUTTON_POSITIVE) // stop here
        waitUntil { dialogShown(a, EndGameDialogFragment::class.java) }
        // The game ends in East 4; no fifth kyoku is started.
        assertEquals(4, vm(a).field.value!!.kyoku)
        pressDialogButton(BUTTON_POSITIVE)
        val table = table(resultFragment(a))
        // ties at 13000 go by seat wind at East 4: P1 south, P2 west, P3 north
        assertEquals(listOf("2", "3", "4", "1"), row(table, R.string.enum_result_item_type_rank, a))
        // Sum point is (score - 30000) / 1000 plus uma, plus oka 20 for the top: P4 31 + 10 + 20 =
        // 61, P1 -17 + 5 = -12, P2 -17 - 5 = -22, P3 -17 - 10 = -27.
        assertEquals(listOf("-12.0", "-22.0", "-27.0", "61.0"), row(table, R.string.enum_result_item_type_sum_point, a))
    }

    @Test
    fun bustBonusGoesToTheChosenPlayer() {
        val a = bustGame(SettingItem.HAKOSHITA_BONUS to 10) // 10 points
        assertTrue(dialogShown(a, VersusHakoshitaBonusSelectDialogFragment::class.java))
        // Item 0 gives the bust bonus to P1.
        shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(0) // P1 gets it
        idle()
        waitUntil { dialogShown(a, EndGameDialogFragment::class.java) }
        pressDialogButton(BUTTON_POSITIVE)
        val table = table(resultFragment(a))
        assertEquals(listOf("10", "-10", "0", "0"), row(table, R.string.enum_result_item_type_tobi_bonus, a))
        // The bonus moves 10 from P2 to P1: P1 43 + 10 + 20 + 10 = 83 and P2 -53 - 10 - 10 = -73.
        // P3 and P4 tie at 25000 with P3 ranked higher, giving P3 -5 + 5 = 0 and P4 -5 - 5 = -10.
        assertEquals(listOf("83.0", "-73.0", "0.0", "-10.0"), row(table, R.string.enum_result_item_type_sum_point, a))
    }

    @Test
    fun endFromTheMenuGivesTheLeftoverToTheTop() {
        val a = startGame()
        win(a, 1, null, Han.MANGAN) // East 1: P2 tsumo 2000/4000
        // The riichi moves 1000 from P3's score to the table: 23000 becomes 22000 and kyotaku
        // becomes 1.
        click(home(a).requireView().findViewById<View>(boards[2]).findViewById(R.id.reachBtnOnScoreBoard)) // P3 riichi
        waitUntil { vm(a).field.value!!.kyotaku == 1 }
        assertEquals(listOf(21000, 33000, 22000, 23000), scores(a))
        endFromMenu(a)
        pressDialogButton(BUTTON_POSITIVE)
        val table = table(resultFragment(a))
        // Ending the game gives the 1000 left on the table to the top player: P2 goes from 33000
        // to 34000.
        assertEquals(listOf("21000", "34000", "22000", "23000"), row(table, R.string.enum_result_item_type_score, a))
        assertEquals(listOf("4", "1", "3", "2"), row(table, R.string.enum_result_item_type_rank, a))
        // P2 4 + 10 + 20 = 34, P4 -7 + 5 = -2, P3 -8 - 5 = -13, P1 -9 - 10 = -19.
        assertEquals(listOf("-19.0", "34.0", "-13.0", "-2.0"), row(table, R.string.enum_result_item_type_sum_point, a))
        // the unplayed East 2 is dropped from the stored game
        assertEquals(1, stored(KyokuObject::class.java).size)
    }

    @Test
    fun undoTheLastKyokuFromTheEndDialog() {
        // bustGame leaves the end-game dialog showing, which the next assertion checks before
        // undoing.
        val a = bustGame()
        assertTrue(dialogShown(a, EndGameDialogFragment::class.java))
        pressDialogButton(BUTTON_NEUTRAL) // back once
        waitUntil { scores(a) == listOf(25000, 25000, 25000, 25000) }
        assertEquals(1, vm(a).field.value!!.kyoku)
        // Undoing the only played kyoku leaves no StateObject or HoraObject in the store.
        assertEquals(0, stored(StateObject::class.java).size + stored(HoraObject::class.java).size)
        click(home(a).requireView().findViewById(R.id.historyBtnInVersusHomeFragment))
        val history = a.findViewById<RecyclerView>(R.id.rViewOnVersusHistoryFragment)
        // With nothing played, the history holds just the row for the kyoku in progress.
        assertEquals(listOf(a.getString(R.string.versus_history_adapter_now_progress)),
            views<TextView>(history).filter { it.id == R.id.historyContentTextViewOfHistoryListItem }.map { it.text.toString() })
    }

    @Test
    fun yakitoriPenaltyAtTheEnd() {
        // score yakitori, field split: 3000 paid by the players who never won
        val a = startGame(SettingItem.YAKITORI_UNIT to 2, SettingItem.YAKITORI_SCORE to 0)
        win(a, 1, null, Han.MANGAN) // P2 tsumo: only P2 is out of yakitori
        endFromMenu(a)
        pressDialogButton(BUTTON_POSITIVE)
        // Confirming the end opens the yakitori check first; its positive button applies the
        // penalty before the results are shown.
        waitUntil { dialogShown(a, VersusYakitoriCheckDialogFragment::class.java) }
        pressDialogButton(BUTTON_POSITIVE) // reflect
        val table = table(resultFragment(a))
        // P1, P3 and P4 each pay 1000 and P2 receives the 3000: 21000 becomes 20000, 33000 becomes
        // 36000, and 23000 becomes 22000.
        assertEquals(listOf("20000", "36000", "22000", "22000"), row(table, R.string.enum_result_item_type_score, a))
        // P3 and P4 tie at 22000. In East 2, with P2 as dealer, P3 sits South and ranks above P4:
        // P3 -8 + 5 = -3, P4 -8 - 5 = -13, P1 -10 - 10 = -20, P2 6 + 10 + 20 = 36.
        assertEquals(listOf("-20.0", "36.0", "-3.0", "-13.0"), row(table, R.string.enum_result_item_type_sum_point, a))
    }

    @Test
    fun finalResultsAreStored() {
        val a = startGame()
        win(a, 1, null, Han.MANGAN) // East 1: P2 tsumo 2000/4000
        win(a, 0, 2, Han.YAKUMAN) // East 2: P1 (child) ron 32000 from P3, who busts
        // P1, as dealer, paid 4000 in East 1 and so had 21000; P1 21000 + 32000 = 53000 and P3
        // 23000 - 32000 = -9000, below zero, so the end dialog follows.
        assertEquals(listOf(53000, 33000, -9000, 23000), scores(a))
        assertTrue(dialogShown(a, EndGameDialogFragment::class.java))
        pressDialogButton(BUTTON_POSITIVE)
        resultFragment(a)
        val results = stored(ResultObject::class.java).sortedBy { it.playerName }
        // Sorted by name, so the list reads P1 to P4: P3 at -9000 is fourth and P4 at 23000 third.
        assertEquals(listOf(1, 2, 4, 3), results.map { it.rank })
        assertEquals(listOf(53000, 33000, -9000, 23000), results.map { it.rawScore })
        // score point against 30000, uma 10/5/-5/-10, oka 20 to the top
        assertEquals(listOf(53.0, 8.0, -49.0, -12.0), results.map { it.point })
        // Oka is (30000 - 25000) × 4 / 1000 = 20, all of it to the top player.
        assertEquals(listOf(20.0, 0.0, 0.0, 0.0), results.map { it.oka })
    }

    @Test
    fun backToAnEarlierKyokuFromTheHistory() {
        val a = startGame()
        win(a, 1, null, Han.MANGAN) // East 1: P2 tsumo
        win(a, 2, 0, Han.MANGAN) // East 2: P3 ron 8000 from P1
        // East 2 ron moves 8000 from P1 (21000 to 13000) to P3 (23000 to 31000).
        assertEquals(listOf(13000, 33000, 31000, 23000), scores(a))
        click(home(a).requireView().findViewById(R.id.historyBtnInVersusHomeFragment))
        val history = a.findViewById<RecyclerView>(R.id.rViewOnVersusHistoryFragment)
        // The history shows the two played kyoku plus the row of the one in progress.
        assertEquals(3, history.adapter!!.itemCount)
        clickRow(history, 0) // East 1
        // Confirming the return restores the state at the start of East 1: all scores 25000 and P1
        // dealer again.
        pressDialogButton(BUTTON_POSITIVE)
        waitUntil { scores(a) == listOf(25000, 25000, 25000, 25000) }
        assertEquals(1, vm(a).field.value!!.kyoku)
        assertEquals("P1", vm(a).participants.value!!.single { it.isParent }.name)
    }

    @Test
    fun historyAfterAnUndoKeepsTheEarlierKyoku() {
        val a = bustGame()
        pressDialogButton(BUTTON_NEUTRAL) // back once
        waitUntil { scores(a) == listOf(25000, 25000, 25000, 25000) }
        win(a, 0, 1, Han.MANGAN) // East 1 replayed: dealer P1 ron 12000 from P2, East 1 one honba
        waitUntil { vm(a).field.value!!.honba == 1 }
        // A dealer mangan ron is 12000: P1 37000 and P2 13000; the dealer's win adds the honba
        // waited for above.
        assertEquals(listOf(37000, 13000, 25000, 25000), scores(a))
        click(home(a).requireView().findViewById(R.id.historyBtnInVersusHomeFragment))
        clickRow(a.findViewById(R.id.rViewOnVersusHistoryFragment), 0) // East 1
        pressDialogButton(BUTTON_POSITIVE)
        // The timeout is swallowed so that the assertion below reports the scores actually shown.
        runCatching { waitUntil { scores(a) == listOf(25000, 25000, 25000, 25000) } }
        assertEquals(listOf(25000, 25000, 25000, 25000), scores(a))
        // Returning to East 1 also clears the honba added by the replayed dealer win.
        assertEquals(0, vm(a).field.value!!.honba)
    }

    private fun openEdit(a: VersusHomeActivity): Fragment {
        click(home(a).requireView().findViewById(R.id.editBtnInVersusHomeFragment))
        idle(10)
        // The edit screen is looked up by its container, the same container that holds the game
        // screen's fragments.
        return a.supportFragmentManager.findFragmentById(R.id.activity_versus_home_fragment_container)!!
    }

    /**
     * Scores are typed in hundreds: "300" stands for 30000, as the wait in
     * editScoresAndHonbaByHand shows.
     */
    private fun typeScore(edit: Fragment, board: Int, hundreds: String) =
        edit.requireView().findViewById<View>(board).findViewById<EditText>(R.id.scoreEditTextViewOnEditBoard).setText(hundreds)

    @Test
    fun editScoresAndHonbaByHand() {
        val a = startGame()
        val edit = openEdit(a)
        typeScore(edit, R.id.bottomEditBoardOnEditFragment, "300")
        typeScore(edit, R.id.rightEditBoardOnEditFragment, "200")
        edit.requireView().findViewById<EditText>(R.id.honbaEditViewOnEditFragment).setText("2")
        click(edit.requireView().findViewById(R.id.decideButtonOnEditFragment))
        pressDialogButton(BUTTON_POSITIVE)
        // 30000 + 20000 + 25000 + 25000 = 100000, so the edit is accepted, and the typed honba of
        // 2 is applied with it.
        waitUntil { scores(a) == listOf(30000, 20000, 25000, 25000) }
        assertEquals(2, vm(a).field.value!!.honba)
    }

    @Test
    fun threePlayerWindChosenByHand() {
        val title = startApp()
        // Tab 1 of modeTab selects the three-player game that this test plays.
        click(title.findViewById<TabLayout>(R.id.modeTab).getTabAt(1)!!.view)
        click(title.findViewById(R.id.gameStartButton))
        pressDialogButton(BUTTON_POSITIVE)
        waitUntil { shadowOf(title).peekNextStartedActivity() != null }
        val edit = openEdit(startNext(title))
        val seats = listOf(R.id.bottomEditBoardOnEditFragment, R.id.rightEditBoardOnEditFragment, R.id.topEditBoardOnEditFragment)
            .map { edit.requireView().findViewById<View>(it).findViewById<TextView>(R.id.directionButtonOnEditBoard) }
        // At the start, P1 to P3 sit East, South and West.
        waitUntil { seats.map { it.text.toString() } == listOf("東", "南", "西") }
        click(seats[1]) // P2 (South) becomes East: everyone turns the same steps over three winds
        shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(0)
        idle()
        // On timeout, the assertion reports the winds actually shown.
        runCatching { waitUntil { seats.map { it.text.toString() } == listOf("西", "東", "南") } }
            .onFailure { assertEquals(listOf("西", "東", "南"), seats.map { it.text.toString() }) }
    }

    @Test
    fun threePlayerEmptySeatMovedByHandKeepsEveryPlayer() {
        val title: TitleActivity = startApp()
        click(title.findViewById<TabLayout>(R.id.modeTab).getTabAt(1)!!.view)
        click(title.findViewById(R.id.gameStartButton))
        pressDialogButton(BUTTON_POSITIVE)
        waitUntil { shadowOf(title).peekNextStartedActivity() != null }
        val a: VersusHomeActivity = startNext(title)
        val edit = openEdit(a)
        click(edit.requireView().findViewById(R.id.seatPositionButtonOnEditFragment))
        shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(0) // the top seat becomes the empty one
        idle()
        click(edit.requireView().findViewById(R.id.decideButtonOnEditFragment))
        pressDialogButton(BUTTON_POSITIVE)
        // The edit fragment is removed once the seat change is accepted.
        waitUntil { !edit.isAdded }
        // P3 moves from the top to the left seat; nobody is lost or seated twice.
        runCatching { waitUntil { vm(a).participants.value!!.map { it.name } == listOf("P1", "P2", "P3") } }
        // The wait's timeout is swallowed so that this assertion reports the names actually shown.
        assertEquals(listOf("P1", "P2", "P3"), vm(a).participants.value!!.map { it.name })
    }

    @Test
    fun editIsRefusedWhenTheScoreOrChipSumIsWrong() {
        val a = startGame()
        val edit = openEdit(a)
        typeScore(edit, R.id.bottomEditBoardOnEditFragment, "300")
        click(edit.requireView().findViewById(R.id.decideButtonOnEditFragment))
        pressDialogButton(BUTTON_POSITIVE)
        // With only P1 changed, the sum is 30000 + 3 × 25000 = 105000 against the 100000 required,
        // so the edit is refused with a toast naming both sums.
        waitUntil { latestToast() == a.getString(R.string.invalid_score_sum, 100000, 105000) }
        typeScore(edit, R.id.rightEditBoardOnEditFragment, "200")
        edit.requireView().findViewById<View>(R.id.topEditBoardOnEditFragment).findViewById<EditText>(R.id.chipEditTextViewOnEditBoard).setText("25")
        click(edit.requireView().findViewById(R.id.decideButtonOnEditFragment))
        pressDialogButton(BUTTON_POSITIVE)
        // With P2 at 20000 the scores sum to 100000 again, so the typed chips are what is refused
        // this time.
        waitUntil { latestToast() == a.getString(R.string.invalid_chip_sum, 80) }
        assertEquals(listOf(25000, 25000, 25000, 25000), scores(a))
        // Refused edits leave the scores unchanged and the edit screen open.
        assertTrue(edit.isResumed)
    }

    @Test
    fun saveKeepsTheFinishedGame() {
        val a = bustGame()
        pressDialogButton(BUTTON_POSITIVE)
        val result = resultFragment(a)
        a.onBackPressedDispatcher.onBackPressed()
        // Back is refused with a toast until the game is saved or discarded.
        assertEquals(a.getString(R.string.error_select_save_or_trash), latestToast())
        click(result.requireView().findViewById(R.id.saveButton))
        assertEquals(TitleActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
        assertEquals(1, stored(GameObject::class.java).size)
        // Saving returns to the title screen and keeps one GameObject with a ResultObject for each
        // of the four players.
        assertEquals(4, stored(ResultObject::class.java).size)
    }

    @Test
    fun discardDeletesTheGame() {
        val a = bustGame()
        pressDialogButton(BUTTON_POSITIVE)
        val result = resultFragment(a)
        click(result.requireView().findViewById(R.id.notSaveButton))
        // Not saving asks for confirmation first; its positive button deletes the game and its
        // results.
        pressDialogButton(BUTTON_POSITIVE)
        waitUntil { a.isFinishing }
        assertEquals(TitleActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals(0, stored(GameObject::class.java).size)
        assertEquals(0, stored(ResultObject::class.java).size)
    }

    @Test
    fun resultTableShowsTheStoredResultsAndTheHistory() {
        val a = bustGame()
        pressDialogButton(BUTTON_POSITIVE)
        val result = resultFragment(a)
        val table = table(result)
        val stored = stored(ResultObject::class.java).sortedBy { it.playerName }
        assertEquals(stored.map { it.playerName }, row(table, R.string.enum_result_item_type_name, a))
        assertEquals(stored.map { "${it.rank}" }, row(table, R.string.enum_result_item_type_rank, a))
        assertEquals(stored.map { "${it.rawScore}" }, row(table, R.string.enum_result_item_type_score, a))
        // Uma by rank: P1 first +10, P2 fourth -10, P3 second +5 and P4 third -5, since P3 ranks
        // above P4 at the same 25000.
        assertEquals(listOf("10", "-10", "5", "-5"), row(table, R.string.enum_result_item_type_uma, a))
        assertEquals(stored.map { "%.1f".format(it.point) }, row(table, R.string.enum_result_item_type_sum_point, a))
        // P1 43 + 10 + 20 = 73, P2 -53 - 10 = -63, P3 -5 + 5 = 0, P4 -5 - 5 = -10, with no bust
        // bonus set.
        assertEquals(listOf("73.0", "-63.0", "0.0", "-10.0"), row(table, R.string.enum_result_item_type_sum_point, a))
        // every row's cells start where the name row's cells start
        val rows = result.requireView().findViewById<android.view.ViewGroup>(R.id.tableLayoutOfVersusResultTable)
        // The window x position of each cell in row i, used to compare column starts across rows.
        fun lefts(i: Int) = views<TextView>(rows.getChildAt(i)).map { IntArray(2).also(it::getLocationInWindow)[0] }
        (0 until rows.childCount).forEach { assertEquals(lefts(0), lefts(it)) }
        page(result, 1)
        val history = result.requireView().findViewById<RecyclerView>(R.id.rViewOnVersusResultHistory)
        waitUntil { history.childCount > 0 }
        // One history row per line: the kyoku header, then the win.
        assertEquals(listOf("東1局 0本場 供託0本", "ロン P1 48000点・放銃 P2"), views<TextView>(history).map { it.text.toString() })
    }

    @Test
    fun analyticsShowTheirPromotionUnpaid() {
        val a = bustGame()
        pressDialogButton(BUTTON_POSITIVE)
        val result = resultFragment(a)
        page(result, 2)
        val promote = result.requireView().findViewById<View>(R.id.promoteViewParent)
        assertEquals(View.VISIBLE, promote.visibility)
        val content = result.requireView().findViewById<android.view.ViewGroup>(R.id.linearLayoutOnVersusResultDetail)
        // The analytics are added after the page opens, so the count is waited for before being
        // checked.
        waitUntil { content.childCount >= 9 }
        assertEquals(9, content.childCount) // score graph and eight rate tables, under the promotion
        click(result.requireView().findViewById(R.id.watchAdButtonOnResultDetailFragment))
        // The watch-ad button asks first with the reward dialog; its positive button starts the
        // reward path.
        assertEquals(a.getString(R.string.reward_dialog_game_detail_title), shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).title)
        pressDialogButton(BUTTON_POSITIVE)
        // AdMob with no ad loaded grants the reward at once; the i-mobile stand-in shows no ad, so the promotion stays
        val admob = ViewModelProvider(result.childFragmentManager.fragments.single { it is VersusResultDetailFragment })[AdHelperViewModel::class.java].shouldUseAdmob.value!!
        assertEquals(if (admob) View.GONE else View.VISIBLE, promote.visibility)
    }
}
