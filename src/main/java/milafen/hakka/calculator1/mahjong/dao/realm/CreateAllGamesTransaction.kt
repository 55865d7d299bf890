/*
 * Inserts or overwrites a batch of games in one transaction and returns each game as a
 * GameObjectModel built by the dao, in input order.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel

internal class CreateAllGamesTransaction constructor(
    private val games: List<GameObject>,
    private val dao: RealmGameDaoImpl
) : (Realm) -> Resource.Success<List<GameObjectModel>> {

    override fun invoke(realm: Realm): Resource.Success<List<GameObjectModel>> {
        realm.beginTransaction()
        games.forEach { realm.insertOrUpdate(it) }

        // The models are built after every insert and before commit and close, so they are made
        // while the Realm is still open.
        val list = games.map { dao.toModel(it, realm) }
        realm.commitTransaction()
        dao.safeClose(realm, dao.sharedRealm)
        return Resource.Success(list)
    }
}
