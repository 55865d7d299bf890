/*
 * Adds a kyoku unless a kyoku with the same id is already stored. It returns a dao copy of the
 * kyoku or a failure carrying ObjectAlreadyCreatedException.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import milafen.hakka.calculator1.mahjong.dao.ObjectAlreadyCreatedException
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams
import milafen.hakka.calculator1.mahjong.repository.game.KyokuSearchParams

internal class CreateKyokuTransaction constructor(
    private val dao: RealmGameDaoImpl,
    private val kyoku: KyokuObject
) : (Realm) -> Resource<KyokuObject> {

    override fun invoke(realm: Realm): Resource<KyokuObject> {
        realm.beginTransaction()

        // kyoku.game must be non-null, or this line throws while the transaction is open. The
        // models returned by this call and by the call after the insert are discarded.
        dao.fetchGameModel(realm, GameSearchParams(id = kyoku.game!!.id))

        // Any kyoku found by this id counts as a duplicate, and then nothing is inserted.
        val ret = if (!dao.fetchKyokuCopy(
                realm,
                KyokuSearchParams(id = kyoku.id)
            ).isEmpty()
        ) Resource.Failure<KyokuObject>(null, ObjectAlreadyCreatedException()) else {
            realm.insertOrUpdate(kyoku)
            val copy = dao.copy(realm, kyoku)
            Resource.Success(copy)
        }
        val game = kyoku.game!!
        dao.fetchGameModel(realm, GameSearchParams(id = game.id))

        realm.commitTransaction()
        dao.safeClose(realm, dao.sharedRealm)

        return ret
    }
}
