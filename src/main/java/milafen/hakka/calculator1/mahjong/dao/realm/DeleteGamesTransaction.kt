/*
 * Deletes the given game ids through the DAO's deleteGames, closes the realm through safeClose and
 * reports success as true.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import milafen.hakka.calculator1.mahjong.repository.Resource

internal class DeleteGamesTransaction(
    private val dao: RealmGameDaoImpl,
    private val ids: List<String>
) : (Realm) -> Resource.Success<Boolean> {
    override fun invoke(realm: Realm): Resource.Success<Boolean> {
        dao.deleteGames(realm, ids)
        dao.safeClose(realm, dao.sharedRealm)
        return Resource.Success(true)
    }
}
