/*
 * A local store contract for groups: suspend writes that return Resource, plus reads that come
 * either as Flow lists or as direct lists, selected by GroupSearchParams.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import kotlinx.coroutines.flow.Flow
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.player.PlayerSearchParams

interface LocalGroupDao {
    suspend fun create(groupName: String, members: List<PlayerSearchParams>): Resource<GroupObject>
    /**
     * Both newName and members default to null, so a caller can pass only the parts it supplies
     * alongside the params that pick the group.
     */
    suspend fun update(params: GroupSearchParams, newName: String? = null, members: List<PlayerSearchParams>? = null): Resource<GroupObject>
    suspend fun delete(params: GroupSearchParams): Resource<Boolean>

    fun fetchAll(): Flow<List<GroupObject>>
    fun fetch(params: GroupSearchParams): Flow<List<GroupObject>>
    fun fetchCopy(params: GroupSearchParams): List<GroupObject>
    fun fetchCopyAll(): List<GroupObject>
}
