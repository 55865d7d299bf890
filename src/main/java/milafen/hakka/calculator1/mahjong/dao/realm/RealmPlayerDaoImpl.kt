/*
 * Gives access to stored players in Realm. Read methods either return flows built from async
 * queries on sharedRealm, which emit again whenever matching players change, or run a synchronous
 * query through realmUseTransaction and map each hit through copy or toModel. Write methods switch
 * to threadDispatcher, do their work between beginTransaction and commitTransaction, and call
 * safeClose on the Realm they were handed. Matching rows (states, results, horas, hojus, paos,
 * chombos) keep a player name alongside the player link, so write methods update both together.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.toFlow
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import milafen.hakka.calculator1.mahjong.dao.ExistSameNamePlayerException
import milafen.hakka.calculator1.mahjong.dao.FindDeletedResultsForPlayerException
import milafen.hakka.calculator1.mahjong.dao.NameEmptyException
import milafen.hakka.calculator1.mahjong.dao.ObjectNotFoundException
import milafen.hakka.calculator1.mahjong.realm.ChomboObject
import milafen.hakka.calculator1.mahjong.realm.HojuObject
import milafen.hakka.calculator1.mahjong.realm.HoraObject
import milafen.hakka.calculator1.mahjong.realm.PaoObject
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.realm.ResultObject
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.player.PlayerSearchParams
import milafen.hakka.calculator1.mahjong.repository.player.RealmPlayerModel
import milafen.hakka.calculator1.mahjong.util.debugPrint

/**
 * Singleton DAO that implements LocalPlayerDao on top of the sharedRealm, realmUseTransaction,
 * copy, toModel, safeClose and threadDispatcher members from LocalBaseDao.
 */
