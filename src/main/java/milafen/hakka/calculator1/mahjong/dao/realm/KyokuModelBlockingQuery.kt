/*
 * Finds kyoku rows matching whichever of id, game id and index are set and converts each with
 * dao.toModel. It then passes the realm to dao.safeClose and returns the list.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import io.realm.kotlin.where
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.repository.game.KyokuObjectModel
import milafen.hakka.calculator1.mahjong.repository.game.KyokuSearchParams

internal class KyokuModelBlockingQuery(private val params: KyokuSearchParams, private val dao: RealmGameDaoImpl) : (Realm) -> List<KyokuObjectModel> {
    override fun invoke(realm: Realm): List<KyokuObjectModel> {
        val request = realm.where<KyokuObject>().apply {
            params.id?.let { equalTo("id", it) }
            params.game?.let { equalTo("game.id", it.id) }
            params.index?.let { equalTo("index", it) }
        }
        // Conversion runs before the close, while the results from this realm can still be read.
        val list = request.findAll().map { dao.toModel(it, realm) }
        dao.safeClose(realm, dao.sharedRealm)
        return list
    }
}
