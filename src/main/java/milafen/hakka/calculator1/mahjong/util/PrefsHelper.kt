/*
 * Stores the app's in-progress game state as JSON strings in one private SharedPreferences file,
 * with one key for each PrefsItems entry. Each write method turns its argument into JSON with the
 * shared Moshi instance inside a background coroutine, then hands the string to write. Each writer
 * keeps its own Job and cancels the previous one before launching a new one. A queued job that has
 * not started is dropped, but one already running finishes, because its block never suspends.
 * Reads run on the caller's thread, so a read made right after a write call can still return the
 * older value.
 */
package milafen.hakka.calculator1.mahjong.util

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import milafen.hakka.calculator1.mahjong.entity.Field
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.entity.ProgressRecord
import milafen.hakka.calculator1.mahjong.moshi.DateJsonAdapter
import milafen.hakka.calculator1.mahjong.moshi.GameListAdapter
import milafen.hakka.calculator1.mahjong.myEnum.SeatPosition
import milafen.hakka.calculator1.mahjong.myEnum.forRule.GameMode
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.util.PrefsHelper.PrefsItems.*

@Singleton
class PrefsHelper @Inject constructor(@ApplicationContext private val context: Context){
    // All keys live in this single file, named by PREFS_NAME and private to the app.
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    // Removes every key in the file, including any not listed in PrefsItems; apply returns before
    // the change reaches disk.
    fun clear(){
        prefs.edit().clear().apply()
    }

    // apply updates the in-memory map at once and writes to disk later, so readers on this
    // instance see the new string as soon as the coroutine has called this.
    private fun write(what: PrefsItems, value: String) =
        prefs.edit().putString(what.id, value).apply()

    // Each id is the literal key stored on disk, so renaming an id leaves values saved under the
    // old key unreadable.
    enum class PrefsItems(val id: String) {
        PARTICIPANTS("PARTICIPANTS"),
        FIELD("FIELD"),
        PROGRESS_RECORDS("PROGRESS_RECORDS"),
        LACK_POSITION("LACK_POSITION"),
        GAME_MODE("GAME_MODE"),
        CURRENT_KYOKU_OBJECT("CURRENT_KYOKU_OBJECT"),
        CURRENT_GAME_OBJECT("CURRENT_GAME_OBJECT"),
        CURRENT_GROUP_OBJECT("CURRENT_GROUP_OBJECT")
    }

    // One instance serves every read and write, so the date and game-list adapters apply wherever
    // those types appear inside the stored objects.
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(DateJsonAdapter())
        .add(GameListAdapter())
        .build()

    // Holds the most recent FIELD job so the next writeField call can cancel it.
    private var fieldWriting: Job? = null
    fun writeField(field: Field) {
        fieldWriting?.cancel()
        // Each call creates a fresh scope that no lifecycle owns, so the job keeps running after
        // the caller is gone.
        fieldWriting = CoroutineScope(Dispatchers.Default).launch {
            moshi
                .adapter(Field::class.java).apply {
                    write(FIELD, toJson(field))
                }
        }
    }

    private var recordWriting: Job? = null
    // records is read when the job runs, not when this method is called, so the JSON reflects the
    // list's contents at that later moment.
    fun writeProgressRecord(records: MutableList<ProgressRecord>) {
        recordWriting?.cancel()
        recordWriting = CoroutineScope(Dispatchers.Default).launch {
            // The parameterized type makes Moshi encode each element as a ProgressRecord rather
            // than as a raw list entry.
            Types.newParameterizedType(
                MutableList::class.java,
                ProgressRecord::class.java
            ).run {
                moshi
                    .adapter<List<ProgressRecord>>(this).run {
                        val json = toJson(records)
                        write(PROGRESS_RECORDS, json)
                    }
            }
        }
    }

    private var lackPosWriting: Job? = null
    fun writeLackPosition(lackPos: SeatPosition) {
        lackPosWriting?.cancel()
        lackPosWriting = CoroutineScope(Dispatchers.Default).launch {
            moshi
                .adapter(SeatPosition::class.java).apply {
                    write(LACK_POSITION, toJson(lackPos))
                }
        }
    }

    private var gameModeWriting: Job? = null
    fun writeGameMode(mode: GameMode) {
        gameModeWriting?.cancel()
        gameModeWriting = CoroutineScope(Dispatchers.Default).launch {
            moshi
                .adapter(GameMode::class.java)
                .apply {
                    write(GAME_MODE, toJson(mode))
                }
        }
    }

    private var kyokuWriting: Job? = null
    fun writeCurrentKyokuObject(kyoku: KyokuObject) {
        kyokuWriting?.cancel()
        kyokuWriting = CoroutineScope(Dispatchers.Default).launch {
            moshi
                .adapter(KyokuObject::class.java)
                .apply {
                    write(CURRENT_KYOKU_OBJECT, toJson(kyoku))
                }
        }
    }

