/*
 * Drives the Convert tab end to end. Games are played through VersusHomeActivity, selected by
 * player, game or group, uploaded to the folder named by the firebase.storage.dir system property,
 * and downloaded back into an emptied Realm. Helpers read the visible dialog texts so tests can
 * wait on dialog titles, take the code from the success message, and read the uploaded JSON files
 * by name. Tests check selection counts, the set of uploaded files and their contents, download
 * errors, and players being merged or renamed. A round-trip test checks that sending the
 * downloaded game again gives the same files with the store's player ids.
 */
package milafen.hakka.calculator1.mahjong.jobs

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import java.nio.file.Files
import java.util.Date
import kotlinx.coroutines.runBlocking
import milafen.hakka.calculator1.mahjong.AppTest
import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.TitleActivity
import milafen.hakka.calculator1.mahjong.model.PurchasableItem
import milafen.hakka.calculator1.mahjong.myEnum.Han
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.realm.RealmSendRecord
import milafen.hakka.calculator1.mahjong.ui.converter.sendhist.SendHistAdapter
import milafen.hakka.calculator1.mahjong.ui.name.addGroup.AddOrEditGroupViewModel
import milafen.hakka.calculator1.mahjong.ui.record.detailPlayer.RecordDetailPlayerActivity
import milafen.hakka.calculator1.mahjong.ui.record.player.RecordHomePlayerListItemLayout
import milafen.hakka.calculator1.mahjong.ui.title.menu.TitleMenuViewModel
import milafen.hakka.calculator1.mahjong.ui.vs.home.VersusHomeActivity
import milafen.hakka.calculator1.mahjong.ui.vs.result.VersusResultFragment
import milafen.hakka.calculator1.mahjong.util.adapter.PaginationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Sharing games by code, from the Convert tab, on games played through the Versus tab. */
class ShareJobsTest : AppTest() {

    /**
     * JUnit creates a new instance for every test method, so every test gets its own temporary
     * folder.
     */
    private val storage: File = Files.createTempDirectory("shared").toFile()

    @Before
    fun pointStorage() {
        // The property is reset before every test, and the upload test points it at a file for a
        // while.
        System.setProperty("firebase.storage.dir", storage.path)
    }

    /**
     * Only shown TextViews count, in view-tree order.
     */
    private fun texts(root: View) = views<TextView>(root).filter { it.isShown }.map { it.text.toString() }

