/*
 * Restores downloaded JSON backup files from the app's files directory into the local
 * repositories. decodeJson walks the requested file types in decodeRank order. It sends GAME to a
 * path that also reconciles player names, and every other handled type to a generic list decoder.
 * It stops at the first failure. The game path records participants whose name clashes with
 * another stored player in playersWhoExistSameNamePlayer, which mergePlayers then merges or
 * renames. One lazily built Moshi instance serves all decoding.
 */
package milafen.hakka.calculator1.mahjong.model.manager

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import io.realm.RealmObject
import java.io.File
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import milafen.hakka.calculator1.mahjong.dao.FileNotFoundException
import milafen.hakka.calculator1.mahjong.model.manager.FireStoreHelper.FileType
import milafen.hakka.calculator1.mahjong.moshi.DateJsonAdapter
import milafen.hakka.calculator1.mahjong.moshi.GameListAdapter
import milafen.hakka.calculator1.mahjong.moshi.RealmListJsonAdapter
import milafen.hakka.calculator1.mahjong.realm.ChomboObject
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.HojuObject
import milafen.hakka.calculator1.mahjong.realm.HoraObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.realm.PaoObject
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.realm.ResultObject
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.repository.CloudStorageObjectRepository
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.StringResourceException
import milafen.hakka.calculator1.mahjong.repository.game.GameRepository
import milafen.hakka.calculator1.mahjong.repository.player.PlayerRepository
import milafen.hakka.calculator1.mahjong.repository.player.PlayerSearchParams
import milafen.hakka.calculator1.mahjong.util.debugPrint
import okio.buffer
import okio.source

