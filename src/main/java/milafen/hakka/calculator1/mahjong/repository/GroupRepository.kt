/*
 * Declares group storage: all groups or matching groups as a live Flow or as a one-off list, plus
 * create, update and delete calls returning a Resource.
 */
package milafen.hakka.calculator1.mahjong.repository

import kotlinx.coroutines.flow.Flow

import milafen.hakka.calculator1.mahjong.dao.realm.GroupSearchParams
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.repository.player.PlayerSearchParams

interface GroupRepository {
    fun fetchAll(): Flow<List<GroupObject>>

    fun fetchCopyAll(): List<GroupObject>

    fun fetch(params: GroupSearchParams): Flow<List<GroupObject>>

    fun fetchCopy(params: GroupSearchParams): List<GroupObject>

    suspend fun create(groupName: String, members: List<PlayerSearchParams>): Resource<GroupObject>

    /**
     * Null defaults for name and members let a caller change only one of the two.
     */
    suspend fun update(
        params: GroupSearchParams,
        newName: String? = null,
        members: List<PlayerSearchParams>? = null
    ): Resource<GroupObject>

    suspend fun delete(params: GroupSearchParams): Resource<Boolean>
}
