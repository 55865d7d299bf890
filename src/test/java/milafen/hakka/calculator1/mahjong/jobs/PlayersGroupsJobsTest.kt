/*
 * Robolectric tests for the name-list screen opened from the Versus tab, covering adding,
 * restoring, renaming, merging and deleting players, and creating, selecting, editing and deleting
 * groups. Each test calls openRoster first, which sets the activity that every view helper reads;
 * tests that need stored results call playShortGame before it. Each action is followed by frames
 * so layout, animations and posted work finish before anything is checked. Checks read the visible
 * rows of the lists and query Realm directly through stored. Swipe menus are driven by raw touch
 * events in swipeAndTap.
 */
package milafen.hakka.calculator1.mahjong.jobs

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.realm.Realm
import io.realm.RealmConfiguration
import java.time.Duration
import milafen.hakka.calculator1.mahjong.AppTest
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.realm.ResultObject
import milafen.hakka.calculator1.mahjong.ui.name.setNameList.SetNameListActivity
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.SwipeHelper

/**
 * Players and groups, from the Versus tab's name-list button. The app makes
 * P1..P4 as the default participants at its start. A tall screen shows every row.
 */
@Config(qualifiers = "w400dp-h1400dp")
class PlayersGroupsJobsTest : AppTest() {

    /**
     * Set only by openRoster; every helper that finds views goes through it, so a test that skips
     * openRoster fails on the uninitialized lateinit.
     */
    private lateinit var a: SetNameListActivity

    private fun openRoster() {
        val title = startApp()
        click(title.findViewById(R.id.nameListButtonVersusTitle))
        // The activity started by the name-list button becomes the screen under test.
        a = startNext(title)
        frames()
    }

    /** Starts a game with P1..P4 from the Versus tab and ends it at once from its menu: the results are stored. */
    private fun playShortGame() {
        val title = startApp()
        click(title.findViewById(R.id.gameStartButton))
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        // Starting the game may finish after the dialog closes, so this polls up to 20000 ms until
        // the title has asked for the next activity.
        waitUntil(20000) { shadowOf(title).peekNextStartedActivity() != null }
        val vs: VersusHomeActivity = startNext(title)
        // The first entry of the three-dots menu ends the game; the dialog confirmed next saves
        // it.
        click(vs.findViewById<RecyclerView>(R.id.rViewOnThreeDotMenu).getChildAt(0))
        frames()
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        // Four results, one per default player, show the game was saved before any test reads
        // records.
        waitUntil { stored<ResultObject>().size == 4 }
    }

    /** Runs frames too (layout, animations), then the posted work. */
    private fun frames() {
        // Advancing the main looper clock by 500 ms lets delayed posts and animations run; idle
        // then drains anything they posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        idle()
    }

    /**
     * Each call opens a Realm with the default configuration and queries every object of T, so the
     * test sees what the app wrote without going through its screens.
     */
    private inline fun <reified T : io.realm.RealmModel> stored(): List<T> =
        Realm.getInstance(RealmConfiguration.Builder().build()).where(T::class.java).findAll()

    /**
     * Sorting makes the comparison independent of storage order.
     */
    private fun storedNames() = stored<RealmPlayer>().map { it.name }.sorted()

    private fun rv(id: Int) = a.findViewById<RecyclerView>(id)

    private fun texts(root: View, id: Int): List<String> {
        frames()
        // Filtering on isShown drops recycled or hidden rows, so only what the user would see is
        // compared.
        return views<TextView>(root).filter { it.id == id && it.isShown }.map { it.text.toString() }
    }

    private fun roster() = texts(rv(R.id.rvPlayersSetNameListFragment), R.id.textViewNameList)

    private fun tapName(listId: Int, name: String, id: Int = R.id.textViewNameList) =
        click(views<TextView>(rv(listId)).single { it.id == id && it.text == name })

    private fun typeAndPress(text: String) {
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<EditText>(R.id.text_input_edit_text_dialog_name).setText(text)
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        frames()
    }

