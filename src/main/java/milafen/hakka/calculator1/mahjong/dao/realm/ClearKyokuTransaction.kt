/*
 * Empties a kyoku's state, hora, hoju, pao and chombo lists inside one write transaction. It then
 * returns a dao copy of the cleared kyoku and closes the Realm on both the found and not-found
 * paths.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import milafen.hakka.calculator1.mahjong.dao.ObjectNotFoundException
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.repository.Resource

internal class ClearKyokuTransaction(private val id: String, private val dao: RealmGameDaoImpl) :
    (Realm) -> Resource<KyokuObject> {
    override fun invoke(realm: Realm): Resource<KyokuObject> {
        realm.beginTransaction()

        val _kyokuObject = realm.where(KyokuObject::class.java).equalTo("id", id).findFirst()
        // A missing id still commits the transaction opened above and closes the Realm before it
        // reports ObjectNotFoundException.
        if (_kyokuObject == null) {
            realm.commitTransaction()
            dao.safeClose(realm, dao.sharedRealm)
            return Resource.Failure(null, ObjectNotFoundException())
        }
        _kyokuObject.stateList?.deleteAllFromRealm()
        _kyokuObject.horaList?.deleteAllFromRealm()
        _kyokuObject.hojuList?.deleteAllFromRealm()
        _kyokuObject.paoList?.deleteAllFromRealm()
        _kyokuObject.chomboList?.deleteAllFromRealm()

        // The copy is taken before commit and close, while the managed kyoku is still readable
        // through the open Realm.
        val newKyoku = dao.copy(realm, _kyokuObject)

        realm.commitTransaction()
        dao.safeClose(realm, dao.sharedRealm)
        return Resource.Success(newKyoku)
    }
}