@Singleton
class JsonConvertHelper
@Inject
constructor(
        private val playerRepository: PlayerRepository,
        private val gameRepository: GameRepository,
        private val cloudStorageObjectRepository: CloudStorageObjectRepository,
        @ApplicationContext private val context: Context
) {
    // Filled per participant occurrence while games are decoded, so one player can appear several
    // times; mergePlayers handles only the first entry per name.
    private val playersWhoExistSameNamePlayer = mutableListOf<RealmPlayer>()
    // Moshi consults adapters in the order added, so the RealmList factory gets the first chance
    // at list fields before the reflective Kotlin factory.
    private val moshiForDecode: Moshi by lazy {
        Moshi.Builder()
                .add(RealmListJsonAdapter.FACTORY)
                .add(KotlinJsonAdapterFactory())
                .add(DateJsonAdapter())
                .add(GameListAdapter())
                .build()
    }

    // Success carries the types decoded, in processing order; Failure carries those decoded before
    // the failing one. For example, if GAME sorts before KYOKU and KYOKU fails, Failure holds
    // [GAME]. Progress results are ignored and not recorded.
    suspend fun decodeJson(
            fileTypes: List<FileType>,
            shouldMergePlayer: Boolean
    ): Resource<List<FileType>> {
        val decodedFileTypes = mutableListOf<FileType>()
        debugPrint("shouldMergePlayer: $shouldMergePlayer")
        // Sorting by decodeRank fixes the decode order whatever order the caller passes.
        for (type in fileTypes.sortedBy { it.decodeRank }) {
            debugPrint("decode start!!! [$type]")
            // A type with no branch here reaches continue, so it is neither decoded nor listed in
            // the result.
            when (
                    val result = when (type) {
                        FileType.GAME -> decodeGameObjectJson(shouldMergePlayer)
                        FileType.KYOKU -> decodeObjectJson(KyokuObject::class.java, type)
                        FileType.RESULT -> decodeObjectJson(ResultObject::class.java, type)
                        FileType.STATE -> decodeObjectJson(StateObject::class.java, type)
                        FileType.HORA -> decodeObjectJson(HoraObject::class.java, type)
                        FileType.HOJU -> decodeObjectJson(HojuObject::class.java, type)
                        FileType.CHOMBO -> decodeObjectJson(ChomboObject::class.java, type)
                        FileType.PAO -> decodeObjectJson(PaoObject::class.java, type)
                        else -> continue
                    }
            ) {
                is Resource.Failure -> return Resource.Failure(decodedFileTypes, result.exception)
                is Resource.Success -> decodedFileTypes.add(result.data!!)
                is Resource.Progress -> {}
            }
        }
        return Resource.Success(decodedFileTypes)
    }

    // Clears the clash list first so entries from an earlier call are not processed again. A
    // missing file yields Failure, but mergePlayers still runs, over the now empty list.
    private suspend fun decodeGameObjectJson(
            shouldMergePlayer: Boolean
    ): Resource<FileType> {
        var returnResource: Resource<FileType>?
        playersWhoExistSameNamePlayer.clear()
        val file = File(this.context.filesDir, FileType.GAME.id + ".json")
        if (!file.exists()) {
            returnResource = Resource.Failure(exception = FileNotFoundException())
        } else {
            file.bufferedReader().use { bufferedReader ->
                val gameListType = Types.newParameterizedType(MutableList::class.java, GameObject::class.java)
                val adapter: JsonAdapter<List<GameObject>?> = this.moshiForDecode.adapter(gameListType)
                // The whole file is read into memory before parsing, unlike decodeObjectJson,
                // which streams.
                val gameObjects = adapter.fromJson(bufferedReader.readText())

                gameObjects?.forEach { gameObject ->
                    gameObject.participants.forEach { _playerObject ->
                        val iterPlayer = playerRepository.fetchCopyBlocking(PlayerSearchParams(id = _playerObject.id)).firstOrNull()

                        // The stored player with this id is renamed to the JSON name before the
                        // clash query, so that query can exclude this id through mustNotId. A
                        // participant not yet stored (null) skips the rename.
                        if (iterPlayer?.name != _playerObject.name && iterPlayer != null) {
                            playerRepository.rename(PlayerSearchParams(iterPlayer.id), _playerObject.name)
                        }

                        // Another stored player already uses this name; resolved later in mergePlayers
                        val result = playerRepository.fetchCopyBlocking(PlayerSearchParams(name = _playerObject.name, mustNotId = _playerObject.id)).firstOrNull()
                        if (result != null && result.id != _playerObject.id) {
                            debugPrint(result.id + ": " + result.name)
                            this.playersWhoExistSameNamePlayer += _playerObject
                        }
                    }
                }

                // Both branches report Success; a JSON null stores no games.
                returnResource = if (gameObjects != null) {
                    gameRepository.createAll(gameObjects)
                    Resource.Success(FileType.GAME)
                } else {
                    Resource.Success(FileType.GAME)
                }
            }
        }
        // Runs after the reader is closed. A repository failure inside surfaces as a thrown
        // StringResourceException, not as a Failure resource.
        mergePlayers(shouldMergePlayer)
        return returnResource!!
    }

    // Each fromJson call consumes one JSON array of clazz; the loop keeps reading arrays until the
    // reader reports no further value, inserting each non-null list. Null lists are skipped, and
    // the result is Success whenever the file exists.
    private suspend fun <T : RealmObject> decodeObjectJson(
            clazz: Class<T>,
            type: FileType
    ): Resource<FileType> {
        val file = File(this.context.filesDir, type.id + ".json")
        debugPrint(file.path)

        if (!file.exists()) {
            return Resource.Failure(exception = FileNotFoundException())
        }

        val jsonReader = JsonReader.of(file.source().buffer())
        jsonReader.use {
            val objListType: Type = Types.newParameterizedType(MutableList::class.java, clazz)
            val adapter = moshiForDecode.adapter<List<T>?>(objListType)
            while (jsonReader.hasNext()) {
                val objList = adapter.fromJson(jsonReader)
                if (objList != null) {
                    cloudStorageObjectRepository.insertAll(objList)
                }
            }

        }
        return Resource.Success(type)
    }

    // For each clashing name, the stored player is fetched again. It may already be gone because
    // of an earlier merge or rename, in which case the entry is skipped. The JSON player is then
    // merged into it or renamed. Example: "Ken" is clashing, and "Ken(2)" is also stored, so the
    // JSON player becomes "Ken(3)".
    @Throws(StringResourceException::class)
    private suspend fun mergePlayers(shouldMergePlayer: Boolean) {
        debugPrint("start merge " + this.playersWhoExistSameNamePlayer.map { it.id })
        debugPrint("should merge $shouldMergePlayer")
        // Only the first participant with a given name is handled; later ones with the same name
        // but a different id are skipped.
        val distinctNames = mutableSetOf<String>()
        this.playersWhoExistSameNamePlayer.forEach { playerObjectFromJson ->
            if (!distinctNames.contains(playerObjectFromJson.name)) {
                distinctNames += playerObjectFromJson.name
                // return@forEach skips only this entry, not the rest of the list.
                val samePlayerInRealm = playerRepository.fetchCopyBlocking(PlayerSearchParams(name = playerObjectFromJson.name, mustNotId = playerObjectFromJson.id)).firstOrNull()
                        ?: return@forEach

                if (shouldMergePlayer) {
                    val mergeResult = playerRepository.merge(
                            PlayerSearchParams(playerObjectFromJson.id),
                            PlayerSearchParams(samePlayerInRealm.id)
                    )
                    // The merge request names the JSON player first and the stored player second;
                    // a failure aborts the remaining names.
                    if (mergeResult is Resource.Failure) throw mergeResult.exception
                }

                if (!shouldMergePlayer) {
                    // Look for the first unused name of the form "name(n)", starting at n = 2
                    var i = 1
                    var newName: String
                    // i starts at 1 and is incremented before use, so the first candidate is
                    // "name(2)". Each candidate is checked against all stored players, with no id
                    // excluded.
                    do {
                        i++
                        newName = "${playerObjectFromJson.name}($i)"

                    } while (playerRepository.fetchCopyBlocking(PlayerSearchParams(name = newName)).isNotEmpty())

                    val renameResult = playerRepository.rename(PlayerSearchParams(playerObjectFromJson.id), newName)
                    // A failed rename aborts the remaining names, after earlier names were already
                    // merged or renamed.
                    if (renameResult is Resource.Failure) throw renameResult.exception
                }
            }
        }
    }
}
