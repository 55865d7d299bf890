/*
 * Deletes kyoku records by id in one write transaction, clearing each kyoku's child lists before
 * the kyoku itself, then closes the realm through the DAO.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.repository.Resource

internal class DeleteKyokusTransaction(
    private val ids: List<String>,
    private val dao: RealmGameDaoImpl
) : (Realm) -> Resource.Success<Boolean> {
    override fun invoke(realm: Realm): Resource.Success<Boolean> {
        realm.beginTransaction()

        // 局と、それに紐づく子データを削除する
        for (id in ids) {
            // An id with no matching kyoku is skipped, so an empty or unknown id list still
            // commits and returns true.
            val kyokuObject = realm.where(KyokuObject::class.java)
                .equalTo("id", id)
                .findFirst()
            kyokuObject?.let {
                // The child lists are cleared while the parent is still valid, because a deleted
                // object's fields can no longer be read.
                it.chomboList?.deleteAllFromRealm()
                it.paoList?.deleteAllFromRealm()
                it.hojuList?.deleteAllFromRealm()
                it.horaList?.deleteAllFromRealm()
                it.stateList?.deleteAllFromRealm()
                it.deleteFromRealm()
            }
        }

        realm.commitTransaction()
        dao.safeClose(realm, dao.sharedRealm)
        return Resource.Success(true)
    }
}
