/*
 * Realm-backed storage for mahjong games and their child records: kyokus, states, results, horas,
 * hojus, chombos and paos. Reads come in two forms: live Flows over sharedRealm that emit again as
 * matching rows change, and blocking copy fetches that pass query objects or lambdas to
 * realmUseTransaction. Writes and deletes switch to threadDispatcher and give realmUseTransaction
 * a transaction object that holds this DAO, which is how those objects reach internal helpers such
 * as fetchGameModel, fetchKyokuCopy and deleteGames. The upload path gathers the chosen games and
 * all of their child lists into separate JSON streams and sends them to FireStoreHelper in a fixed
 * order, stopping at the first failure.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.toFlow
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.model.manager.FireStoreHelper
import milafen.hakka.calculator1.mahjong.moshi.DateJsonAdapter
import milafen.hakka.calculator1.mahjong.moshi.RealmListJsonAdapter
import milafen.hakka.calculator1.mahjong.realm.ChomboObject
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.HojuObject
import milafen.hakka.calculator1.mahjong.realm.HoraObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.realm.PaoObject
import milafen.hakka.calculator1.mahjong.realm.ResultObject
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams
import milafen.hakka.calculator1.mahjong.repository.game.HojuSearchParams
import milafen.hakka.calculator1.mahjong.repository.game.HoraSearchParams
import milafen.hakka.calculator1.mahjong.repository.game.KyokuObjectModel
import milafen.hakka.calculator1.mahjong.repository.game.KyokuSearchParams
import milafen.hakka.calculator1.mahjong.repository.game.ResultSearchParams
import milafen.hakka.calculator1.mahjong.repository.game.StateSearchParams

/**
 * Scoped as a singleton, so every injected caller in the graph shares this one instance along with
 * the realmConfiguration and realm handed to LocalBaseDao.
 */
