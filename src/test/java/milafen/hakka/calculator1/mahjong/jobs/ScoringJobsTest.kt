/*
 * Robolectric UI tests that start a game from the title screen, then drive the versus scoring
 * screen through wins, riichi, melds, multi-win entry, draws and chombo. They check the board
 * texts, the field line and the records stored in Realm. startGame opens VersusHomeActivity. home,
 * boards, scores and field read its views. recordWin and registerWin drive the dialogs and the
 * han/fu list. stored reads back what was saved. Every test must start a game before reading the
 * boards, because home looks up the fragment by tag and fails with a null-pointer error if it is
 * not attached yet.
 */
package milafen.hakka.calculator1.mahjong.jobs

import android.app.AlertDialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import kotlinx.coroutines.runBlocking
import milafen.hakka.calculator1.mahjong.AppTest
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.TitleActivity
import milafen.hakka.calculator1.mahjong.component.TenpaiBoard
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusHomeBinding
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.myEnum.Han
import milafen.hakka.calculator1.mahjong.myEnum.forRule.ChipUnit
import milafen.hakka.calculator1.mahjong.myEnum.forRule.ChomboType
import milafen.hakka.calculator1.mahjong.myEnum.forRule.KyokuType
import milafen.hakka.calculator1.mahjong.realm.ChomboObject
import milafen.hakka.calculator1.mahjong.realm.HoraObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.repository.RuleUpdateParams
import milafen.hakka.calculator1.mahjong.ui.store.storeHome.StoreHomeViewModel
import milafen.hakka.calculator1.mahjong.ui.utilViews.horaTable.VersusHoraInputTableViewModel
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Scoring during a game, from the Versus tab's start button on. */
class ScoringJobsTest : AppTest() {


    /**
     * Index 1 of the mode tab is chosen before idling, so the three-player selection has settled
     * before the start tap. The test then waits until the title activity has queued the next
     * activity, because startNext launches exactly that activity.
     */
    private fun startGame(threePlayers: Boolean = false): VersusHomeActivity {
        val title = startApp()
        if (threePlayers) title.findViewById<TabLayout>(R.id.modeTab).getTabAt(1)!!.select()
        idle()
        click(title.findViewById(R.id.gameStartButton))
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        waitUntil { shadowOf(title).peekNextStartedActivity() != null }
        return startNext(title)
    }

    /**
     * The fragment is found by tag on every call, so callers get the current view and never keep a
     * stale binding. The non-null assertions throw if the fragment or its binding is not there
     * yet.
     */
    private fun home(a: VersusHomeActivity): FragmentVersusHomeBinding =
        DataBindingUtil.getBinding(a.supportFragmentManager.findFragmentByTag("VersusHomeFragment")!!.requireView())!!

    /** The boards of P1 (East, bottom), P2 (right), P3 (top), P4 (left). */
    private fun boards(a: VersusHomeActivity) = home(a).run { listOf(bottomScoreBoard, rightScoreBoard, topScoreBoard, leftScoreBoard) }

    /**
     * Scores are compared as strings, not numbers, because in difference mode the same view shows
     * values like "+1000".
     */
    private fun scores(a: VersusHomeActivity) = boards(a).map { it.binding.scoreTextViewOnScoreBoard.text.toString() }

    /**
     * For example, this yields "東1局 0本場 供託0本": the kyoku, honba and kyotaku texts joined by single
     * spaces.
     */
    private fun field(a: VersusHomeActivity) = home(a).topFieldInfo.binding.run {
        listOf(kyokuTextView, honbaTextView, kyotakuTextView).joinToString(" ") { it.text }
    }

    /**
     * The expected values follow board order, P1 to P4. For example, 25000 must match the text
     * "25000" exactly, with no grouping separators.
     */
    private fun waitScores(a: VersusHomeActivity, vararg expected: Int) =
        waitUntil { scores(a) == expected.map { it.toString() } }

    private fun chooseItem(label: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val items = shadowOf(dialog).items.map { it.toString() }
        // A missing label gives an index of -1, so check fails and lists the labels on offer
        // instead of clicking a wrong item.
        shadowOf(dialog).clickOnItem(items.indexOf(label).also { check(it >= 0) { "$label not in $items" } })
        idle()
    }

