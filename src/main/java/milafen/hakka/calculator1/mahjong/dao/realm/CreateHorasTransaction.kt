/*
 * Inserts or overwrites a list of hora records in one transaction, with no duplicate check. It
 * returns a dao copy of each record, in input order.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import milafen.hakka.calculator1.mahjong.realm.HoraObject
import milafen.hakka.calculator1.mahjong.repository.Resource

internal class CreateHorasTransaction constructor(
    private val horas: List<HoraObject>,
    private val dao: RealmGameDaoImpl
) : (Realm) -> Resource.Success<List<HoraObject>> {

    override fun invoke(realm: Realm): Resource.Success<List<HoraObject>> {
        realm.beginTransaction()
        horas.forEach {
            realm.insertOrUpdate(it)
        }
        // The copies are taken after all inserts but before commit and close.
        val list = horas.map {
            dao.copy(realm, it)
        }

        realm.commitTransaction()
        dao.safeClose(realm, dao.sharedRealm)
        return Resource.Success(list)
    }
}
