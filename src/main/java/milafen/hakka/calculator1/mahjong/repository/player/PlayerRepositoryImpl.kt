/*
 * Implements PlayerRepository as a singleton that forwards each call unchanged to the injected
 * LocalPlayerDao, so every query and mutation goes through one DAO instance. Only realmPlayer adds
 * logic of its own: it turns an entity into an id-only search and keeps the first blocking result.
 */
package milafen.hakka.calculator1.mahjong.repository.player

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import milafen.hakka.calculator1.mahjong.dao.realm.LocalPlayerDao
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.repository.Resource

@Singleton
class PlayerRepositoryImpl @Inject constructor(
    private val localPlayerDao: LocalPlayerDao
) : PlayerRepository {

    override fun realmPlayer(of: Player): RealmPlayer? {
        // Searches by the entity's realmId alone and leaves name and mustNotId null. The blocking
        // fetch runs on the calling thread, and firstOrNull gives null for an empty result instead
        // of throwing.
        return localPlayerDao.fetchCopyBlocking(PlayerSearchParams(
            id = of.realmId,
        )).firstOrNull()
    }

    /**
     * Queries delegate one-to-one, and each Flow from the DAO is returned with no extra operators.
     */
    override fun fetchAll(): Flow<List<RealmPlayer>> = localPlayerDao.fetchAll()

    override fun fetchAllCopyBlocking(): List<RealmPlayer> = localPlayerDao.fetchAllCopyBlocking()

    override fun fetchModelAll(): Flow<List<RealmPlayerModel>> = localPlayerDao.fetchModelAll()

    override fun fetch(params: PlayerSearchParams): Flow<List<RealmPlayer>> = localPlayerDao.fetch(params)

    override fun fetchModel(params: PlayerSearchParams): Flow<List<RealmPlayerModel>> = localPlayerDao.fetchModel(params)

    override fun fetchCopyBlocking(params: PlayerSearchParams): List<RealmPlayer> = localPlayerDao.fetchCopyBlocking(params)

    override fun fetchModelBlocking(params: PlayerSearchParams): List<RealmPlayerModel> = localPlayerDao.fetchModelBlocking(params)

    /**
     * Mutations pass straight through with no checks here, so the DAO's Resource result reaches
     * the caller unchanged.
     */
    override suspend fun create(name: String): Resource<RealmPlayer> = localPlayerDao.create(name)

    override suspend fun restore(name: String): Resource<RealmPlayer> = localPlayerDao.restore(name)

    override suspend fun rename(current: PlayerSearchParams, newName: String): Resource<RealmPlayer> = localPlayerDao.rename(current, newName)

    override suspend fun merge(from: PlayerSearchParams, to: PlayerSearchParams): Resource<RealmPlayer> = localPlayerDao.merge(from, to)

    /**
     * The Boolean inside the Resource comes entirely from the DAO's delete.
     */
    override suspend fun delete(ids: List<String>): Resource<Boolean> = localPlayerDao.delete(ids)

}
