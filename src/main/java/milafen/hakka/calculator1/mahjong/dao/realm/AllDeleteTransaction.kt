/*
 * Deletes every stored game whose is4Mah flag equals the given value, as a function that the dao
 * can invoke with an open Realm.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.repository.Resource

internal class AllDeleteTransaction(
    private val is4Mah: Boolean,
    private val dao: RealmGameDaoImpl
) : (Realm) -> Resource.Success<Boolean> {
    override fun invoke(realm: Realm): Resource.Success<Boolean> {
        val objects = realm.where(GameObject::class.java).apply {
            equalTo("is4Mah", is4Mah)
        }.findAll()
        // The ids of the matching games are handed to the dao's deleteGames, and the result is
        // Success(true) even when no game matched.
        dao.deleteGames(realm, objects.map { it.id })
        return Resource.Success(true)
    }
}
