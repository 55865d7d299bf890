/*
 * Base for Realm data-access classes. It keeps one shared Realm for the main thread, opens a fresh
 * Realm on any other thread, and realmUseTransaction closes only those fresh instances when its
 * block ends. threadDispatcher gives subclasses a single background thread for that work. The
 * toModel helpers turn GameObject, KyokuObject and RealmPlayer into model objects, detaching each
 * managed object with copyFromRealm so the models stay readable after a temporary Realm is closed.
 * close releases the shared Realm.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import android.os.Looper
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject
import java.io.Closeable
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel
import milafen.hakka.calculator1.mahjong.repository.game.KyokuObjectModel
import milafen.hakka.calculator1.mahjong.repository.player.RealmPlayerModel
import milafen.hakka.calculator1.mahjong.util.debugPrint

abstract class LocalBaseDao(
    private val realmConfiguration: RealmConfiguration,
    val sharedRealm: Realm
) : Closeable {
    protected val threadDispatcher: ExecutorCoroutineDispatcher

    init {
        debugPrint(this)
        // A pool of one thread runs all work sent to threadDispatcher serially on the same thread,
        // which suits Realm instances because each is confined to the thread that opened it.
        val executor = Executors.newFixedThreadPool(1)
        threadDispatcher = executor.asCoroutineDispatcher()
    }

    protected fun newRealm(): Realm {
        // On the main thread the long-lived sharedRealm is reused; any other thread gets its own
        // instance, which must differ from sharedRealm or the call throws.
        if (Looper.getMainLooper() == Looper.myLooper()) return sharedRealm
        return Realm.getInstance(realmConfiguration).also {
            if (it == sharedRealm) {
                throw IllegalStateException("oh my god!!!!")
            }
        }
    }

    /**
     * This is not a Realm write transaction: the block only borrows a Realm, and the finally step
     * closes it (unless it is sharedRealm) even when the block throws, so live objects must be
     * copied before returning.
     */
    protected inline fun <T> realmUseTransaction(transaction: (Realm) -> T): T {
        val realm = newRealm()
        val result = try {
            transaction(realm)
        } finally {
            realm.safeClose(sharedRealm)
        }
        return result
    }

    protected fun <T : RealmObject> Realm.copy(obj: T): T {
        // Unmanaged objects are already detached and invalid ones cannot be read, so both are
        // returned unchanged; only live managed objects are copied out.
        return if (!obj.isManaged || !obj.isValid) obj else copyFromRealm(obj)
    }

    // The shared realm stays open; only realms opened for other threads are closed.
    fun Realm.safeClose(sharedRealm: Realm) {
        if (sharedRealm == this) return
        this.close()
    }

    // The same helpers in the form that the transaction and query classes call them.
    @JvmName("copyIn")
    fun <T : RealmObject> copy(realm: Realm, obj: T): T = realm.copy(obj)

    @JvmName("safeCloseOf")
    fun safeClose(realm: Realm, sharedRealm: Realm) = realm.safeClose(sharedRealm)

    @JvmName("toGameModel")
    fun toModel(game: GameObject, realm: Realm): GameObjectModel = game.toModel(realm)

    @JvmName("toKyokuModel")
    fun toModel(kyoku: KyokuObject, realm: Realm): KyokuObjectModel = kyoku.toModel(realm)

    @JvmName("toPlayerModel")
    fun toModel(player: RealmPlayer, realm: Realm): RealmPlayerModel = player.toModel(realm)


    protected fun GameObject.toModel(realm: Realm): GameObjectModel {
        // An unmanaged game is re-read by its id from the given realm; if no row matches, the !!
        // throws NullPointerException.
        val game: GameObject = let {
            if (isManaged) {
                this
            } else {
                realm.where(GameObject::class.java).equalTo("id", id).findFirst()
            }
        }!!
        if (!isManaged) {
            debugPrint("not managed!!!!!!!")
        }
        return GameObjectModel(
            gameObject = realm.copy(game),
            id = game.id,
            startDate = game.startDate,
            endDate = game.endDate,
            is4Mah = game.is4Mah,
            startScore = game.startScore,
            startChip = game.startChip,
            appVersion = game.appVersion,
            setting = game.setting?.let { realm.copy(it) }
                ?: if (game.is4Mah) GameSettingObject.newOf4Mah else GameSettingObject.newOf3Mah,
            type = game.gameType,
            participants = game.participants.map { realm.copy(it) },
            kyokuList = game.kyokuList?.map { it.toModel(realm) },
            resultList = game.resultList?.map { realm.copy(it) },
            stateList = game.stateList?.map { realm.copy(it) },
            horaList = game.horaList?.map { realm.copy(it) },
            hojuList = game.hojuList?.map { realm.copy(it) },
            chomboList = game.chomboList?.map { realm.copy(it) },
            paoList = game.paoList?.map { realm.copy(it) },
        )
    }


    protected fun KyokuObject.toModel(realm: Realm): KyokuObjectModel {
        return KyokuObjectModel(
            realm.copy(this),
            id = this.id,
            gameId = this.game?.id ?: "null",
            direction = this.direction,
            kyoku = this.kyoku,
            honba = this.honba,
            bakyou = this.bakyou,
            index = this.index,
            kyokuType = this.type,
            isFixedKyoku = this.isFixedKyoku,
            stateList = this.stateList?.map { realm.copy(it) } ?: listOf(),
            horaList = this.horaList?.map { realm.copy(it) } ?: listOf(),
            hojuList = this.hojuList?.map { realm.copy(it) } ?: listOf(),
            paoList = this.paoList?.map { realm.copy(it) } ?: listOf(),
            chomboList = this.chomboList?.map { realm.copy(it) } ?: listOf(),
        )
    }

    protected fun RealmPlayer.toModel(realm: Realm): RealmPlayerModel {
        return RealmPlayerModel(
            player = realm.copy(this),
            name = this.name,
            id = this.id,
            games = this.games?.map { it.toModel(realm) } ?: listOf(),
            hojus = this.hojus?.map { realm.copy(it) } ?: listOf(),
            horas = this.horas?.map { realm.copy(it) } ?: listOf(),
            results = this.results?.map { realm.copy(it) } ?: listOf(),
            states = this.states?.map { realm.copy(it) } ?: listOf(),
            paoList = this.paos?.map { realm.copy(it) } ?: listOf(),
            chomboList = this.chombos?.map { realm.copy(it) } ?: listOf(),
            groups = this.groups?.map { realm.copy(it) } ?: listOf()
        )
    }

    override fun close() {
        debugPrint("override CLOSE!!!!")
        // Closing the shared Realm ends main-thread use for every caller that holds this instance.
        sharedRealm.close()
    }


    protected inline fun restRealmPrint() {
    }
}