@Singleton
class RealmPlayerDaoImpl @Inject constructor(
    realmConfiguration: RealmConfiguration,
    realm: Realm
) : LocalBaseDao(
    realmConfiguration,
    realm
), LocalPlayerDao {

    override fun fetchAll(): Flow<List<RealmPlayer>> {
        val query = sharedRealm.where(RealmPlayer::class.java)
        // findAllAsync returns at once and fills in later, and toFlow then emits the whole live
        // list again on each change to the player table.
        val results = query.findAllAsync()
        return results.toFlow()
    }

    /**
     * Synchronous counterpart of fetchAll: each player is passed through copy with the same Realm
     * before the list is returned.
     */
    override fun fetchAllCopyBlocking(): List<RealmPlayer> =
        realmUseTransaction { realm ->
            realm.where(RealmPlayer::class.java)
                .findAll()
                .map { copy(realm, it) }
        }

    override fun fetchModelAll(): Flow<List<RealmPlayerModel>> {
        val query = sharedRealm.where(RealmPlayer::class.java)
        val results = query.findAllAsync()
        val flow = results.toFlow()
        // Hand-written Flow that maps every emitted player list to models with toModel against
        // sharedRealm, the Realm the query came from.
        return object : Flow<List<RealmPlayerModel>> {
            override suspend fun collect(collector: FlowCollector<List<RealmPlayerModel>>) {
                flow.collect { players ->
                    collector.emit(players.map {
                        toModel(
                            it,
                            sharedRealm
                        )
                    })
                }
            }
        }.flowOn(Dispatchers.Main)
    }

    /**
     * Each non-null field of params adds one condition, and the conditions are ANDed. For example,
     * id=null, name="A", mustNotId="x" selects players named "A" whose id is not "x". With all
     * fields null, every player matches.
     */
    override fun fetch(params: PlayerSearchParams): Flow<List<RealmPlayer>> {
        val query = sharedRealm.where(RealmPlayer::class.java)
        params.id?.let { query.equalTo("id", it) }
        params.name?.let { query.equalTo("name", it) }
        params.mustNotId?.let { query.notEqualTo("id", it) }
        val results = query.findAllAsync()
        return results.toFlow()
    }

    /**
     * Uses the same filter rules as fetch, but emits models built on sharedRealm.
     */
    override fun fetchModel(params: PlayerSearchParams): Flow<List<RealmPlayerModel>> {
        val query = sharedRealm.where(RealmPlayer::class.java)
        params.id?.let { query.equalTo("id", it) }
        params.name?.let { query.equalTo("name", it) }
        params.mustNotId?.let { query.notEqualTo("id", it) }
        val results = query.findAllAsync()
        val flow = results.toFlow()
        return object : Flow<List<RealmPlayerModel>> {
            override suspend fun collect(collector: FlowCollector<List<RealmPlayerModel>>) {
                flow.collect { players ->
                    collector.emit(players.map {
                        toModel(
                            it,
                            sharedRealm
                        )
                    })
                }
            }
        }.flowOn(Dispatchers.Main)
    }

    /**
     * Blocking form of fetchModel: it filters the same way and builds models with the Realm given
     * by realmUseTransaction.
     */
    override fun fetchModelBlocking(params: PlayerSearchParams): List<RealmPlayerModel> =
        realmUseTransaction { realm ->
            val query = realm.where(RealmPlayer::class.java)
            params.id?.let { query.equalTo("id", it) }
            params.name?.let { query.equalTo("name", it) }
            params.mustNotId?.let { query.notEqualTo("id", it) }
            query.findAll()
                .map { toModel(it, realm) }
        }

    /**
     * Blocking form of fetch that returns copies instead of models.
     */
    override fun fetchCopyBlocking(params: PlayerSearchParams): List<RealmPlayer> =
        realmUseTransaction { realm ->
            val query = realm.where(RealmPlayer::class.java)
            params.id?.let { query.equalTo("id", it) }
            params.name?.let { query.equalTo("name", it) }
            params.mustNotId?.let { query.notEqualTo("id", it) }
            query.findAll()
                .map { copy(realm, it) }
        }

    /**
     * The when checks run in order, and the first one that fails decides the result. An empty name
     * fails before any lookup. A name that is already taken fails next. A name still held by
     * ResultObject rows with no player fails with FindDeletedResultsForPlayerException, which
     * leaves restore to rebuild that player. Only the else branch writes.
     */
    override suspend fun create(name: String): Resource<RealmPlayer> = withContext(threadDispatcher) {
        realmUseTransaction { realm ->
            realm.beginTransaction()
            val result: Resource<RealmPlayer> = when {
                name.isEmpty() -> Resource.Failure(exception=NameEmptyException())
                fetchCopyBlocking(PlayerSearchParams(name=name)).isNotEmpty() -> Resource.Failure(exception=ExistSameNamePlayerException())
                realm.where(ResultObject::class.java)
                    .equalTo("playerName", name).findAll().isNotEmpty() -> Resource.Failure(exception=FindDeletedResultsForPlayerException())
                else -> {
                    val player = RealmPlayer(name)
                    realm.insertOrUpdate(player)
                    Resource.Success(copy(realm, player))
                }
            }
            // Reached for every branch, so a failed check still commits an empty transaction.
            realm.commitTransaction()
            safeClose(realm, sharedRealm)
            result
        }
    }

    /**
     * Rebuilds a player under the given name and points each orphaned row that stores that name
     * back at it. Result rows also put the player back into their game's participants when a game
     * is present.
     */
    override suspend fun restore(
        name: String,
    ): Resource<RealmPlayer> = withContext(threadDispatcher) {
        realmUseTransaction { realm ->
            realm.beginTransaction()
            // プレイヤーオブジェクトを復元。
            val restored = RealmPlayer(name)
            realm.insertOrUpdate(restored)
            realm.where(StateObject::class.java).equalTo("playerName", name).findAll().forEach {
                it.player = restored
            }
            realm.where(ResultObject::class.java).equalTo("playerName", name).findAll().forEach {
                it.player = restored
                it.game?.participants?.add(restored)
            }
            realm.where(HoraObject::class.java).equalTo("playerName", name).findAll().forEach {
                it.player = restored
            }
            realm.where(HojuObject::class.java).equalTo("playerName", name).findAll().forEach {
                it.player = restored
            }
            realm.where(PaoObject::class.java).equalTo("playerName", name).findAll().forEach {
                it.player = restored
            }
            // Chombo rows are matched on payerName and relinked through payer, not playerName and
            // player.
            realm.where(ChomboObject::class.java).equalTo("payerName", name).findAll().forEach {
                it.payer = restored
            }
            realm.commitTransaction()
            safeClose(realm, sharedRealm)
            Resource.Success(copy(realm, restored))
        }
    }

    /**
     * Applies the same filter rules as fetch and renames only the first match. The name fields on
     * every linked row are changed inside the same transaction, so name-based lookups in create
     * and restore keep finding them.
     */
    override suspend fun rename(current: PlayerSearchParams, newName: String): Resource<RealmPlayer> = withContext(threadDispatcher) {
        debugPrint("current: $current")
        debugPrint("newName: $newName")
        realmUseTransaction { realm ->
            val query = realm.where(RealmPlayer::class.java)
            current.id?.let { query.equalTo("id", it) }
            current.name?.let { query.equalTo("name", it) }
            current.mustNotId?.let { query.notEqualTo("id", it) }

            // A transaction is opened only when a player is found. When none matches, the method
            // falls through to an ObjectNotFoundException failure without writing anything.
            query.findFirst()?.let { player ->
                realm.beginTransaction()
                player.name = newName
                player.states?.forEach { it.playerName = newName }
                player.results?.forEach { it.playerName = newName }
                player.horas?.forEach { it.playerName = newName }
                player.hojus?.forEach { it.playerName = newName }
                player.paos?.forEach { it.playerName = newName }
                player.chombos?.forEach { it.payerName = newName }
                realm.commitTransaction()
                // The copy is built before safeClose runs, via also.
                return@realmUseTransaction Resource.Success(copy(realm, player)).also {
                    safeClose(realm, sharedRealm)
                }
            }
            debugPrint("player null")
            safeClose(realm, sharedRealm)
            return@realmUseTransaction Resource.Failure(exception = ObjectNotFoundException())
        }
    }

    /**
     * Moves everything tied to the from player onto the to player, then deletes the from player.
     * Both sides are looked up with the fetch filter rules, taking the first match of each.
     */
    override suspend fun merge(
        from: PlayerSearchParams,
        to: PlayerSearchParams
    ): Resource<RealmPlayer> = withContext(threadDispatcher) {
        debugPrint("in merge!")
        realmUseTransaction { realm ->
            debugPrint(from.id)
            val query = realm.where(RealmPlayer::class.java)
            from.id?.let { query.equalTo("id", it) }
            from.name?.let { query.equalTo("name", it) }
            from.mustNotId?.let { query.notEqualTo("id", it) }
            val player = query.findFirst()

            debugPrint(player)

            debugPrint(to.id)
            val newQuery = realm.where(RealmPlayer::class.java)
            to.id?.let { newQuery.equalTo("id", it) }
            to.name?.let { newQuery.equalTo("name", it) }
            to.mustNotId?.let { newQuery.notEqualTo("id", it) }
            val new = newQuery.findFirst()

            debugPrint(new)
            // If either player is missing, the method returns failure before opening a
            // transaction, so nothing changes.
            if (player == null|| new == null) {
                debugPrint("ない...")
                safeClose(realm, sharedRealm)
                return@realmUseTransaction Resource.Failure(exception = ObjectNotFoundException())
            }

            realm.beginTransaction()
            debugPrint(player.games)
            player.games?.forEach {
                // The old player is replaced at the same position, so the participant order is
                // kept. For example, [A, B, C] with B merged into N becomes [A, C] after the
                // remove and [A, N, C] after the add.
                val index = it.participants.indexOf(player)
                debugPrint("index: $index")
                debugPrint("before remove: ${it.participants}")
                it.participants.removeAt(index)
                debugPrint("after remove: ${it.participants}")
                it.participants.add(index, new)
                debugPrint("after added: ${it.participants}")
            }
            debugPrint(player.groups)
            // Group membership is swapped in place in the same way as game participants.
            player.groups?.forEach {
                val index = it.players.indexOf(player)
                it.players.removeAt(index)
                it.players.add(index, new)
            }

            // Each moved row gets both the new name and the new link, so name-based lookups in
            // create and restore now resolve to the target player.
            player.hojus?.forEach {
                it.playerName = new.name
                it.player = new
            }
            player.horas?.forEach {
                it.playerName = new.name
                it.player = new
            }
            player.states?.forEach {
                it.playerName = new.name
                it.player = new
            }

            debugPrint("最初おるか ${player.results}")
            player.results?.forEach {
                it.playerName = new.name
                it.player = new
            }
            debugPrint("まだおるか確認")
            player.results?.forEach {
                debugPrint("まだおるか？？")
            }

            player.paos?.forEach {
                it.playerName = new.name
                it.player = new
            }
            // Chombo rows carry the player as payer and payerName, so they are updated through
            // those fields.
            player.chombos?.forEach {
                it.payerName = new.name
                it.payer = new
            }

            // 統合元のプレイヤーを削除。
            query.findFirst()?.deleteFromRealm()
            // The source player, found again through the original from query, has been deleted by
            // now. The commit applies the relinking and the delete together, and the target is
            // copied afterward.
            realm.commitTransaction()
            val copiedNew = copy(realm, new)
            safeClose(realm, sharedRealm)
            Resource.Success(copiedNew)
        }
    }

    /**
     * Deletes every player whose id appears in ids, all in one transaction. Ids with no match are
     * skipped, so the result is Success(true) even when nothing was removed, including for an
     * empty list.
     */
    override suspend fun delete(ids: List<String>): Resource<Boolean> = withContext(threadDispatcher) {
        realmUseTransaction { realm ->
            realm.beginTransaction()
            ids.forEach {
                val query = realm.where(RealmPlayer::class.java)
                val target = query.equalTo("id", it).findFirst()
                target?.deleteFromRealm()
            }
            realm.commitTransaction()
            safeClose(realm, sharedRealm)
            Resource.Success(true)
        }
    }

}
