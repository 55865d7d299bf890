/*
 * A local store contract for players. Suspend writes return Resource, and reads come as Flow or
 * direct lists. Each read yields either RealmPlayer or RealmPlayerModel, selected by
 * PlayerSearchParams or fetched whole.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import kotlinx.coroutines.flow.Flow
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.player.PlayerSearchParams
import milafen.hakka.calculator1.mahjong.repository.player.RealmPlayerModel

interface LocalPlayerDao {

    suspend fun create(name: String): Resource<RealmPlayer>
    suspend fun rename(current: PlayerSearchParams, newName: String): Resource<RealmPlayer>
    suspend fun restore(name: String): Resource<RealmPlayer>
    /**
     * Takes two search params, a source and a target player, and the Resource carries a single
     * RealmPlayer rather than a list.
     */
    suspend fun merge(from: PlayerSearchParams, to: PlayerSearchParams): Resource<RealmPlayer>
    suspend fun delete(ids: List<String>): Resource<Boolean>
    fun fetch(params: PlayerSearchParams): Flow<List<RealmPlayer>>
    fun fetchCopyBlocking(params: PlayerSearchParams): List<RealmPlayer>
    fun fetchAllCopyBlocking(): List<RealmPlayer>
    /**
     * Model reads return RealmPlayerModel instead of RealmPlayer and come in Flow, blocking and
     * whole-table forms.
     */
    fun fetchModel(params: PlayerSearchParams): Flow<List<RealmPlayerModel>>
    fun fetchModelBlocking(params: PlayerSearchParams): List<RealmPlayerModel>
    fun fetchModelAll(): Flow<List<RealmPlayerModel>>
    fun fetchAll(): Flow<List<RealmPlayer>>
}