    /**
     * This gives an empty list while no dialog is shown, so a firstOrNull in a wait reads null and
     * the wait keeps going.
     */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) } ?: emptyList()

    /** Starts a game from the Versus tab, optionally lets P2 win a mangan by ron from P3, and ends it from the menu. */
    private fun playGame(withWin: Boolean = false) {
        val title = startApp()
        click(title.findViewById(R.id.gameStartButton))
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { shadowOf(title).peekNextStartedActivity() != null }
        val vs = startNext<VersusHomeActivity>(title)
        if (withWin) {
            val home = vs.supportFragmentManager.findFragmentByTag("VersusHomeFragment")!!.requireView()
            click(home.findViewById<View>(R.id.rightScoreBoard).findViewById(R.id.scoreBoardView))
            // The second item is index 2 of the latest list dialog.
            shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(2) // ron from P3
            idle()
            val rv = vs.findViewById<RecyclerView>(R.id.hanFuSelectRV)
            rv.scrollToPosition(Han.MANGAN.ordinal)
            // The han row is clicked only once its holder has a click listener. A click on a row
            // that is laid out but has no listener yet would do nothing.
            waitUntil { rv.findViewHolderForAdapterPosition(Han.MANGAN.ordinal)?.itemView?.hasOnClickListeners() == true }
            // The current dialog is kept so the wait can tell when the next dialog has replaced
            // it.
            val before = ShadowDialog.getLatestDialog()
            click(rv.findViewHolderForAdapterPosition(Han.MANGAN.ordinal)!!.itemView)
            waitUntil { ShadowDialog.getLatestDialog() !== before }
            pressDialogButton(DialogInterface.BUTTON_POSITIVE)
            waitUntil { vs.supportFragmentManager.findFragmentByTag("VersusHomeFragment")?.isResumed == true }
        }
        // The first child of the three-dot menu list is clicked and then confirmed. The game
        // counts as ended once a VersusResultFragment is present.
        click(vs.findViewById<RecyclerView>(R.id.rViewOnThreeDotMenu).getChildAt(0))
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { vs.supportFragmentManager.fragments.any { it is VersusResultFragment } }
    }

    /**
     * Tab 3 of the title screen is the Convert tab.
     */
    private fun convertTab(): TitleActivity = startApp().also { selectTab(it, 3) }

    /**
     * The Convert page is found by the fragment tag "f3". requireView throws if that fragment has
     * no view yet.
     */
    private fun convert(a: TitleActivity) = a.supportFragmentManager.findFragmentByTag("f3")!!.requireView()

    private fun waitCount(a: TitleActivity, n: Int) =
        waitUntil { convert(a).findViewById<TextView>(R.id.selectedGameCountText).text == "${n}件の対局を選択中" }

    /**
     * By how the helpers use them, page 0 lists players, page 1 lists games and page 2 lists
     * groups.
     */
    private fun page(a: TitleActivity, index: Int) {
        convert(a).findViewById<TabLayout>(R.id.modeTabOnConvertFragment).getTabAt(index)!!.select()
        idle()
    }

    /** The row of the list [rvId] on the Convert tab that shows [text]. */
    private fun row(a: TitleActivity, rvId: Int, text: String): View {
        val rv = convert(a).findViewById<RecyclerView>(rvId)
        // Only children that are currently attached are searched. The wait lasts until one of them
        // shows the text.
        waitUntil { (0 until rv.childCount).any { text in texts(rv.getChildAt(it)) } }
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in texts(it) }
    }

    private fun gameRow(a: TitleActivity): View {
        page(a, 1)
        val rv = convert(a).findViewById<RecyclerView>(R.id.rvOnRecordHomeGameFragment)
        waitUntil { rv.childCount > 0 }
        // The inner layout of the first game row is returned, and that is what callers click.
        return rv.getChildAt(0).findViewById(R.id.linearLayoutOnListItemRecordGame)
    }

    @Suppress("UNCHECKED_CAST")
    private fun players(a: TitleActivity): List<RecordHomePlayerListItemLayout> {
        page(a, 0)
        val adapter = convert(a).findViewById<RecyclerView>(R.id.rvOnRecordHomePlayerFragment).adapter as PaginationAdapter<RecordHomePlayerListItemLayout>
        waitUntil { adapter.itemCount > 0 }
        // mapNotNull drops positions the adapter returns no item for, and items with an empty
        // player name are dropped too.
        return (0 until adapter.itemCount).mapNotNull { adapter.getItem(it) }.filter { it.obj.name.isNotEmpty() }
    }

    /** Sends the selected games and returns the code of the success dialog. */
    private fun upload(a: TitleActivity): String {
        click(convert(a).findViewById(R.id.sendButtonOnConvertFragment))
        // The confirmation dialog must show exactly this title, message and pair of buttons.
        assertEquals(listOf("対局のアップロード", "選択した対局をアップロードしますか？", "キャンセル", "アップロード"), dialogTexts())
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { dialogTexts().firstOrNull() in listOf("アップロード完了", "アップロードに失敗しました") }
        // The second dialog text is cut after "ID：". On failure it has no such marker, so the
        // result is "".
        return dialogTexts()[1].substringAfter("ID：", "")
    }

    /** Types [code] into the receive dialog and takes the merging (positive) or non-merging (neutral) button. */
    private fun download(a: TitleActivity, code: String, merge: Boolean): List<String> {
        click(convert(a).findViewById(R.id.receiveButtonOnConvertFragment))
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.text_input_edit_text_dialog_decode).setText(code)
        pressDialogButton(if (merge) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEUTRAL)
        // Every expected outcome ends the wait: success, invalid input, download failure or a
        // network error. The title and the message are returned.
        waitUntil { dialogTexts().firstOrNull() in listOf("読み込み完了", "入力内容が正しくありません", "ダウンロードに失敗しました", "通信エラー") }
        return dialogTexts().take(2)
    }

    /**
     * This maps every file name under SharedDatas/<code> to its text. listFiles returns null for a
     * missing folder, so the !! throws then.
     */
    private fun files(code: String) = File(storage, "SharedDatas/$code").listFiles()!!.associate { it.name to it.readText() }

    private fun emptyStoreAndRestart(a: TitleActivity): TitleActivity {
        a.finish()
        // Deleting the default Realm and starting the Convert tab again gives a store with none of
        // the played game's rows.
        Realm.deleteRealm(RealmConfiguration.Builder().build())
        return convertTab()
    }

    @Test
    fun selectsGamesByPlayerGameOrGroup() {
        playGame()
        val a = convertTab()
        // two groups through the app's group editor: G3 lacks P4, G4 holds all four players of the game
        val everyone = players(a).map { it.obj }.sortedBy { it.name }
        val editor = ViewModelProvider(a)[AddOrEditGroupViewModel::class.java]
        for ((name, added) in listOf("G3" to everyone.take(3), "G4" to everyone.drop(3))) {
            // The view model's event is kept so the wait can tell when the group has been saved.
            val before = editor.event.value
            added.forEach { editor.onSelectPlayerClicked(it) }
            idle()
            editor.currentInputtedText = name
            editor.onAddOrEditGroupButtonClicked(null)
            waitUntil { editor.event.value !== before }
        }
        click(row(a, R.id.rvOnRecordHomePlayerFragment, "P1"))
        waitCount(a, 1)
        click(convert(a).findViewById(R.id.allDeselectButtonOnConvertFragment))
        waitCount(a, 0)
        click(gameRow(a))
        waitCount(a, 1)
        click(gameRow(a))
        waitCount(a, 0)
        page(a, 2)
        click(row(a, R.id.recyclerViewOnConvertGroupFragment, "G4"))
        waitCount(a, 1)
        click(row(a, R.id.recyclerViewOnConvertGroupFragment, "G3"))
        click(row(a, R.id.recyclerViewOnConvertGroupFragment, "G4"))
        // After G3 and then G4 are clicked, the count is expected back at 0. idle(10) runs the
        // pending selection work before the wait.
        idle(10)
        waitCount(a, 0)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theGroupPageListsEachGroupOnceWithItsMembers() {
        val a = convertTab()
        val editor = ViewModelProvider(a)[AddOrEditGroupViewModel::class.java]
        val before = editor.event.value
        // the seats' players P1..P4, made at the start; no game played yet
        Realm.getInstance(RealmConfiguration.Builder().build()).where(RealmPlayer::class.java).findAll()
            .sortedBy { it.name }.take(3).forEach { editor.onSelectPlayerClicked(it) }
        idle()
        editor.currentInputtedText = "G3"
        editor.onAddOrEditGroupButtonClicked(null)
        waitUntil { editor.event.value !== before }
        page(a, 2)
        val groups = convert(a).findViewById<RecyclerView>(R.id.recyclerViewOnConvertGroupFragment)
        waitUntil { groups.childCount > 0 }
        idle(10)
        // There must be exactly one group row, showing its name and then its members joined by ",
        // ".
        assertEquals(listOf(listOf("G3", "P1, P2, P3")), (0 until groups.childCount).map { texts(groups.getChildAt(it)) })
    }

    @Test
    fun uploadsTheSelectedGamesUnderACode() {
        playGame()
        val a = convertTab()
        val dialogs = ShadowDialog.getShownDialogs().size
        click(convert(a).findViewById(R.id.sendButtonOnConvertFragment))
        // Sending with nothing selected must not show any dialog.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        click(row(a, R.id.rvOnRecordHomePlayerFragment, "P1"))
        waitCount(a, 1)
        // a storage that can't be written: the failure dialog, and the selection stays
        System.setProperty("firebase.storage.dir", File.createTempFile("not-a-folder", "").path)
        assertEquals("", upload(a))
        assertEquals("アップロードに失敗しました", dialogTexts()[0])
        waitCount(a, 1)
        System.setProperty("firebase.storage.dir", storage.path)
        val code = upload(a)
        // A code has 9 characters from A–N, P–Z and 1–9, so the letter O and the digit 0 never
        // appear.
        assertTrue(code, code.matches(Regex("[A-NP-Z1-9]{9}")))
        val files = files(code)
        // Exactly these ten JSON files are expected in the uploaded folder.
        assertEquals(setOf("game", "kyoku", "result", "state", "hora", "hoju", "chombo", "pao", "oldGame", "oldResult").map { "$it.json" }.toSet(), files.keys)
        val games = org.json.JSONArray(files.getValue("game.json"))
        assertEquals(1, games.length())
        val participants = games.getJSONObject(0).getJSONArray("participants")
        assertEquals(listOf("P1", "P2", "P3", "P4"), (0 until 4).map { participants.getJSONObject(it).getString("name") })
        assertEquals(4, org.json.JSONArray(files.getValue("result.json")).length())
        waitCount(a, 0)
        // the upload history holds the code with its game count
        click(convert(a).findViewById(R.id.open_send_hist_button))
        val hist = a.findViewById<RecyclerView>(R.id.sendHistRecyclerView)
        waitUntil { hist.childCount == 1 }
        val shown = views<TextView>(hist.getChildAt(0)).map { it.text.toString() }
        // The history row's first and fourth texts hold the code and the game count.
        assertEquals(listOf("ID：$code", "1対局"), listOf(shown[0], shown[3]))
    }

    @Test
    fun downloadsGamesByCodeWithoutMergingPlayers() {
        playGame()
        var a = convertTab()
        click(row(a, R.id.rvOnRecordHomePlayerFragment, "P1"))
        waitCount(a, 1)
        val code = upload(a)
        a = emptyStoreAndRestart(a)
        // A 3-character code is rejected before any lookup.
        assertEquals(listOf("入力内容が正しくありません", "IDは9文字で入力してください"), download(a, "ABC", merge = false))
        // A well-formed code with no folder behind it reports that no data was found.
        assertEquals(listOf("ダウンロードに失敗しました", "指定されたIDのデータが見つかりません"), download(a, "ZZZZZZZZZ", merge = false))
        assertEquals(
            listOf("読み込み完了", "KYOKU, STATE, HORA, HOJU, CHOMBO, PAO, RESULT, GAMEのファイルのDLに成功しました。"),
            download(a, code, merge = false).map { it.trim() }
        )
        // the new store's own P1..P4 keep their names; the imported players are renamed
        val imported = players(a)
        // The emptied store again has its own P1..P4, so the downloaded players get "(2)" added,
        // and each has one game.
        assertEquals(listOf("P1(2)", "P2(2)", "P3(2)", "P4(2)"), imported.map { it.obj.name }.sorted())
        assertTrue(imported.all { it.gameCount == 1 })
    }

    @Test
    fun copiesACodeFromTheUploadHistory() {
        playGame()
        val a = convertTab()
        click(row(a, R.id.rvOnRecordHomePlayerFragment, "P1"))
        waitCount(a, 1)
        val code = upload(a)
        click(convert(a).findViewById(R.id.open_send_hist_button))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.fragment_send_hist_on_drawer).visibility)
        val hist = a.findViewById<RecyclerView>(R.id.sendHistRecyclerView)
        waitUntil { hist.childCount == 1 }
        click(hist.getChildAt(0))
        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("ID「$code」をコピーしました", latestToast())
        // a row sent 13 hours ago is past its 12-hour limit: its code is not copied
        (hist.adapter as SendHistAdapter).addAll(listOf(RealmSendRecord(Date(System.currentTimeMillis() - 13 * 3600_000L), "OLDCODE12", 1, true)))
        idle()
        assertEquals("保存期限切れ", views<TextView>(hist.getChildAt(1)).map { it.text.toString() }[2])
        click(hist.getChildAt(1))
        assertEquals("保存期限が切れているため、IDをコピーできません", latestToast())
        // The clipboard must still hold the earlier code.
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun roundTripBringsTheGamesBackWithMergedPlayers() {
        playGame(withWin = true)
        var a = convertTab()
        click(gameRow(a))
        waitCount(a, 1)
        val first = upload(a)
        a = emptyStoreAndRestart(a)
        assertEquals("読み込み完了", download(a, first, merge = true)[0])
        // the same-name players were merged: the store holds P1..P4 once, with the games
        val merged = players(a)
        // With merging, the downloaded players are matched by name to the store's P1..P4, so every
        // name appears once.
        assertEquals(listOf("P1", "P2", "P3", "P4"), merged.map { it.obj.name }.sorted())
        click(gameRow(a))
        waitCount(a, 1)
        val second = upload(a)
        // what comes back, sent again, is what was sent, with the players' ids now those of the store's players
        val idOf = Regex("\"name\":\"(P\\d)\",\"id\":\"([^\"]+)\"")
        val oldIds = idOf.findAll(files(first).getValue("game.json")).associate { it.groupValues[1] to it.groupValues[2] }
        val newIds = merged.associate { it.obj.name to it.obj.id }
        // The expected files are the first upload with every old player id replaced by the id of
        // the merged player of the same name.
        val expected = files(first).mapValues { (_, text) -> oldIds.entries.fold(text) { t, (name, id) -> t.replace(id, newIds.getValue(name)) } }
        // hora.json must hold more than an empty "[]", so the win's data is part of the
        // comparison.
        assertTrue(files(first).getValue("hora.json").length > 2)
        assertEquals(expected, files(second))
    }

    @Test
    fun statisticsRebuildTheKyokuOfAGameFromAnOlderVersion() {
        playGame(withWin = true)
        var a = convertTab()
        click(gameRow(a))
        waitCount(a, 1)
        val code = upload(a)
        // the same game as an older version (before 5.0.0) stored it: games, results and states, not linked to kyoku
        for (file in File(storage, "SharedDatas/$code").listFiles()!!.filter { it.length() > 2 }) {
            // Any app_version number becomes 400.
            val items = org.json.JSONArray(file.readText().replace(Regex("\"app_version\":\\d+"), "\"app_version\":400"))
            (0 until items.length()).forEach { items.getJSONObject(it).remove("kyoku") }
            // game, result and state keep their rows, each without its kyoku field, and every
            // other file becomes an empty array.
            file.writeText(if (file.name in listOf("game.json", "result.json", "state.json")) items.toString() else "[]")
        }
        a = emptyStoreAndRestart(a)
        assertEquals("読み込み完了", download(a, code, merge = false)[0])
        selectTab(a, 2)
        // runBlocking waits for the purchase call to finish before the player record is opened.
        runBlocking { ViewModelProvider(a)[TitleMenuViewModel::class.java].preferenceRepository.purchase(PurchasableItem.ANALYTICS) }
        val players = a.findViewById<RecyclerView>(R.id.rvOnRecordHomePlayerFragment)
        waitUntil { players.findViewHolderForAdapterPosition(0) != null }
        click(players.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = startNext<RecordDetailPlayerActivity>(a)
        val rv = detail.findViewById<RecyclerView>(R.id.recyclerViewOnRecordDetailPlayer)
        waitUntil { (0 until rv.childCount).any { "対局回数" in texts(rv.getChildAt(it)) } }
        // its states are rebuilt into its kyoku
        val count = (0 until rv.childCount).map { texts(rv.getChildAt(it)) }.first { "対局回数" in it }
        // One game with one kyoku must be counted, rebuilt from the states that no longer link to
        // kyoku.
        assertEquals(listOf("対局回数", "1回 (1局)"), count.take(2))
    }
}
