/*
 * Stores one chombo record unless a chombo with its id already exists. It returns either a dao
 * copy of the record or a failure carrying ObjectAlreadyCreatedException.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import milafen.hakka.calculator1.mahjong.dao.ObjectAlreadyCreatedException
import milafen.hakka.calculator1.mahjong.realm.ChomboObject
import milafen.hakka.calculator1.mahjong.repository.Resource

internal class CreateChomboTransaction(
    private val chombo: ChomboObject,
    private val dao: RealmGameDaoImpl
) : (Realm) -> Resource<ChomboObject> {
    override fun invoke(realm: Realm): Resource<ChomboObject> {
        realm.beginTransaction()
        // The duplicate check and the insert share one transaction. In the failure branch nothing
        // is written, but the transaction is still committed and the Realm closed below.
        val ret = if (realm.where(ChomboObject::class.java).equalTo("id", chombo.id)
                .findFirst() != null
        ) {
            Resource.Failure<ChomboObject>(null, ObjectAlreadyCreatedException())
        } else {
            realm.insertOrUpdate(chombo)
            val copy = dao.copy(realm, chombo)
            Resource.Success(copy)
        }
        realm.commitTransaction()
        dao.safeClose(realm, dao.sharedRealm)
        return ret
    }
}
