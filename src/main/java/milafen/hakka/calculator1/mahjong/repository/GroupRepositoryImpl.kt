/*
 * Implements group storage as a singleton that passes every call unchanged to LocalGroupDao, so
 * matching by GroupSearchParams, member lookup through PlayerSearchParams and error reporting in
 * Resource all happen in that DAO.
 */
package milafen.hakka.calculator1.mahjong.repository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import milafen.hakka.calculator1.mahjong.dao.realm.GroupSearchParams
import milafen.hakka.calculator1.mahjong.dao.realm.LocalGroupDao
import milafen.hakka.calculator1.mahjong.realm.GroupObject
import milafen.hakka.calculator1.mahjong.repository.player.PlayerSearchParams

@Singleton
class GroupRepositoryImpl @Inject constructor(
    private val localGroupDao: LocalGroupDao
): GroupRepository {
    override fun fetchAll(): Flow<List<GroupObject>> {
        return localGroupDao.fetchAll()
    }

    /**
     * Unlike fetchAll, this returns a list at once rather than a Flow, so it runs on the caller's
     * thread and does not track later changes.
     */
    override fun fetchCopyAll(): List<GroupObject> {
        return localGroupDao.fetchCopyAll()
    }

    override fun fetch(params: GroupSearchParams): Flow<List<GroupObject>> {
        return localGroupDao.fetch(params)
    }

    override fun fetchCopy(params: GroupSearchParams): List<GroupObject> {
        return localGroupDao.fetchCopy(params)
    }

    override suspend fun create(
        groupName: String,
        members: List<PlayerSearchParams>
    ): Resource<GroupObject> {
        return localGroupDao.create(groupName, members)
    }

    /**
     * A null newName or members value is passed through as null, leaving its meaning to the DAO.
     */
    override suspend fun update(
        params: GroupSearchParams,
        newName: String?,
        members: List<PlayerSearchParams>?
    ): Resource<GroupObject> {
        return localGroupDao.update(params, newName, members)
    }

    override suspend fun delete(params: GroupSearchParams): Resource<Boolean> {
        return localGroupDao.delete(params)
    }
}
