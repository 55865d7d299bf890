/*
 * Deletes, in one write transaction, games with an empty result list whose participant count fits
 * their mode, then closes the realm through the DAO and returns how many were deleted.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.repository.Resource

// 異常ゲームの一括削除
internal class DeleteCrashedGamesTransaction(
    private val dao: RealmGameDaoImpl
) : (Realm) -> Resource.Success<Int> {
    override fun invoke(realm: Realm): Resource.Success<Int> {
        realm.beginTransaction()
        val crashed = realm.where(GameObject::class.java)
            .isEmpty("resultList")
            .findAll()
            .filter { game ->
                val requiredCount = if (game.is4Mah) 4 else 3
                // Example: a four-player game with 4 participants and no results is deleted, but
                // one with 3 participants is kept.
                game.participants.size == requiredCount
            }
        val idsToDelete = crashed.map { it.id }
        dao.deleteGames(realm, idsToDelete)
        val count = idsToDelete.size
        realm.commitTransaction()
        dao.safeClose(realm, dao.sharedRealm)
        return Resource.Success(count)
    }
}
