/*
 * Inserts or overwrites a list of state records in one transaction, without checking for
 * duplicates. It returns a dao copy of each record, in input order.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.repository.Resource

internal class CreateStatesTransaction constructor(
    private val states: List<StateObject>,
    private val dao: RealmGameDaoImpl
) : (Realm) -> Resource.Success<List<StateObject>> {

    override fun invoke(realm: Realm): Resource.Success<List<StateObject>> {
        realm.beginTransaction()
        states.forEach {
            realm.insertOrUpdate(it)
        }
        val list = states.map {
            dao.copy(realm, it)
        }
        // The transaction is committed before the Realm is closed. The copies taken above are what
        // the caller receives.
        realm.commitTransaction()
        dao.safeClose(realm, dao.sharedRealm)
        return Resource.Success(list)
    }

}