    /**
     * Only children attached to the RecyclerView are searched, so a row scrolled out of view is
     * not found. It returns null while the list is not on screen.
     */
    private fun row(a: VersusHomeActivity, title: String): View? =
        a.findViewById<RecyclerView>(R.id.hanFuSelectRV)?.let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }
                .firstOrNull { r -> views<TextView>(r).any { it.text.toString() == title } }
        }

    private fun tapRow(a: VersusHomeActivity, title: String) {
        // The han's position in Han.values() is used as the adapter position for scrolling. A fu
        // title such as "3飜30符" is not a han label, gives -1, and is looked up only among the
        // visible rows.
        val han = Han.values().map { a.getString(it.id) }.indexOf(title)
        if (han >= 0) waitUntil { a.findViewById<RecyclerView>(R.id.hanFuSelectRV)?.also { it.scrollToPosition(han) } != null }
        waitUntil { row(a, title) != null }
        click(row(a, title)!!)
    }

    /** Taps a board, picks the action, enters han (and fu) and confirms the score change. */
    private fun recordWin(a: VersusHomeActivity, seat: Int, action: String, han: String, fu: String? = null) {
        // Seat indexes boards, so 0 is P1. A fu row's title is the han text plus the fu text, for
        // example "3飜" + "30符".
        click(boards(a)[seat].binding.scoreBoardView)
        chooseItem(action)
        tapRow(a, han)
        fu?.let { tapRow(a, han + it) }
        // The wait checks the dialog title, so the positive button goes to the score-move
        // confirmation and not to an earlier item dialog.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true && shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).title == "点数移動の確認" }
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
    }

    /**
     * Opens Realm with a default-built configuration and copies every stored row of the class into
     * a list.
     */
    private fun <T : RealmModel> stored(cls: Class<T>): List<T> = Realm.getInstance(RealmConfiguration.Builder().build()).where(cls).findAll().toList()

    @Test
    fun scoreTable() {
        val a = startGame()
        waitScores(a, 25000, 25000, 25000, 25000)
        assertEquals(listOf("P1 東", "P2 南", "P3 西", "P4 北"), boards(a).map { "${it.binding.nameTextViewOnScoreBoard.text} ${it.binding.directionTextViewOnScoreBoard.text}" })
        assertEquals("東1局 0本場 供託0本", field(a))
        // Infix `and` binds tighter than `!=`, so this tests whether the keep-screen-on bit is set
        // in the window flags.
        assertTrue(a.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // A back press must only show a toast telling the player to end the game from the menu;
        // the activity keeps running.
        a.onBackPressedDispatcher.onBackPressed()
        assertEquals("対局終了は右上のメニューから行ってください。", latestToast())
        assertEquals(false, a.isFinishing)
    }

    @Test
    fun threePlayerTableAndTsumo() {
        val a = startGame(threePlayers = true)
        waitUntil { scores(a).take(3) == listOf("30000", "30000", "30000") }
        // In three-player mode the fourth, left-hand board is INVISIBLE rather than GONE, so the
        // layout of the others is unchanged.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE), boards(a).map { it.visibility })
        assertEquals(listOf("P1 東", "P2 南", "P3 西"), boards(a).take(3).map { "${it.binding.nameTextViewOnScoreBoard.text} ${it.binding.directionTextViewOnScoreBoard.text}" })
        // 3 players without tsumo loss: a non-dealer's 30 fu 3 han tsumo is 1500 from the other child, 2500 from the dealer.
        recordWin(a, 1, "ツモ", "3飜", "30符")
        // Seat 1 is P2, a non-dealer. P1 pays 2500 (30000 → 27500), P3 pays 1500 (→ 28500), and P2
        // gets 4000 (→ 34000). A non-dealer win moves play to East 2.
        waitUntil { scores(a).take(3) == listOf("27500", "34000", "28500") }
        waitUntil { field(a) == "東2局 0本場 供託0本" }
    }

    @Test
    fun riichiAndMeld() {
        val a = startGame()
        val p2 = boards(a)[1].binding
        click(p2.reachBtnOnScoreBoard)
        // Riichi takes 1000 from P2's 25000 and adds one stick to the kyotaku count.
        waitScores(a, 25000, 24000, 25000, 25000)
        waitUntil { field(a) == "東1局 0本場 供託1本" }
        assertEquals(View.VISIBLE, home(a).rightReachBar.visibility)
        click(p2.furoBtnOnScoreBoard) // a meld cancels the riichi and gives the stick back
        waitScores(a, 25000, 25000, 25000, 25000)
        waitUntil { field(a) == "東1局 0本場 供託0本" }
        assertEquals(View.INVISIBLE, home(a).rightReachBar.visibility)
        // After the meld, tapping meld again and then riichi twice must leave no stick out and
        // every score back at 25000.
        click(p2.furoBtnOnScoreBoard)
        click(p2.reachBtnOnScoreBoard)
        click(p2.reachBtnOnScoreBoard) // cancel
        waitScores(a, 25000, 25000, 25000, 25000)
        waitUntil { field(a) == "東1局 0本場 供託0本" }
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theRiichiSticksShowOnAPhone() {
        val a = startGame()
        click(boards(a)[1].binding.reachBtnOnScoreBoard)
        click(boards(a)[2].binding.reachBtnOnScoreBoard)
        waitUntil { field(a) == "東1局 0本場 供託2本" }
        // unpaid: the ads show and the bottom bar is hidden, so the top bar must show all three texts
        assertEquals(View.GONE, home(a).bottomFieldInfoBar.visibility)
        // each line of the bar must be as wide as its texts at about one em a character
        val bar = home(a).topFieldInfo.binding.root as ViewGroup
        // The usable width is the bar's width less its horizontal padding.
        val room = bar.width - bar.paddingLeft - bar.paddingRight
        // Text views that share a top coordinate are on the same visual line of the bar, so each
        // group is checked on its own.
        views<TextView>(bar).groupBy { it.top }.values.forEach { line ->
            val need = line.sumOf { it.text.length * it.textSize.toDouble() + (it.layoutParams as ViewGroup.MarginLayoutParams).marginEnd }
            assertTrue("${line.map { it.text }} needs ${need}px of ${room}px", need <= room)
        }
    }

    @Test
    fun pointDifferences() {
        val a = startGame()
        click(boards(a)[1].binding.reachBtnOnScoreBoard)
        waitScores(a, 25000, 24000, 25000, 25000)
        val diff = boards(a)[1].binding.root.findViewById<View>(R.id.diffBtnOnScoreBoard)
        val t = SystemClock.uptimeMillis()
        // Both events use the same timestamp and the point (0, 0). The difference view must last
        // only while the button is held down.
        diff.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // While held, other players show their lead over P2 (25000 − 24000 = +1000), and P2's own
        // board shows "+24000".
        waitUntil { scores(a) == listOf("+1000", "+24000", "+1000", "+1000") }
        diff.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0f, 0f, 0))
        waitScores(a, 25000, 24000, 25000, 25000)
    }

    @Test
    fun singleWinTsumoAndRon() {
        val a = startGame()
        // The dealer P1 rons P2 with 30 fu 3 han: 5800; the dealer keeps the seat, 1 honba.
        recordWin(a, 0, "ロン -> P2", "3飜", "30符")
        // 5800 moves from P2 (25000 → 19200) to P1 (→ 30800).
        waitScores(a, 30800, 19200, 25000, 25000)
        waitUntil { field(a) == "東1局 1本場 供託0本" }
        // P3 riichis, then tsumos 30 fu 3 han: 1000/2000 plus 100 a honba from each, and the stick.
        click(boards(a)[2].binding.reachBtnOnScoreBoard)
        waitScores(a, 30800, 19200, 24000, 25000)
        recordWin(a, 2, "ツモ", "3飜", "30符")
        // P1 pays 2000 + 100 (→ 28700). P2 and P4 each pay 1000 + 100 (→ 18100, 23900). P3 gets
        // 4000 + 300 + the 1000 stick, 24000 → 29300.
        waitScores(a, 28700, 18100, 29300, 23900)
        waitUntil { field(a) == "東2局 0本場 供託0本" }
        // The deal passes to P2, so the winds turn: P2 is now East and P1 is North.
        assertEquals(listOf("北", "東", "南", "西"), boards(a).map { it.binding.directionTextViewOnScoreBoard.text.toString() })

        val kyoku = stored(KyokuObject::class.java).sortedBy { it.index }
        // Only the two finished kyoku have their type checked. The third is the one in play.
        assertEquals(listOf("EAST 1 0 HORA", "EAST 1 1 HORA", "EAST 2 0"), kyoku.mapIndexed { i, k -> "${k.direction} ${k.kyoku} ${k.honba}" + if (i < 2) " ${k.type}" else "" })
        val horas = stored(HoraObject::class.java).sortedBy { it.kyoku!!.index }
        // Honba 300 is 3 × 100 for one honba, and the kyotaku is the single 1000 stick. A tsumo
        // has no discarder, so hoju is null.
        assertEquals(listOf("P1 ロン 5800 0 0 P2", "P3 ツモ 4000 300 1000 null"), horas.map { "${it.playerName} ${it.horaStyle} ${it.score} ${it.honbaScore} ${it.kyotakuScore} ${it.hoju?.playerName}" })
        // The states saved against kyoku index 1 hold the scores as they stood after P3's tsumo.
        val states = stored(StateObject::class.java).filter { it.kyoku!!.index == 1 }.sortedBy { it.playerName }
        assertEquals(listOf(28700, 18100, 29300, 23900), states.map { it.score })
    }

    @Test
    fun diceForWaremeBehindPurchase() {
        val a = startGame()
        click(home(a).rollDiceBtnInVersusHomeFragment)
        val offer = a.supportFragmentManager.findFragmentByTag("InAppPurchaseItemDialog") as DialogFragment
        // Without the purchase, the dice button only opens the purchase offer.
        assertTrue(offer.dialog!!.isShowing)
        offer.dismiss()
        // Only the test itself sets the purchase flag.
        runBlocking { ViewModelProvider(a)[StoreHomeViewModel::class.java].preferenceRepository.purchase(PurchasableItem.DICE) }
        click(home(a).rollDiceBtnInVersusHomeFragment)
        val sum = home(a).rightDiceOnVersusHome.value + home(a).leftDiceOnVersusHome.value
        // Counting from the dealer: 1 East, 2 South, 3 West, 4 North, 5 East again. For example, a
        // sum of 7 gives (7 + 3) % 4 = 2, which is P3, West.
        val seat = (sum + 3) % 4 // 1 East (P1), 2 South, 3 West, 4 North, 5 East ...
        // Exactly one board, the one at the computed seat, must show the wareme mark.
        waitUntil { boards(a).map { it.binding.waremeTextViewOnScoreBoard.visibility == View.VISIBLE } == (0..3).map { it == seat } }
    }

    private fun openMultiWin(a: VersusHomeActivity) {
        click(home(a).endKyokuBtnInVersusHomeFragment)
        // The positive button of the end-kyoku dialog opens the win list. The draw test uses the
        // neutral button instead.
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
    }

    private fun multiRows(a: VersusHomeActivity) = a.findViewById<RecyclerView>(R.id.rvOnMultiHoraFragment)

    /** On the register screen: winner, tsumo/ron, score and pao, each when given, then register. */
    private fun registerWin(a: VersusHomeActivity, winner: String?, how: String?, han: String, fu: String? = null, pao: String? = null) {
        // Each optional step is skipped when its value is null. This lets the second ron keep the
        // discarder already chosen, and lets an edit keep the winner it had.
        winner?.let { click(a.findViewById(R.id.horaPlayerSelectBtnOnMultiHoraSetRegisterFragment)); chooseItem(it) }
        how?.let { click(a.findViewById(R.id.hojuSelectButtonOnMultiHoraSetRegisterFragment)); chooseItem(it) }
        click(a.findViewById(R.id.scoreButtonOnMultiHoraSetRegisterFragment))
        tapRow(a, han)
        fu?.let { tapRow(a, han + it) }
        // This waits until the han/fu list has closed and the register screen is back before pao
        // or register is pressed.
        waitUntil { a.findViewById<View>(R.id.registerButtonOnMultiHoraSetRegisterFragment) != null }
        pao?.let { click(a.findViewById(R.id.paoButtonOnMultiHoraSetRegisterFragment)); chooseItem(it) }
        click(a.findViewById(R.id.registerButtonOnMultiHoraSetRegisterFragment))
        // Registering returns to the list, whose RecyclerView must exist before rows are counted.
        waitUntil { multiRows(a) != null }
    }

    private fun finishMultiWin(a: VersusHomeActivity) {
        click(a.findViewById(R.id.finishBtnOnOnMultiHoraSetFragment))
        // Finishing asks for confirmation, which must be showing before its positive button is
        // pressed.
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
    }

    @Test
    fun doubleRonWithPao() {
        val a = startGame()
        openMultiWin(a)
        click(a.findViewById(R.id.addButtonOnMultiHoraFragment))
        click(a.findViewById(R.id.hojuSelectButtonOnMultiHoraSetRegisterFragment))
        // Choosing the discarder before the winner is refused with a toast.
        assertEquals("和了者を選択してください", latestToast())
        click(a.findViewById(R.id.horaPlayerSelectBtnOnMultiHoraSetRegisterFragment))
        chooseItem("P2")
        click(a.findViewById(R.id.paoButtonOnMultiHoraSetRegisterFragment))
        // Pao can be chosen only for a yakuman, so after a 3-han entry it is refused.
        assertEquals("包は役満のときだけ選択できます", latestToast())
        registerWin(a, null, "ロン → P4", "3飜", "30符")
        // The second win is a ron on the same discard: P4 is already chosen as the discarder.
        click(a.findViewById(R.id.addButtonOnMultiHoraFragment))
        registerWin(a, "P3", null, "役満", pao = "P1")
        waitUntil { multiRows(a).childCount == 2 }
        finishMultiWin(a)
        // P2: non-dealer 30 fu 3 han, 3900 from P4. P3: yakuman 32000, half from P4, half from the pao P1.
        waitScores(a, 9000, 28900, 57000, 5100)
        waitUntil { field(a) == "東2局 0本場 供託0本" }
        val horas = stored(HoraObject::class.java).sortedBy { it.playerName }
        assertEquals(listOf("P2 ロン 3900 P4 null", "P3 ロン 32000 P4 P1"), horas.map { "${it.playerName} ${it.horaStyle} ${it.score} ${it.hoju?.playerName} ${it.pao?.playerName}" })
        assertEquals(KyokuType.HORA, stored(KyokuObject::class.java).single { it.index == 0 }.type)
        // the win screen opens again in the same game, and stays open
        openMultiWin(a)
        // The second opening must still be showing after extra idling, not closed by what is left
        // from the first.
        idle(10)
        assertTrue(multiRows(a)?.isShown == true)
    }

    @Test
    fun chipButtonsCountAndAnUnfinishedWinIsNotLeft() {
        val title: TitleActivity = startApp()
        // Only the test itself sets the purchase flag.
        runBlocking {
            ViewModelProvider(title)[StoreHomeViewModel::class.java].preferenceRepository.run {
                purchase(PurchasableItem.BETTING)
                // Chips are counted in score with a rate of 1000. With the betting purchase set,
                // the chip buttons appear.
                updateRule(RuleUpdateParams(chipUnit = ChipUnit.SCORE, chipRate = 1000))
            }
        }
        click(title.findViewById(R.id.gameStartButton))
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        waitUntil { shadowOf(title).peekNextStartedActivity() != null }
        val a: VersusHomeActivity = startNext(title)
        openMultiWin(a)
        click(a.findViewById(R.id.addButtonOnMultiHoraFragment))
        click(a.findViewById(R.id.horaPlayerSelectBtnOnMultiHoraSetRegisterFragment))
        chooseItem("P2")
        val plus = a.findViewById<View>(R.id.chipPlusBtnOnMultiHoraRegisterFragment)
        assertTrue(plus.isShown)
        click(plus)
        click(plus)
        click(a.findViewById(R.id.chipMinusBtnOnMultiHoraRegisterFragment))
        idle()
        // Plus, plus, minus gives 1 chip on the hora held by the activity-scoped input table view
        // model.
        assertEquals(1, ViewModelProvider(a)[VersusHoraInputTableViewModel::class.java].hora.value!!.chip)
        // Without a score the win is refused, and the screen stays with what was entered.
        click(a.findViewById(R.id.registerButtonOnMultiHoraSetRegisterFragment))
        idle()
        assertEquals(a.getString(R.string.error_invalid_input_value), latestToast())
        assertTrue(a.findViewById<View>(R.id.registerButtonOnMultiHoraSetRegisterFragment)?.isShown == true)
    }

    @Test
    fun editAndDeleteAWinInTheList() {
        val a = startGame()
        openMultiWin(a)
        click(a.findViewById(R.id.addButtonOnMultiHoraFragment))
        registerWin(a, "P2", "ロン → P4", "3飜", "30符")
        click(a.findViewById(R.id.addButtonOnMultiHoraFragment))
        // A mangan entry needs no fu row. P4, already the discarder, is kept.
        registerWin(a, "P3", null, "満貫")
        waitUntil { multiRows(a).childCount == 2 }
        click(multiRows(a).getChildAt(0))
        // Tapping a row opens a dialog: positive deletes the win, neutral edits it.
        pressDialogButton(AlertDialog.BUTTON_POSITIVE) // delete P2's win
        waitUntil { multiRows(a).childCount == 1 }
        click(multiRows(a).getChildAt(0))
        pressDialogButton(AlertDialog.BUTTON_NEUTRAL) // edit P3's win: 4 han 30 fu
        registerWin(a, null, null, "4飜", "30符")
        finishMultiWin(a)
        // Non-dealer 30 fu 4 han ron: 30 x 2^6 x 4 = 7680, rounded up to 7700.
        waitScores(a, 25000, 25000, 32700, 17300)
        // Only the edited win is stored. Its han is read back from hanStr through Han.fromRealmId.
        assertEquals(listOf("P3 HAN4 7700"), stored(HoraObject::class.java).map { "${it.playerName} ${Han.fromRealmId(it.hanStr)} ${it.score}" })
    }

    @Test
    fun drawWithTenpaiRenchanAndHonba() {
        val a = startGame()
        click(boards(a)[1].binding.reachBtnOnScoreBoard)
        waitScores(a, 25000, 24000, 25000, 25000)
        click(home(a).endKyokuBtnInVersusHomeFragment)
        // The neutral button of the end-kyoku dialog opens the draw screen, not the win list.
        pressDialogButton(AlertDialog.BUTTON_NEUTRAL)
        val dealer = a.findViewById<TenpaiBoard>(R.id.bottomTenpaiBoard)
        // This waits until the dealer's tenpai board is labelled before tapping it.
        waitUntil { views<TextView>(dealer).any { it.text == "P1" } }
        click(dealer.binding.tenpaiBoardRootView) // P1 tenpai as well as the riichi P2: the dealer stays
        // The honba goes from 0 straight to 2, and the riichi stick stays on the table for the
        // next kyoku.
        click(a.findViewById(R.id.honbaTwoIncreaseButtonOnRyukyokuFragment))
        click(a.findViewById(R.id.decideButtonOnRyukyokuFragment))
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        // 3000 noten payment: two tenpai get 1500 each from the two noten.
        waitScores(a, 26500, 25500, 23500, 23500)
        waitUntil { field(a) == "東1局 2本場 供託1本" }
        val kyoku = stored(KyokuObject::class.java).sortedBy { it.index }
        // The second stored kyoku carries 2 honba and the one stick (bakyou 1).
        assertEquals(listOf("RYUKYOKU 0 0", "HORA 2 1"), kyoku.map { "${it.type} ${it.honba} ${it.bakyou}" })
        // Sorted by name, the tenpai flags are for P1, P2, P3 and P4 in that order.
        assertEquals(listOf(true, true, false, false), stored(StateObject::class.java).sortedBy { it.playerName }.map { it.isTenpai })
    }

    @Test
    fun chomboManganAndAllPay() {
        val a = startGame()
        click(boards(a)[1].binding.scoreBoardView)
        chooseItem("チョンボ")
        chooseItem("満貫払い") // a non-dealer pays a tsumo mangan: 4000 to the dealer, 2000 to each other
        // P2 pays 8000 in all: P1 gets 4000 (→ 29000), P3 and P4 get 2000 each (→ 27000).
        waitScores(a, 29000, 17000, 27000, 27000)
        click(boards(a)[3].binding.scoreBoardView)
        chooseItem("チョンボ")
        chooseItem("点数を指定して全員に支払う")
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<EditText>(R.id.text_input_edit_text_dialog_chombo_score_input).setText("87")
        pressDialogButton(AlertDialog.BUTTON_POSITIVE) // 8700 to each of the three others
        // P4 pays 3 × 8700 = 26100, from 27000 down to 900. Each other player gains 8700.
        waitScores(a, 37700, 25700, 35700, 900)
        waitUntil { field(a) == "東1局 0本場 供託0本" }
        // The list is sorted, so its order does not depend on the stored order. Mangan chombo is
        // recorded as the total of 8000.
        assertEquals(listOf("P2 MANGAN 8000", "P4 ALL 8700"), stored(ChomboObject::class.java).map { "${it.payerName} ${ChomboType.fromId(it.typeId)} ${it.chomboPayScore}" }.sorted())
        // A chombo is saved as its own kyoku, but the field line stays at East 1, 0 honba.
        assertEquals(listOf(KyokuType.CHOMBO, KyokuType.CHOMBO), stored(KyokuObject::class.java).sortedBy { it.index }.take(2).map { it.type })
        // P4 has 900 points: riichi is refused.
        click(boards(a)[3].binding.reachBtnOnScoreBoard)
        // Extra idling gives a refused riichi time to show up. P4's 900 and the stick count must
        // not change.
        idle(10)
        assertEquals("900", scores(a)[3])
        assertEquals("東1局 0本場 供託0本", field(a))
    }
}
