/*
 * Exposes the GameRepository operations by handing each call to the injected LocalGameDao.
 * Arguments pass straight through, and the dao's Flow streams, lists and Resource wrappers come
 * back unchanged, with no caching or checks here. clearKyoku is the one call that reshapes its
 * argument, and uploadGames forwards to a dao method with a different name.
 */
package milafen.hakka.calculator1.mahjong.repository.game

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import milafen.hakka.calculator1.mahjong.dao.realm.LocalGameDao
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.model.manager.FireStoreHelper
import milafen.hakka.calculator1.mahjong.realm.ChomboObject
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.HojuObject
import milafen.hakka.calculator1.mahjong.realm.HoraObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.realm.ResultObject
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.repository.Resource

/**
 * Scoped as a singleton for the injector, so every caller in that component shares one instance
 * and one LocalGameDao reference.
 */
@Singleton
class GameRepositoryImpl @Inject constructor(
    private val localGameDao: LocalGameDao
) : GameRepository {

    /**
     * Read methods come in two shapes. The Flow ones hand back the dao's stream as is. The
     * Blocking ones return a List directly, on whatever thread calls them.
     */
    override fun fetch(params: GameSearchParams): Flow<List<GameObject>> = localGameDao.fetch(params)

    override fun fetchCopyBlocking(params: GameSearchParams): List<GameObject> = localGameDao.fetchCopyBlocking(params)

    override fun fetchModelCopyBlocking(params: GameSearchParams): List<GameObjectModel> = localGameDao.fetchModelCopyBlocking(params)

    override fun fetchModelCopy(params: GameSearchParams): Flow<List<GameObjectModel>> = localGameDao.fetchModelCopy(params)

    override fun fetchKyokus(params: KyokuSearchParams): Flow<List<KyokuObject>> = localGameDao.fetchKyokus(params)

    override fun fetchKyokusCopyBlocking(params: KyokuSearchParams): List<KyokuObject> = localGameDao.fetchKyokusCopyBlocking(params)

    override fun fetchKyokuModelBlocking(params: KyokuSearchParams): List<KyokuObjectModel> = localGameDao.fetchKyokuModelBlocking(params)

    override fun fetchStatesCopyBlocking(params: StateSearchParams): List<StateObject> = localGameDao.fetchStatesCopyBlocking(params)

    override fun fetchResultsCopyBlocking(params: ResultSearchParams): List<ResultObject> = localGameDao.fetchResultsCopyBlocking(params)

    override fun fetchHoraCopyBlocking(params: HoraSearchParams): List<HoraObject> = localGameDao.fetchHoraCopyBlocking(params)

    override fun fetchHojuCopyBlocking(params: HojuSearchParams): List<HojuObject> = localGameDao.fetchHojuCopyBlocking(params)

    /**
     * Write and delete methods are suspend functions, so callers need a coroutine; whatever the
     * dao puts in the returned Resource reaches the caller untouched.
     */
    override suspend fun create(game: GameObject): Resource<GameObjectModel> = localGameDao.create(game)

    override suspend fun createAll(games: List<GameObject>): Resource<List<GameObjectModel>> = localGameDao.createAll(games)

    override suspend fun createKyoku(kyoku: KyokuObject): Resource<KyokuObject> = localGameDao.createKyoku(kyoku)

    override suspend fun createChombo(chombo: ChomboObject): Resource<ChomboObject> = localGameDao.createChombo(chombo)

    /**
     * Only the players and the game id are passed on; building ResultObject entries from them is
     * left to the dao.
     */
    override suspend fun createResults(participants: List<Player>, gameId: String): Resource<List<ResultObject>> = localGameDao.createResults(participants, gameId)

    override suspend fun createStates(states: List<StateObject>): Resource<List<StateObject>> = localGameDao.createStates(states)

    override suspend fun createHoras(horas: List<HoraObject>): Resource<List<HoraObject>> = localGameDao.createHoras(horas)

    override suspend fun delete(ids: List<String>): Resource<Boolean> = localGameDao.delete(ids)

    override suspend fun allDelete(is4Mah: Boolean): Resource<Boolean> = localGameDao.allDelete(is4Mah)

    override suspend fun deleteKyoku(ids: List<String>): Resource<Boolean> = localGameDao.deleteKyoku(ids)

    override suspend fun deleteCrashedGames(): Resource<Int> = localGameDao.deleteCrashedGames()

    /**
     * Only kyoku.id is forwarded, so other field values on the passed object never reach the dao.
     */
    override suspend fun clearKyoku(kyoku: KyokuObject): Resource<KyokuObject> = localGameDao.clearKyoku(kyoku.id)

    override suspend fun restore(game: GameObject): Resource<GameObjectModel> = localGameDao.restore(game)

    override suspend fun updateKyoku(kyoku: KyokuObject): Resource<KyokuObject> = localGameDao.updateKyoku(kyoku)

    /**
     * fileId and targetIds go to the dao's uploadJsonToFireStorage, which returns a
     * FireStoreHelper.FileType wrapped in Resource.
     */
    override suspend fun uploadGames(fileId: String, targetIds: List<String>): Resource<FireStoreHelper.FileType> =
        localGameDao.uploadJsonToFireStorage(fileId, targetIds)

}