@Singleton
class RealmGameDaoImpl @Inject constructor(
    realmConfiguration: RealmConfiguration,
    private val fireStoreHelper: FireStoreHelper,
    realm: Realm
): LocalBaseDao(realmConfiguration, realm), LocalGameDao {

    /**
     * Each non-null field of params adds one condition to the same query, so the conditions
     * combine as AND, and a params with every field null matches all games. For example, is4Mah =
     * true with haveResults = false yields only four-player games whose resultList is empty.
     */
    override fun fetch(params: GameSearchParams): Flow<List<GameObject>> {
        val query = sharedRealm.where(GameObject::class.java)
        params.let {
            it.id?.let { id ->
                query.equalTo("id", id)
            }
            it.is4Mah?.let { is4Mah ->
                query.equalTo("is4Mah", is4Mah)
            }
            // date.first is the lower bound and date.second the upper bound on startDate.
            it.date?.let { date ->
                query.between("startDate", date.first, date.second)
            }
            // true keeps only games with at least one result, and false keeps only games with
            // none.
            it.haveResults?.let { haveResults ->
                if(haveResults) {
                    query.isNotEmpty("resultList")
                } else {
                    query.isEmpty("resultList")
                }
            }
        }
        // These are async, live results on sharedRealm. The flow emits again whenever matching
        // games change. As in fetchGameModel, a game matches only if every one of its
        // participants is in groupParticipantIds.
        val results = query.findAllAsync()
        // The participant filter runs in Kotlin on each emitted list, not in the Realm query. With
        // ids {a, b, c}, a game with participants a and b is kept, while one with a and d is
        // dropped. A game with no participants always passes, because all() on an empty list is
        // true.
        return results.toFlow().map { games ->
            games.filter { game ->
                params.groupParticipantIds?.let { ids ->
                    game.participants.all { ids.contains(it.id) }
                } ?: true
            }
        }
    }

    /**
     * The filtering and copying are done by the FetchGamesCopyBlocking query object, which gets
     * this DAO so it can call back into it.
     */
    override fun fetchCopyBlocking(params: GameSearchParams): List<GameObject> =
        realmUseTransaction(FetchGamesCopyBlocking(params, this))

    /**
     * The models are fully built by fetchGameModel before also() runs safeClose on the transaction
     * realm and sharedRealm, so nothing is read from that realm after the call.
     */
    override fun fetchModelCopyBlocking(params: GameSearchParams): List<GameObjectModel> =
        realmUseTransaction { newRealm ->
            fetchGameModel(newRealm, params).also { safeClose(newRealm, sharedRealm) }
        }

    /**
     * Applies the same conditions as fetch, but through a synchronous findAll on the realm passed
     * in, so it runs on the caller's thread and returns a plain list rather than live results.
     */
    internal fun fetchGameModel(realm: Realm, params: GameSearchParams): List<GameObjectModel> {
        val query = realm.where(GameObject::class.java)
        params.let {
            it.id?.let { id ->
                query.equalTo("id", id)
            }
            it.is4Mah?.let { is4Mah ->
                query.equalTo("is4Mah", is4Mah)
            }
            it.date?.let { date ->
                query.between("startDate", date.first, date.second)
            }
            it.haveResults?.let { haveResults ->
                if(haveResults) {
                    query.isNotEmpty("resultList")
                } else {
                    query.isEmpty("resultList")
                }
            }
        }
        // The participant filter is applied to the materialized results, with the same rule as
        // fetch, so a game with no participants passes.
        val results = query.findAll().filter { game ->
            params.groupParticipantIds?.let { ids ->
                game.participants.all { ids.contains(it.id) }
            } ?: true
        }.map{
            // toModel gets the same realm, so the caller must keep it open until this list has
            // been returned.
            it.toModel(realm)
        }
        return results
    }

    /**
     * The Flow comes from the ModelCopyQuery object, which holds params and this DAO.
     */
    override fun fetchModelCopy(params: GameSearchParams): Flow<List<GameObjectModel>> =
        realmUseTransaction(
            ModelCopyQuery(params, this)
        )

    /**
     * Only id, game and index are applied here. gameIds, gameSearchParams and sortByIndex take
     * effect only in fetchKyokuCopy, and emissions keep Realm's result order.
     */
    override fun fetchKyokus(params: KyokuSearchParams): Flow<List<KyokuObject>> {
        val query = sharedRealm.where(KyokuObject::class.java)
        query.let{
            params.id?.let { id ->
                query.equalTo("id", id)
            }
            // Matches on the linked game's id through the "game.id" link path, not on object
            // identity.
            params.game?.let { game ->
                query.equalTo("game.id", game.id)
            }
            params.index?.let { index ->
                query.equalTo("index", index)
            }
        }
        val results = query.findAllAsync()
        return results.toFlow()
    }

    override fun fetchKyokusCopyBlocking(params: KyokuSearchParams): List<KyokuObject> =
        realmUseTransaction { realm ->
            fetchKyokuCopy(realm, params).also { safeClose(realm, sharedRealm) }
        }

    /**
     * Game-level filters run as link queries on the kyoku's game, so no separate game fetch is
     * needed. Each kyoku is copied out of the realm before being returned.
     */
    internal fun fetchKyokuCopy(realm: Realm, params: KyokuSearchParams): List<KyokuObject> {
        val query = realm.where(KyokuObject::class.java)
        query.let {
            params.id?.let { id ->
                query.equalTo("id", id)
            }
            params.game?.let { game ->
                query.equalTo("game.id", game.id)
            }
            params.index?.let { index ->
                query.equalTo("index", index)
            }
            // Combined by AND with any params.game condition, so a game id that is outside gameIds
            // yields an empty list.
            params.gameIds?.let { gameIds ->
                query.`in`("game.id", gameIds.toTypedArray())
            }
            // game
            params.gameSearchParams?.let { gameSearchParams ->
                gameSearchParams.date?.let { date ->
                    query.between("game.startDate", date.first, date.second)
                }
                // This id, params.game and gameIds all narrow the same "game.id" field, so
                // conflicting values leave no matches.
                gameSearchParams.id?.let { id ->
                    query.equalTo("game.id", id)
                }
                gameSearchParams.is4Mah?.let { is4Mah ->
                    query.equalTo("game.is4Mah", is4Mah)
                }
                gameSearchParams.haveResults?.let { haveResults ->
                    if (haveResults) {
                        query.isNotEmpty("game.resultList")
                    } else {
                        query.isEmpty("game.resultList")
                    }
                }
            }
        }
        // Rows are copied first and then sorted in memory, so the order of the returned list
        // depends on sortByIndex and not on the query.
        var results = query.findAll().map {
            copy(realm, it)
        }
        // When sortByIndex is null, the query order is kept. For indexes 2, 0, 1, true gives 0, 1,
        // 2 and false gives 2, 1, 0.
        params.sortByIndex?.let {
            results = if(it) {
                results.sortedBy { obj ->
                    obj.index
                }
            } else {
                results.sortedByDescending { obj ->
                    obj.index
                }
            }
        }
        return results
    }

    /**
     * Returns models rather than copies, built by KyokuModelBlockingQuery with this DAO.
     */
    override fun fetchKyokuModelBlocking(params: KyokuSearchParams): List<KyokuObjectModel> =
        realmUseTransaction(KyokuModelBlockingQuery(params, this))

    /**
     * Each of these blocking reads hands its params and this DAO to a dedicated query object run
     * through realmUseTransaction.
     */
    override fun fetchStatesCopyBlocking(params: StateSearchParams): List<StateObject> =
        realmUseTransaction(FetchStatesCopyBlocking(params, this))

    override fun fetchResultsCopyBlocking(params: ResultSearchParams): List<ResultObject> =
        realmUseTransaction(FetchResultsCopyBlocking(params, this))

    override fun fetchHoraCopyBlocking(params: HoraSearchParams): List<HoraObject> =
        realmUseTransaction(HoraCopyBlockingQuery(params, this))

    override fun fetchHojuCopyBlocking(params: HojuSearchParams): List<HojuObject> =
        realmUseTransaction(FetchHojusCopyBlocking(params, this))

    /**
     * withContext moves the Realm work onto threadDispatcher, and the outcome comes back wrapped
     * in a Resource instead of being thrown.
     */
    override suspend fun create(game: GameObject): Resource<GameObjectModel> =
        withContext(threadDispatcher) {
            realmUseTransaction(CreateGameTransaction(this@RealmGameDaoImpl, game))
        }

    /**
     * The whole list goes to a single CreateAllGamesTransaction rather than one create call per
     * game.
     */
    override suspend fun createAll(games: List<GameObject>): Resource<List<GameObjectModel>> =
        withContext(threadDispatcher) {
            realmUseTransaction(CreateAllGamesTransaction(games, this@RealmGameDaoImpl))
        }


    override suspend fun createKyoku(kyoku: KyokuObject): Resource<KyokuObject> =
        withContext(threadDispatcher) {
            realmUseTransaction(CreateKyokuTransaction(this@RealmGameDaoImpl, kyoku))
        }

    override suspend fun createChombo(chombo: ChomboObject): Resource<ChomboObject> =
        withContext(threadDispatcher) {
            realmUseTransaction(CreateChomboTransaction(chombo, this@RealmGameDaoImpl))
        }

    /**
     * Results are created from the participant list for the game with the given gameId.
     */
    override suspend fun createResults(
        participants: List<Player>,
        gameId: String
    ): Resource<List<ResultObject>> =
        withContext(threadDispatcher) {
            realmUseTransaction(CreateResultsTransaction(gameId, participants, this@RealmGameDaoImpl))
        }

    override suspend fun createStates(states: List<StateObject>): Resource<List<StateObject>> =
        withContext(threadDispatcher) {
            realmUseTransaction(CreateStatesTransaction(states, this@RealmGameDaoImpl))
        }

    override suspend fun createHoras(horas: List<HoraObject>): Resource<List<HoraObject>> =
        withContext(threadDispatcher) {
            realmUseTransaction(CreateHorasTransaction(horas, this@RealmGameDaoImpl))
        }

    /**
     * Game removal goes through DeleteGamesTransaction, which holds this DAO and can reach
     * deleteGames.
     */
    override suspend fun delete(ids: List<String>): Resource<Boolean> =
        withContext(threadDispatcher) {
            realmUseTransaction(DeleteGamesTransaction(this@RealmGameDaoImpl, ids))
        }

    /**
     * Clears games by the is4Mah flag, so three-player and four-player data are wiped separately.
     */
    override suspend fun allDelete(is4Mah: Boolean): Resource<Boolean> =
        withContext(threadDispatcher) {
            realmUseTransaction(AllDeleteTransaction(is4Mah,this@RealmGameDaoImpl))
        }

    /**
     * Every id is handled inside one write transaction on the given realm, committed once at the
     * end. Ids with no matching game are skipped, and a repeated id finds nothing the second time.
     */
    internal fun deleteGames(realm: Realm, ids: List<String>) {
        realm.beginTransaction()
        ids.forEach { id ->
            val query = realm.where(GameObject::class.java)
            val game = query.equalTo("id", id).findFirst()
            game?.let {
                // Each child list is deleted before the game itself, because once deleteFromRealm
                // runs the game object is invalid and its lists can no longer be read.
                // deleteAllFromRealm removes the child objects from Realm, not just their links.
                it.stateList?.deleteAllFromRealm()
                it.horaList?.deleteAllFromRealm()
                it.hojuList?.deleteAllFromRealm()
                it.kyokuList?.deleteAllFromRealm()
                it.resultList?.deleteAllFromRealm()
                it.paoList?.deleteAllFromRealm()
                it.chomboList?.deleteAllFromRealm()
                it.deleteFromRealm()
            }
        }
        realm.commitTransaction()
    }

    override suspend fun deleteKyoku(ids: List<String>): Resource<Boolean> =
        withContext(threadDispatcher) {
            realmUseTransaction(DeleteKyokusTransaction(ids, this@RealmGameDaoImpl))
        }

    /**
     * Reports an Int in the Resource, not a Boolean like the other deletes.
     */
    override suspend fun deleteCrashedGames(): Resource<Int> =
        withContext(threadDispatcher) {
            realmUseTransaction(DeleteCrashedGamesTransaction(this@RealmGameDaoImpl))
        }

    /**
     * Returns the kyoku for the given id in a Resource after ClearKyokuTransaction runs.
     */
    override suspend fun clearKyoku(id: String): Resource<KyokuObject> =
        withContext(threadDispatcher) {
            realmUseTransaction(ClearKyokuTransaction(id, this@RealmGameDaoImpl))
        }

    override suspend fun updateKyoku(kyoku: KyokuObject): Resource<KyokuObject> =
        withContext(threadDispatcher) {
            realmUseTransaction(UpdateKyokuRealmAction(kyoku, this@RealmGameDaoImpl))
        }

    override suspend fun uploadJsonToFireStorage(
        fileId: String,
        targets: List<String>
    ): Resource<FireStoreHelper.FileType> {
        // The realm from newRealm is released in the finally block, so every early return below
        // still reaches safeClose.
        val realm = newRealm()
        try {
        val games = arrayListOf<GameObject>()
        val kyokus = arrayListOf<KyokuObject>()
        val results = arrayListOf<ResultObject>()
        val states = arrayListOf<StateObject>()
        val horas = arrayListOf<HoraObject>()
        val hojus = arrayListOf<HojuObject>()
        val chombos = arrayListOf<ChomboObject>()
        val paos = arrayListOf<PaoObject>()

        // Ids with no matching game are skipped. A repeated id adds that game and its children
        // again.
        targets.forEach { id ->
            val query = realm.where(GameObject::class.java)
            query.equalTo("id", id).findFirst()?.let {
                // These are managed objects, not copies, so they stay tied to realm. They are
                // serialized by convertToJson inside the try, before the finally block runs.
                games.add(it)
                it.kyokuList?.let { kyokuList ->
                    kyokus.addAll(kyokuList)
                }
                it.resultList?.let { resultList ->
                    results.addAll(resultList)
                }
                it.stateList?.let { stateList ->
                    states.addAll(stateList)
                }
                it.horaList?.let { horaList ->
                    horas.addAll(horaList)
                }
                it.hojuList?.let { hojuList ->
                    hojus.addAll(hojuList)
                }
                it.chomboList?.let { chomboList ->
                    chombos.addAll(chomboList)
                }
                it.paoList?.let { paoList ->
                    paos.addAll(paoList)
                }
            }
        }


        // game
        var result = fireStoreHelper.uploadFiles(
            fileId,
            FireStoreHelper.FileType.GAME,
            convertToJson(games)
        )
        // The first failure is returned as it is. Later types are not sent, and files already
        // uploaded for fileId stay in place.
        if (result is Resource.Failure) return result
        // kyoku
        result = fireStoreHelper.uploadFiles(
            fileId,
            FireStoreHelper.FileType.KYOKU,
            convertToJson(kyokus)
        )
        if (result is Resource.Failure) return result
        // state
        result = fireStoreHelper.uploadFiles(
            fileId,
            FireStoreHelper.FileType.STATE,
            convertToJson(states)
        )
        if (result is Resource.Failure) return result
        // hora
        result = fireStoreHelper.uploadFiles(
            fileId,
            FireStoreHelper.FileType.HORA,
            convertToJson(horas)
        )
        if (result is Resource.Failure) return result
        // hoju
        result = fireStoreHelper.uploadFiles(
            fileId,
            FireStoreHelper.FileType.HOJU,
            convertToJson(hojus)
        )
        if (result is Resource.Failure) return result
        // chombo
        result = fireStoreHelper.uploadFiles(
            fileId,
            FireStoreHelper.FileType.CHOMBO,
            convertToJson(chombos)
        )
        if (result is Resource.Failure) return result
        // pao
        result = fireStoreHelper.uploadFiles(
            fileId,
            FireStoreHelper.FileType.PAO,
            convertToJson(paos)
        )
        if (result is Resource.Failure) return result
        // result
        result = fireStoreHelper.uploadFiles(
            fileId,
            FireStoreHelper.FileType.RESULT,
            convertToJson(results)
        )
        if (result is Resource.Failure) return result
        // temp file
        fireStoreHelper.uploadFiles(
            fileId,
            FireStoreHelper.FileType.OLD_GAME,
            "".byteInputStream()
        )
        fireStoreHelper.uploadFiles(
            fileId,
            FireStoreHelper.FileType.OLD_RESULT,
            "".byteInputStream()
        )
        // Success carries no data. Callers learn only that every checked upload passed.
        return Resource.Success(null)
        } finally {
            safeClose(realm, sharedRealm)
        }
    }

    /**
     * A new Moshi instance is built on every call. Moshi tries added factories in the order they
     * were added, so RealmListJsonAdapter.FACTORY gets the first chance before
     * KotlinJsonAdapterFactory. The reified T builds the List<T> type at runtime, and the whole
     * JSON string is held in memory before being wrapped as a UTF-8 byte stream.
     */
    private inline fun <reified T> convertToJson(obj: List<T>): InputStream {
        val jsonStr = Moshi.Builder()
            .add(RealmListJsonAdapter.FACTORY)
            .add(KotlinJsonAdapterFactory())
            .add(DateJsonAdapter())
            .build()
            .adapter<List<T>>(
                Types.newParameterizedType(
                    List::class.java,
                    T::class.java
                )
            )
            .toJson(obj)
        return jsonStr.byteInputStream()
    }

    /**
     * Compares six fields: game, kyoku, player, directionId, score and chip. The state's own id is
     * not compared, so two stored states can count as the same.
     */
    internal fun StateObject.isSame(with: StateObject) =
        game == with.game
                && kyoku == with.kyoku
                && player == with.player
                && directionId == with.directionId
                && score == with.score
                && chip == with.chip

    /**
     * Uses threadDispatcher and RestoreGameRealmAction like create does, and also returns the game
     * as a model.
     */
    override suspend fun restore(game: GameObject): Resource<GameObjectModel> =
        withContext(threadDispatcher) {
            realmUseTransaction(RestoreGameRealmAction(game, this@RealmGameDaoImpl))
        }
}
