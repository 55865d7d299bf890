/*
 * Drives the Versus tab of the title screen under Robolectric, each test starting the app fresh
 * through startApp and acting only through views, dialogs and the tab's view models. Small helpers
 * find the tab's fragment by its pager tag, its binding and view model, and read the seat list as
 * "name wind" strings. waitRows polls until those strings match, so list updates that arrive later
 * have settled before anything is asserted. Game tests start a game, advance it through the versus
 * screen's view model, then start the app again to check resume, delete and not-found against the
 * stored unfinished game. Menu tests open the floating menu's list by position and check the
 * intent or screen each item starts.
 */
package milafen.hakka.calculator1.mahjong.jobs

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import kotlinx.coroutines.runBlocking
import milafen.hakka.calculator1.mahjong.AppTest
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.TitleActivity
import milafen.hakka.calculator1.mahjong.databinding.FragmentVersusTabTitleBinding
import milafen.hakka.calculator1.mahjong.databinding.ListItemPlayersBinding
import milafen.hakka.calculator1.mahjong.dialog.InAppPurchaseItemDialog
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.model.manager.HonbaProgressType
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.ui.name.nameList.NameListActivity
import milafen.hakka.calculator1.mahjong.ui.name.setNameList.SetNameListActivity
import milafen.hakka.calculator1.mahjong.ui.title.home.TitleHomeFragment
import milafen.hakka.calculator1.mahjong.ui.title.home.TitleHomeViewModel
import milafen.hakka.calculator1.mahjong.ui.title.home.VersusTitleItemTouchHelperCallback
import milafen.hakka.calculator1.mahjong.ui.title.menu.TitleMenuViewModel
import milafen.hakka.calculator1.mahjong.ui.title.versionHist.VersionHistActivity
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeActivity
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.lang.ref.WeakReference

/** The jobs of the Versus tab, each from the app's start. */
@Config(qualifiers = "w400dp-h800dp") // a phone's screen, so the whole table of four shows
class VersusTabJobsTest : AppTest() {


    /**
     * The tag "f0" follows the same f-plus-index form that tab lookups use for the other pages;
     * the cast throws if another fragment type holds it.
     */
    private fun home(a: TitleActivity) = a.supportFragmentManager.findFragmentByTag("f0") as TitleHomeFragment
    /**
     * getBinding gives null for a view not inflated through data binding, and the !! turns that
     * into an immediate failure.
     */
    private fun binding(a: TitleActivity) = DataBindingUtil.getBinding<FragmentVersusTabTitleBinding>(home(a).requireView())!!
    /**
     * Read from the binding, so this is whatever instance the fragment bound, not a fresh
     * ViewModelProvider lookup.
     */
    private fun vm(a: TitleActivity): TitleHomeViewModel = binding(a).viewModel!!
    /**
     * Only attached child views are read, so rows scrolled out of view would be missing; the
     * class's screen qualifier keeps all four seats on screen.
     */
    private fun rowBindings(a: TitleActivity): List<ListItemPlayersBinding> = binding(a).recyclerView.let { rv ->
        (0 until rv.childCount).map { DataBindingUtil.getBinding<ListItemPlayersBinding>(rv.getChildAt(it))!! }
    }

    /** The seats as the tab shows them: "name wind" per row. */
    private fun rows(a: TitleActivity) = rowBindings(a).map { "${it.playerName.text} ${it.buttonPlayerDirection.text}" }

    private fun waitRows(a: TitleActivity, vararg expected: String) {
        // If waitUntil throws, the failure is replaced by assertEquals, so the report shows
        // expected and actual rows rather than a timeout; should the rows match by then, the test
        // goes on.
        runCatching { waitUntil { rows(a) == expected.toList() } }.onFailure { assertEquals(expected.toList(), rows(a)) }
    }

    /**
     * first throws NoSuchElementException when no TextView under root has exactly that text.
     */
    private fun clickText(root: View, text: String) = click(views<TextView>(root).first { it.text == text })