    private fun addPlayer(name: String) {
        click(a.findViewById(R.id.button_add_person_fragment_set_name_list))
        typeAndPress(name)
    }

    /**
     * Reads the message of the latest AlertDialog, used to check which confirmation the app asked
     * for.
     */
    private fun message() = shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString()

    /**
     * Swipes [row] of [rv] to the left, drawing a frame after each move as the screen would, then
     * taps the uncovered button: edit is the rightmost, delete the one left of it.
     */
    private fun swipeAndTap(rv: RecyclerView, row: Int, button: Int) {
        // The row's vertical centre, in list coordinates, is used for every event. The row must be
        // laid out, or the !! throws.
        val y = rv.findViewHolderForAdapterPosition(row)!!.itemView.let { it.top + it.height / 2f }
        // The bitmap is the list's size, so each draw covers the whole list.
        val canvas = Canvas(Bitmap.createBitmap(rv.width, rv.height, Bitmap.Config.ARGB_8888))
        // All events of the swipe share this down time, so the list treats them as one gesture.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, dt: Long) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, y, 0))
            rv.draw(canvas)
        }
        touch(MotionEvent.ACTION_DOWN, rv.width - 5f, 0)
        // Eight moves, 30 ms apart, each one eighth of the width further left. With a width of 400
        // the x values run 345, 295 … down to -5 at i = 8.
        for (i in 1..8) touch(MotionEvent.ACTION_MOVE, rv.width - 5f - i * rv.width / 8f, i * 30L)
        // Released at the left edge 30 ms after the last move.
        touch(MotionEvent.ACTION_UP, 0f, 270)
        frames()
        rv.draw(canvas)
        val ctx = rv.context
        // A throwaway edit button with a no-op listener is built only to read its width, which
        // fixes where the delete button starts.
        val editWidth = SwipeHelper.UnderlayButton(ctx, ctx.getString(R.string.xml_edit), 12f, R.color.myGreen,
            object : SwipeHelper.UnderlayButtonClickListener { override fun onClick() = Unit }).width
        // Edit is tapped 2 px inside the right edge, and delete 2 px left of edit's left edge.
        // With a width of 400 and an edit width of 120, delete is tapped at x = 278.
        val x = if (button == R.string.xml_edit) rv.width - 2f else rv.width - editWidth - 2f
        // A fresh down time makes the down and up pair, 50 ms apart, a separate tap.
        val t2 = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t2, t2, MotionEvent.ACTION_DOWN, x, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t2, t2 + 50, MotionEvent.ACTION_UP, x, y, 0))
        frames()
    }

    private fun swipePlayer(name: String, button: Int) =
        swipeAndTap(rv(R.id.rvPlayersSetNameListFragment), roster().indexOf(name), button)

    @Test
    fun addsAPlayer() {
        openRoster()
        addPlayer("Aki")
        assertEquals(a.getString(R.string.success_create_player, "Aki"), latestToast())
        // The new name sorts before P1..P4 in both the list and Realm.
        assertEquals(listOf("Aki", "P1", "P2", "P3", "P4"), roster())
        assertEquals(listOf("Aki", "P1", "P2", "P3", "P4"), storedNames())

        addPlayer("Aki")
        // A second player with the same name is refused with an error toast.
        assertEquals(a.getString(R.string.error_realm_player_dao_same_id_message), latestToast())
        // An empty name closes the dialog silently.
        ShadowToast.reset()
        addPlayer("")
        assertNull(latestToast())
        // Neither the duplicate nor the empty name was stored.
        assertEquals(5, stored<RealmPlayer>().size)
    }

    @Test
    fun restoreDeletedPlayer() {
        // The game comes first so that P1 has stored results when deleted.
        playShortGame()
        openRoster()
        swipePlayer("P1", R.string.xml_delete)
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf("P2", "P3", "P4"), roster())

        // Adding the name again finds its results and offers to restore the player with them.
        addPlayer("P1")
        assertEquals(a.getString(R.string.dialog_added_players_result_message, "P1"), message())
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        frames()
        assertEquals(a.getString(R.string.success_restore_player, "P1"), latestToast())
        assertEquals(listOf("P1", "P2", "P3", "P4"), roster())
        val p1 = stored<RealmPlayer>().single { it.name == "P1" }
        // Every result still named P1 now points to the restored player's id.
        assertEquals(listOf(p1.id), stored<ResultObject>().filter { it.playerName == "P1" }.map { it.player?.id })
        // He is back among his game's participants, through which the records count his games.
        assertEquals(listOf("P1", "P2", "P3", "P4"), stored<GameObject>().single().participants.map { it.name }.sorted())
    }

    @Test
    fun renamePlayer() {
        playShortGame()
        openRoster()
        swipePlayer("P1", R.string.xml_edit)
        typeAndPress("Ken")
        assertEquals(a.getString(R.string.success_rename_player, "P1", "Ken"), latestToast())
        assertEquals(listOf("Ken", "P2", "P3", "P4"), roster())
        assertEquals(listOf("Ken", "P2", "P3", "P4"), storedNames())
        // The name's copy in the game's result follows.
        assertEquals("Ken", stored<ResultObject>().single { it.rank == 1 }.playerName)
    }

    @Test
    fun mergePlayers() {
        playShortGame()
        openRoster()
        // Renaming P1 to P2, a name already registered, offers to merge their records.
        swipePlayer("P1", R.string.xml_edit)
        typeAndPress("P2")
        // The merge offer names the existing player the records go to.
        assertEquals(a.getString(R.string.dialog_marge_player_message, "P2"), message())
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        frames()
        assertEquals(a.getString(R.string.success_merge_player, "P1", "P2"), latestToast())
        assertEquals(listOf("P2", "P3", "P4"), roster())
        assertEquals(listOf("P2", "P3", "P4"), storedNames())
        val p2 = stored<RealmPlayer>().single { it.name == "P2" }
        val results = stored<ResultObject>().filter { it.player?.id == p2.id }
        // P1's rank 1 and P2's rank 2 now both belong to P2.
        assertEquals(listOf(1, 2), results.map { it.rank }.sorted())
        assertTrue(results.all { it.playerName == "P2" })
    }

    @Test
    fun deletePlayer() {
        openRoster()
        // A picked player is dropped from the picks before the delete is asked.
        tapName(R.id.rvPlayersSetNameListFragment, "P3")
        // Tapping a roster name adds it to the picked list below.
        assertEquals(listOf("P3"), picks())
        swipePlayer("P3", R.string.xml_delete)
        assertEquals(a.getString(R.string.dialog_delete_player_message, "P3"), message())
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        frames()
        assertEquals(a.getString(R.string.success_delete_player, "P3"), latestToast())
        assertEquals(listOf("P1", "P2", "P4"), roster())
        assertEquals(listOf("P1", "P2", "P4"), storedNames())
        // The picked list is empty after P3 is deleted.
        assertEquals(emptyList<String>(), picks())
    }

    private fun picks() = texts(rv(R.id.rvSelectedPlayerListSetNameListFragment), R.id.playerName)

    /**
     * The floating button switches the screen to the group list.
     */
    private fun openGroups() = click(a.findViewById(R.id.fbGroupFragmentSetNameList)).also { frames() }

    private fun groups() = texts(rv(R.id.rvGroupListFragment), R.id.textViewGroupList)

    private fun groupMembers() = texts(rv(R.id.rvGroupListFragment), R.id.textViewGroupMembersOnItemGroupList)

    /** In the group form: types [name], toggles [members] in its roster and saves. */
    private fun fillGroupForm(name: String?, vararg members: String) {
        // A null name leaves the field as it is, as when editing keeps the existing name.
        name?.let { a.findViewById<EditText>(R.id.textInputFieldForGroupName).setText(it) }
        // Each tap toggles the member, so naming an already picked player unpicks it.
        members.forEach { tapName(R.id.rvAllPlayersOnFragmentAddOrEditGroup, it) }
        click(a.findViewById(R.id.buttonToDecisionInFragmentAddOrEditGroup))
        frames()
    }

    private fun createGroup(name: String, vararg members: String) {
        click(a.findViewById(R.id.buttonAddGroupFragmentGroupList))
        frames()
        fillGroupForm(name, *members)
    }

    @Test
    fun selectAndClearGroup() {
        openRoster()
        openGroups()
        createGroup("G", "P2", "P4")
        // Selecting the group goes back to the roster, which shows its members only.
        tapName(R.id.rvGroupListFragment, "G", R.id.textViewGroupList)
        // The group's members are shown in roster order.
        assertEquals(listOf("P2", "P4"), roster())
        // Selecting it again clears it.
        openGroups()
        // The one group shows as checked while it is selected.
        assertTrue(views<android.widget.CheckBox>(rv(R.id.rvGroupListFragment)).single().isChecked)
        tapName(R.id.rvGroupListFragment, "G", R.id.textViewGroupList)
        assertTrue(views<android.widget.CheckBox>(rv(R.id.rvGroupListFragment)).none { it.isChecked })
        // Going back from the group list shows the roster again, now unfiltered.
        a.onBackPressedDispatcher.onBackPressed()
        frames()
        assertEquals(listOf("P1", "P2", "P3", "P4"), roster())
    }

    @Test
    fun createsAGroup() {
        openRoster()
        openGroups()
        createGroup("G", "P1", "P3")
        assertEquals(a.getString(R.string.success_create_group, "G"), latestToast())
        assertEquals(listOf("G"), groups())
        assertEquals(listOf("[P1, P3]"), groupMembers())
        assertEquals(listOf("P1", "P3"), stored<GroupObject>().single().players.map { it.name })

        createGroup("G", "P2")
        // A second group named G is refused, and the form keeps its entries.
        assertEquals(a.getString(R.string.object_already_exist_exception), latestToast())
        // P2 is still picked: picking it again drops it.
        fillGroupForm("H", "P2")
        assertEquals(a.getString(R.string.member_is_empty_exception), latestToast())
        fillGroupForm("", "P2")
        assertEquals(a.getString(R.string.name_empty_error_message), latestToast())
        // None of the three refused forms stored a group.
        assertEquals(1, stored<GroupObject>().size)
    }

    @Test
    fun editGroup() {
        openRoster()
        openGroups()
        createGroup("G", "P1", "P3")
        // The form opens with the group's name and members; keeping the name saves the group.
        swipeAndTap(rv(R.id.rvGroupListFragment), 0, R.string.xml_edit)
        assertEquals("G", a.findViewById<EditText>(R.id.textInputFieldForGroupName).text.toString())
        // P3 is unpicked and P4 picked, leaving P1 and P4.
        fillGroupForm(null, "P3", "P4")
        assertEquals(a.getString(R.string.success_edit_group, "G"), latestToast())
        assertEquals(listOf("[P1, P4]"), groupMembers())
        assertEquals(listOf("G"), stored<GroupObject>().map { it.groupName })
        assertEquals(listOf("P1", "P4"), stored<GroupObject>().single().players.map { it.name })
    }

    @Test
    fun deleteGroup() {
        openRoster()
        openGroups()
        createGroup("G", "P1")
        // The delete button sits left of the edit button.
        swipeAndTap(rv(R.id.rvGroupListFragment), 0, R.string.xml_delete)
        assertEquals(a.getString(R.string.dialog_delete_group_message, "G"), message())
        pressDialogButton(AlertDialog.BUTTON_POSITIVE)
        frames()
        assertEquals(a.getString(R.string.success_delete_group, "G"), latestToast())
        assertEquals(emptyList<String>(), groups())
        // With no groups left, the empty-list text is shown.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.empty_list_text_view).visibility)
        assertEquals(0, stored<GroupObject>().size)
    }
}
