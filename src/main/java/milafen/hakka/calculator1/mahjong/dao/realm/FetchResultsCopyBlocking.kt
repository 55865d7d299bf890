/*
 * Finds result records for the given player and game ids plus any optional game filters, returns
 * detached copies with their games attached, and can sort them by game start date. The class is
 * itself a function of a Realm, so the caller supplies the open instance the query and copies use.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import io.realm.kotlin.where
import milafen.hakka.calculator1.mahjong.realm.ResultObject
import milafen.hakka.calculator1.mahjong.repository.game.ResultSearchParams

internal class FetchResultsCopyBlocking(
    private val params: ResultSearchParams,
    private val dao: RealmGameDaoImpl
) : (Realm) -> List<ResultObject> {
    override fun invoke(realm: Realm): List<ResultObject> {
        val query = realm.where<ResultObject>()
        query.`in`("player.id", params.playerIds.toTypedArray())
        // Both id lists are always applied, and the optional filters below add further conditions
        // that must also hold.
        query.`in`("game.id", params.gameIds.toTypedArray())
        params.gameSearchParams?.let { gameSearchParams ->
            gameSearchParams.date?.let {
                query.between("game.startDate", it.first, it.second)
            }
            gameSearchParams.id?.let {
                query.equalTo("game.id", it)
            }
            gameSearchParams.is4Mah?.let {
                query.equalTo("game.is4Mah", it)
            }
        }
        // The game is copied separately and attached to the copied result
        val list = query.findAll().map { result ->
            val game = result.game?.let {
                dao.copy(realm, it)
            }
            dao.copy(realm, result).also {
                it.game = game
            }
        }
        // True sorts ascending by game start date and false sorts descending; a null start date
        // counts as smallest, so games without one come first or last. Null keeps the query order.
        return params.sortStartDate?.let {
            when (it) {
                true -> list.sortedBy { result -> result.game?.startDate }
                false -> list.sortedByDescending { result -> result.game?.startDate }
            }
        } ?: list
    }
}
