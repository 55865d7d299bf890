/*
 * Updates a kyoku that is already stored. Inside one transaction it checks that a KyokuObject with
 * the same id exists, writes the given object over it with insertOrUpdate, and returns dao.copy of
 * it. A missing id ends in ObjectNotFoundException.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import milafen.hakka.calculator1.mahjong.dao.ObjectNotFoundException
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.repository.Resource

internal class UpdateKyokuRealmAction(
        private val kyoku: KyokuObject,
        private val dao: RealmGameDaoImpl
) : (Realm) -> Resource<KyokuObject> {
    override fun invoke(realm: Realm): Resource<KyokuObject> {
        realm.beginTransaction()
        if (realm
                        .where(KyokuObject::class.java)
                        .equalTo("id", kyoku.id)
                        .findFirst() == null
        ) {
            // The transaction is committed even though nothing was written, so the realm is not
            // closed mid-transaction.
            realm.commitTransaction()
            dao.safeClose(realm, dao.sharedRealm)
            return Resource.Failure(exception = ObjectNotFoundException())
        }
        realm.insertOrUpdate(kyoku)
        val copied = dao.copy(realm, kyoku)
        realm.commitTransaction()
        dao.safeClose(realm, dao.sharedRealm)
        return Resource.Success(copied)
    }
}
