/*
 * Declares the player data operations: queries that return a Flow, blocking queries that return a
 * List at once, model-building queries filtered by PlayerSearchParams, and suspend mutations that
 * wrap their outcome in Resource.
 */
package milafen.hakka.calculator1.mahjong.repository.player

import kotlinx.coroutines.flow.Flow

import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.repository.Resource

interface PlayerRepository {

    /**
     * Maps a Player entity to its stored record, or null when no stored player matches.
     */
    fun realmPlayer(of: Player): RealmPlayer?

    fun fetchAll(): Flow<List<RealmPlayer>>
    /**
     * Each Blocking variant returns a List directly instead of a Flow, so the caller waits for the
     * result on its own thread.
     */
    fun fetchAllCopyBlocking(): List<RealmPlayer>
    fun fetchModelAll(): Flow<List<RealmPlayerModel>>
    fun fetch(params: PlayerSearchParams): Flow<List<RealmPlayer>>
    fun fetchModel(params: PlayerSearchParams): Flow<List<RealmPlayerModel>>
    fun fetchCopyBlocking(params: PlayerSearchParams): List<RealmPlayer>
    fun fetchModelBlocking(params: PlayerSearchParams): List<RealmPlayerModel>

    /**
     * Mutations suspend, and callers read success or failure from the returned Resource.
     */
    suspend fun create(name: String): Resource<RealmPlayer>
    suspend fun restore(name: String): Resource<RealmPlayer>
    suspend fun rename(current: PlayerSearchParams, newName: String): Resource<RealmPlayer>
    suspend fun merge(from: PlayerSearchParams, to: PlayerSearchParams): Resource<RealmPlayer>
    suspend fun delete(ids: List<String>): Resource<Boolean>

}
