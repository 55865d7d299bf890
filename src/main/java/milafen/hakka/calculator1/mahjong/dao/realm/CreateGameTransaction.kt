/*
 * Creates one game unless a game with the same id is already found, and returns the stored game as
 * a GameObjectModel built by the dao.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import milafen.hakka.calculator1.mahjong.dao.ObjectAlreadyCreatedException
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.repository.Resource
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams

internal class CreateGameTransaction constructor(
    private val dao: RealmGameDaoImpl,
    private val game: GameObject
) : (Realm) -> Resource<GameObjectModel> {
    override fun invoke(realm: Realm): Resource<GameObjectModel> {
        realm.beginTransaction()
        // Existence is tested through fetchGameModel with only the id set and the last flag true.
        // Any non-empty result yields ObjectAlreadyCreatedException, and nothing is written.
        val ret = if (dao.fetchGameModel(
                realm, GameSearchParams(game.id, null, null, null, true)
            ).isNotEmpty()
        ) {
            Resource.Failure<GameObjectModel>(null, ObjectAlreadyCreatedException())
        } else {
            realm.insertOrUpdate(game)
            val copy = dao.toModel(game, realm)
            Resource.Success(copy)
        }
        // Both branches commit the transaction and close the Realm before returning.
        realm.commitTransaction()
        dao.safeClose(realm, dao.sharedRealm)
        return ret
    }
}