    /**
     * Confirms the start dialog, then waits for the title activity to finish, which the tests take
     * as the sign the game screen was launched.
     */
    private fun startGame(a: TitleActivity) {
        click(binding(a).gameStartButton)
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { a.isFinishing }
    }

    /**
     * The second mode tab drops the fourth seat; the empty seat starts at LEFT, with its toggle
     * group shown and that button checked.
     */
    @Test
    fun switchesToThreePlayerMode() {
        val a = startApp()
        waitRows(a, "P1 東", "P2 南", "P3 西", "P4 北")
        click(binding(a).modeTab.getTabAt(1)!!.view)
        waitRows(a, "P1 東", "P2 南", "P3 西")
        assertEquals(GameMode.THREE, vm(a).mode.value)
        assertEquals(SeatPosition.LEFT, vm(a).lackPosition.value)
        assertEquals(View.VISIBLE, binding(a).threeMahjongLackPositionButtons.visibility)
        assertEquals(R.id.leftLackBtn, binding(a).lackSwitchBtn.checkedButtonId)
    }

    @Test
    fun choosesTheEmptySeat() {
        val a = startApp()
        click(binding(a).modeTab.getTabAt(1)!!.view)
        click(binding(a).topLackBtn)
        // The choice reaches the view model after the click, so the test waits on the value before
        // reading the toggle group.
        waitUntil { vm(a).lackPosition.value == SeatPosition.TOP }
        assertEquals(R.id.topLackBtn, binding(a).lackSwitchBtn.checkedButtonId)
    }