    private var gameWriting: Job? = null
    fun writeCurrentGameObject(game: GameObject) {
        gameWriting?.cancel()
        gameWriting = CoroutineScope(Dispatchers.Default).launch {
            moshi
                .adapter(GameObject::class.java)
                .apply {
                    write(CURRENT_GAME_OBJECT, toJson(game))
                }
            }
    }

    private var groupWriting: Job? =null
    fun writeCurrentGroupObject(group: GroupObject) {
        groupWriting?.cancel()
        groupWriting = CoroutineScope(Dispatchers.Default).launch {
            moshi
                .adapter(GroupObject::class.java)
                .apply {
                    write(CURRENT_GROUP_OBJECT, toJson(group))
                }
        }
    }

    private var participantsWriting: Job? = null
    fun writeParticipants(value: MutableList<Player>) {
        // The copies are taken now, on the caller's thread, so changes made to the passed players
        // after this call do not reach the saved JSON.
        val nValue = mutableListOf<Player>()
        value.forEach {
            nValue.add(it.copy())
        }
        participantsWriting?.cancel()
        participantsWriting = CoroutineScope(Dispatchers.Default).launch {
            Types.newParameterizedType(
                MutableList::class.java,
                Player::class.java
            ).run {
                moshi
                    .adapter<List<Player>>(this).run {
                        val json = toJson(nValue)
                        write(PARTICIPANTS, json)
                    }
            }
        }
    }

    fun readField(): Field? {
        // The default "" means a missing key arrives here as "" and is turned into null by the
        // next check; the elvis only fires if getString itself returns null.
        val value = prefs.getString(FIELD.id, "") ?: return null
        if (value == "") return null
        moshi
            .adapter(Field::class.java).apply {
                return try {
                    // If the stored JSON is the literal null, fromJson returns null and the !!
                    // throws; the catch below turns that into a null result as well.
                    fromJson(value)!!
                }catch (e: Exception){
                    null}
            }
    }

    fun readProgressRecords(): MutableList<ProgressRecord>?{
        val value = prefs.getString(PROGRESS_RECORDS.id, "") ?: return null
        if (value == "") return null
        // List and MutableList both map to java.util.List, so this type matches the one used by
        // writeProgressRecord.
        Types.newParameterizedType(List::class.java, ProgressRecord::class.java).run {
            moshi
                .adapter<List<ProgressRecord>>(this).apply {
                    return try {
                        // toMutableList builds a new list, so callers may change the result
                        // without affecting anything cached by Moshi.
                        fromJson(value)!!.toMutableList()
                    }catch (e: Exception){
                        null }
                }
        }
    }

    fun readParticipants(): List<Player>? {
        val value = prefs.getString(PARTICIPANTS.id, "") ?: return null
        if (value == "") return null
        Types.newParameterizedType(List::class.java, Player::class.java).run {
            moshi
                .adapter<List<Player>>(this).apply {
                    return try {
                        // There is no !! here, so stored JSON null returns null directly instead
                        // of going through the catch.
                        fromJson(value)
                    }catch (e: Exception){
                        null }
                }
        }
    }

    fun readLackPosition(): SeatPosition? {
        val value = prefs.getString(LACK_POSITION.id, "") ?: return null
        if (value == "") return null
        moshi
            .adapter(SeatPosition::class.java).apply {
                return try {
                    // An enum name that no longer exists in SeatPosition makes Moshi throw, and
                    // the catch returns null.
                    fromJson(value)
                }catch (e: Exception){
                    null }
            }
    }

    fun readGameMode(): GameMode? {
        val value = prefs.getString(GAME_MODE.id, "") ?: return null
        if (value == "") return null
        moshi
            .adapter(GameMode::class.java).apply {
                return try {
                    // The same applies to GameMode: a stored name that is not a constant now
                    // yields null rather than a crash.
                    fromJson(value)
                }catch (e: Exception){
                    null }
            }
    }

    fun readCurrentKyoku(): KyokuObject? {
        val value = prefs.getString(CURRENT_KYOKU_OBJECT.id, "") ?: return null
        if (value == "") return null
        moshi
            .adapter(KyokuObject::class.java).apply {
                return try {
                    fromJson(value)
                }catch (e: Exception){
                    null }
            }
    }

    fun readCurrentGame(): GameObject? {
        val value = prefs.getString(CURRENT_GAME_OBJECT.id, "") ?: return null
        if (value == "") return null
        moshi
            .adapter(GameObject::class.java).apply {
                return try {
                    // Any parse failure, including missing required fields, is swallowed here, so
                    // callers cannot tell corrupt data from an empty slot.
                    fromJson(value)
                }catch (e: Exception){
                    null }
            }
    }

    fun readCurrentGroup(): GroupObject? {
        val value = prefs.getString(CURRENT_GROUP_OBJECT.id, "") ?: return null
        if (value == "") return null
        moshi
            .adapter(GroupObject::class.java).apply {
                return try {
                    fromJson(value)
                }catch (e: Exception){
                    null }
            }
    }

    // Changing this name switches to a different preferences file, and anything saved under the
    // old name is no longer read.
    companion object{private const val PREFS_NAME = "params"}
}
