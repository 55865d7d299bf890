/*
 * Builds one ResultObject per participant for a given game and stores all of them in a single
 * transaction, returning dao copies in participant order. The game must exist, every participant's
 * RealmPlayer must exist, and no built result id may already be stored. Each of these checks
 * returns a Failure when it does not hold.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import milafen.hakka.calculator1.mahjong.dao.ObjectAlreadyCreatedException
import milafen.hakka.calculator1.mahjong.dao.ObjectNotFoundException
import milafen.hakka.calculator1.mahjong.entity.Player
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer
import milafen.hakka.calculator1.mahjong.realm.ResultObject
import milafen.hakka.calculator1.mahjong.repository.Resource

internal class CreateResultsTransaction(
    private val gameId: String,
    private val participants: List<Player>,
    private val dao: RealmGameDaoImpl
) : (Realm) -> Resource<List<ResultObject>> {
    override fun invoke(realm: Realm): Resource<List<ResultObject>> {
        realm.beginTransaction()
        val ret = mutableListOf<ResultObject>()

        val gameObject =
            realm.where(GameObject::class.java).equalTo("id", gameId).findFirst()
                ?: return Resource.Failure(null, ObjectNotFoundException())

        // players lines up index for index with participants, so players[i] and participants[i]
        // describe the same person.
        val players = participants.map {
            realm.where(RealmPlayer::class.java).equalTo("id", it.realmId).findFirst()
        }
        if (players.contains(null)) return Resource.Failure(null, ObjectNotFoundException())
        // Each participant must carry a gameResult and the game must carry a setting. A null in
        // either throws here.
        val results = players.mapIndexed { index, player ->
            ResultObject.create(
                player!!,
                gameObject,
                participants[index],
                participants[index].gameResult!!,
                gameObject.setting!!
            )
        }

        results.forEach {
            val obj = realm.where(ResultObject::class.java)
                .equalTo("id", it.id)
                .findFirst()
            // Results are checked and inserted one at a time. If, say, the third result's id
            // already exists, the first two results have already been inserted by the time the
            // Failure is returned.
            if (obj != null) {
                return Resource.Failure(null, ObjectAlreadyCreatedException())
            }
            realm.insertOrUpdate(it)
            val copy = dao.copy(realm, it)
            ret.add(copy)
        }

        realm.commitTransaction()
        dao.safeClose(realm, dao.sharedRealm)

        return Resource.Success(ret.toList())
    }
}