    @Test
    fun picksTheParticipantsFromTheRoster() {
        val a = startApp()
        click(binding(a).nameListButtonVersusTitle)
        val s = startNext<SetNameListActivity>(a)
        val roster = s.findViewById<RecyclerView>(R.id.rvPlayersSetNameListFragment)
        waitUntil { views<TextView>(roster).any { it.text == "P4" } }
        listOf("P4", "P3", "P2", "P1").forEach { clickText(roster, it) }
        // Back on the selection-complete dialog drops the last pick; picking it again ends the selection.
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE)
        clickText(roster, "P1")
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertTrue(s.isFinishing)
        // Tap order becomes seat order: P4, tapped first, sits first and takes East.
        waitRows(a, "P4 東", "P3 南", "P2 西", "P1 北")
    }

    /**
     * P3 already sits third, so choosing P3 for the first seat swaps the two players; the winds
     * stay with the seats, leaving P1 at West.
     */
    @Test
    fun replacesASeatWithASeatedPlayer() {
        val a = startApp()
        waitRows(a, "P1 東", "P2 南", "P3 西", "P4 北")
        click(rowBindings(a)[0].root)
        val n = startNext<NameListActivity>(a)
        val roster = n.findViewById<RecyclerView>(R.id.recycler_name_list_fragment_name_list)
        waitUntil { views<TextView>(roster).any { it.text == "P3" } }
        clickText(roster, "P3")
        assertTrue(n.isFinishing)
        waitRows(a, "P3 東", "P2 南", "P1 西", "P4 北")
    }

    @Test
    fun changesAStartingWind() {
        val a = startApp()
        waitRows(a, "P1 東", "P2 南", "P3 西", "P4 北")
        click(rowBindings(a)[0].buttonPlayerDirection)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("東", "南", "西", "北"), (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it) })
        // Index 2 is West in the list asserted above; East to West is two steps along East, South,
        // West, North, and every seat turns the same two, e.g. P4 North becomes South.
        shadowOf(dialog).clickOnItem(2)
        idle()
        // P1 takes West; everyone turns the same two steps.
        waitRows(a, "P1 西", "P2 北", "P3 東", "P4 南")
    }

    @Test
    fun reordersShufflesAndRotatesTheSeats() {
        val a = startApp()
        waitRows(a, "P1 東", "P2 南", "P3 西", "P4 北")
        click(binding(a).nameSortButtonVersusTitle)
        assertTrue(rowBindings(a).all { it.buttonSortListItemNamePlayer.visibility == View.VISIBLE })
        // Drag the first row onto the third: the winds stay with the seats.
        val rv = binding(a).recyclerView
        // onMove from position 0 to 2 followed by clearView replays a drag as ItemTouchHelper
        // would report it: the move, then the end of the drag.
        val drag = VersusTitleItemTouchHelperCallback(WeakReference(home(a)))
        drag.onMove(rv, rv.findViewHolderForAdapterPosition(0)!!, rv.findViewHolderForAdapterPosition(2)!!)
        drag.clearView(rv, rv.findViewHolderForAdapterPosition(2)!!)
        waitRows(a, "P2 東", "P3 南", "P1 西", "P4 北")
        // Each wind turns one step: P2 East becomes South, P4 North becomes East.
        click(binding(a).buttonClockwiseDirectionBtn)
        waitRows(a, "P2 南", "P3 西", "P1 北", "P4 東")
        // Shuffle: the first seat keeps its player, the winds all turn by the same steps.
        val before = vm(a).players.value!!.map { it.startDirection.order }
        // Starts at -1 because observeForever delivers the current value at once, taking it to 0;
        // only an emission after the shuffle makes it positive.
        var pushed = -1
        vm(a).players.observeForever { pushed++ }
        click(binding(a).randomChangeBtn)
        waitUntil { pushed > 0 }
        val after = vm(a).players.value!!
        assertEquals("P2", after[0].name)
        assertEquals(setOf("P1", "P2", "P3", "P4"), after.map { it.name }.toSet())
        // k is the rotation recovered from the first seat; +4 keeps a negative difference in
        // range, e.g. before 1 and after 0 gives (0 - 1 + 4) % 4 = 3.
        val k = (after[0].startDirection.order - before[0] + 4) % 4
        assertEquals(before.map { (it + k) % 4 }, after.map { it.startDirection.order })
        waitRows(a, *after.map { "${it.name} ${it.startDirection.realmStr}" }.toTypedArray())
    }

    @Test
    fun rollsTheDiceBehindItsPurchase() {
        val a = startApp()
        waitRows(a, "P1 東", "P2 南", "P3 西", "P4 北")
        click(binding(a).buttonDiceRollInVersusTitleFragment)
        val offer = (a.supportFragmentManager.findFragmentByTag("InAppPurchaseItemDialog") as InAppPurchaseItemDialog).dialog as AlertDialog
        assertEquals(a.getString(R.string.in_app_purchase_dialog_dice_message), shadowOf(offer).message)
        // Unpaid, the tap only opens the offer and the seats are unchanged.
        assertEquals(listOf("P1 東", "P2 南", "P3 西", "P4 北"), rows(a))
        // Paid (set by the test alone): the player whose wind the dice name becomes the dealer.
        runBlocking { ViewModelProvider(home(a))[TitleMenuViewModel::class.java].preferenceRepository.purchase(PurchasableItem.DICE) }
        click(binding(a).buttonDiceRollInVersusTitleFragment)
        val sum = binding(a).titleRightDice.value + binding(a).titleLeftDice.value
        // d is the order of the wind named by the dice sum; seat i then gets (i - d + 4) % 4, so
        // the seat at index d gets order 0, e.g. d = 2 gives P3 order 0 and P1 order 2.
        val d = Direction.fromDiceValue(sum, GameMode.FOUR).order
        waitRows(a, *(0..3).map { "P${it + 1} ${Direction.fromOrder((it - d + 4) % 4).realmStr}" }.toTypedArray())
    }

    @Test
    fun startsANewGame() {
        val a = startApp()
        waitRows(a, "P1 東", "P2 南", "P3 西", "P4 北")
        startGame(a)
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(VersusHomeActivity::class.java.name, intent.component!!.className)
        val (game, kyoku) = vm(a).checkOnTheWayGame()!!
        assertEquals(listOf("P1", "P2", "P3", "P4"), game.participants.map { it.name })
        assertTrue(game.is4Mah)
        // The stored first round: East wind, round 1, no honba, index 0.
        assertEquals(listOf(Direction.EAST.realmStr, 1, 0, 0), listOf(kyoku.directionId, kyoku.kyoku, kyoku.honba, kyoku.index))

        // The game screen keeps its banner on a rotation.
        val controller = Robolectric.buildActivity(VersusHomeActivity::class.java, intent).setup().also { idle() }
        // single() fails if the screen holds no AdView or several; the assertion only needs the
        // visibility to survive recreate, whatever it was.
        val banner = { views<AdView>(controller.get().window.decorView).single().visibility }
        val shown = banner()
        controller.recreate(); idle()
        assertEquals(shown, banner())
    }

    @Test
    fun resumesTheUnfinishedGame() {
        var a = startApp()
        // One clockwise turn before the start fixes the stored start winds as P1 South through P4
        // East.
        click(binding(a).buttonClockwiseDirectionBtn)
        waitRows(a, "P1 南", "P2 西", "P3 北", "P4 東")
        startGame(a)
        // East 1 ends in a draw with the dealer not ready: the deal passes to East 2, one honba.
        val versus = startNext<VersusHomeActivity>(a)
        versusViewModel(versus).onSelectFinishTenpaiProcess(false, HonbaProgressType.INCREASE)
        waitUntil { versusViewModel(versus).field.value!!.kyoku == 2 }
        // Next start: the table is changed, then the game is resumed.
        a = startApp()
        click(binding(a).buttonClockwiseDirectionBtn)
        // The table is changed again before resuming, so the check after resume shows the stored
        // winds win over the table as now set.
        waitRows(a, "P1 西", "P2 北", "P3 東", "P4 南")
        click(binding(a).gameStartButton)
        // The neutral button on the start dialog takes the resume path, whose dialog lists the
        // stored participants.
        pressDialogButton(DialogInterface.BUTTON_NEUTRAL)
        val restore = dialogFragment(a, "RestoreGameDialogFragment").dialog as AlertDialog
        assertTrue(shadowOf(restore).message.contains("参加者：P1, P2, P3, P4"))
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { a.isFinishing }
        val field = versusViewModel(startNext(a)).field.value!!
        // One dealer-not-ready draw moved the game to East 2 with one honba.
        assertEquals(listOf(Direction.EAST, 2, 1), listOf(field.direction, field.kyoku, field.honba))
        // The seats revert to the winds the game was started with, not the two-step table set just
        // before.
        assertEquals(listOf("P1 南", "P2 西", "P3 北", "P4 東"), vm(a).players.value!!.map { "${it.name} ${it.startDirection.realmStr}" })
    }

    private fun versusViewModel(v: VersusHomeActivity) =
        ViewModelProvider(v.supportFragmentManager.findFragmentByTag("VersusHomeFragment")!!)[VersusHomeViewModel::class.java]

    @Test
    fun resumesTheLatestGameWithTheWindsOfTheHandToPlay() {
        // This first game is left with no hand played, so the one started next is the latest.
        startGame(startApp()) // an older unfinished game, no hand played
        var a = startApp()
        startGame(a)
        // East 1 and East 2 end in draws with the dealer not ready: East 3, P3 deals.
        val versus = startNext<VersusHomeActivity>(a)
        versusViewModel(versus).onSelectFinishTenpaiProcess(false, HonbaProgressType.INCREASE)
        waitUntil { versusViewModel(versus).field.value!!.kyoku == 2 }
        versusViewModel(versus).onSelectFinishTenpaiProcess(false, HonbaProgressType.INCREASE)
        waitUntil { versusViewModel(versus).field.value!!.kyoku == 3 }
        a = startApp()
        click(binding(a).gameStartButton)
        pressDialogButton(DialogInterface.BUTTON_NEUTRAL)
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { a.isFinishing }
        val field = versusViewModel(startNext(a)).field.value!!
        // Two such draws give East 3 with two honba, and the deal has passed twice, from P1 to P3.
        assertEquals(listOf(Direction.EAST, 3, 2), listOf(field.direction, field.kyoku, field.honba))
        // "name seat-wind start-wind"
        assertEquals(listOf("P1 西 東", "P2 北 南", "P3 東 西", "P4 南 北"),
            vm(a).players.value!!.map { "${it.name} ${it.jikaze.realmStr} ${it.startDirection.realmStr}" })
    }

    @Test
    fun withoutAnUnfinishedGameShowsItsToast() {
        val a = startApp()
        click(binding(a).gameStartButton)
        pressDialogButton(DialogInterface.BUTTON_NEUTRAL)
        // Shown when no unfinished game is stored.
        assertEquals("再開できる対局がありません", latestToast())
    }

    @Test
    fun aGameWithNoPlayedRoundCannotBeResumed() {
        startGame(startApp())
        val a = startApp()
        click(binding(a).gameStartButton)
        pressDialogButton(DialogInterface.BUTTON_NEUTRAL)
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        // A started game with no played hand is stored, yet resuming it shows the not-found
        // message and the title screen stays open.
        waitUntil { latestToast() == a.getString(R.string.object_not_found_exception) }
        assertFalse(a.isFinishing)
    }

    @Test
    fun deletesTheUnfinishedGame() {
        startGame(startApp())
        val a = startApp()
        click(binding(a).gameStartButton)
        pressDialogButton(DialogInterface.BUTTON_NEUTRAL)
        // The negative button deletes the stored game, after which checkOnTheWayGame returns null.
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE)
        waitUntil { latestToast() == "削除しました" }
        assertNull(vm(a).checkOnTheWayGame())
        assertFalse(a.isFinishing)
    }

    /**
     * findViewHolderForAdapterPosition returns null when that row isn't laid out, which fails at
     * the !!.
     */
    private fun openMenuItem(a: TitleActivity, index: Int) {
        click(binding(a).floatingActionButton)
        val list = a.findViewById<RecyclerView>(R.id.listOnTitleMenu)
        click(list.findViewHolderForAdapterPosition(index)!!.itemView)
    }

    @Test
    fun mailsTheDeveloperAndShowsTheLicences() {
        val a = startApp()
        // Item 0 sends mail through a chooser wrapping a SENDTO intent to an empty mailto address;
        // item 2 opens the licence list.
        openMenuItem(a, 0)
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:"), mail.data)
        assertEquals("アプリへのご意見・ご要望 (ver.5.3.20)", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(a.getString(R.string.request_mail_message), mail.getStringExtra(Intent.EXTRA_TEXT))
        openMenuItem(a, 2)
        assertTrue(startNext<OssLicensesMenuActivity>(a) is OssLicensesMenuActivity)
    }

    @Test
    fun showsTheVersionHistory() {
        val a = startApp()
        // Item 1 opens the version history, whose list holds nine entries.
        openMenuItem(a, 1)
        val hist = startNext<VersionHistActivity>(a)
        val list = hist.findViewById<RecyclerView>(R.id.versionHistRecyclerView)
        assertEquals(9, list.adapter!!.itemCount)
        assertTrue(views<TextView>(list).any { it.text == "ver 5.3.9" })
    }

    @Test
    fun reviewPromptFailsQuietlyWithoutPlayStore() {
        val a = startApp()
        // No finished game yet: 0 % 5 == 0, so the prompt is asked for at the tab's start.
        assertTrue(vm(a).shouldShowAppReview())
        // Waiting for the rows and checking the activity stays open shows that the review request
        // ends without closing or breaking the screen.
        waitRows(a, "P1 東", "P2 南", "P3 西", "P4 北")
        assertFalse(a.isFinishing)
    }
}
