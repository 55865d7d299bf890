/*
 * Builds a GameObject query from whichever search fields are set, applies the participant filters
 * in Kotlin, and returns DAO copies of each game together with its participants. A null field adds
 * no condition.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import io.realm.RealmList
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams

internal class FetchGamesCopyBlocking(
    private val params: GameSearchParams,
    private val dao: RealmGameDaoImpl
) : (Realm) -> List<GameObject> {
    override fun invoke(realm: Realm): List<GameObject> {
        val query = realm.where(GameObject::class.java)
        params.id?.let { query.equalTo("id", it) }
        params.is4Mah?.let { query.equalTo("is4Mah", it) }
        params.date?.let { (start, end) -> query.between("startDate", start, end) }
        // With true only games that have results are kept, with false only those without; the same
        // applies to the kyoku list below.
        params.haveResults?.let { if (it) query.isNotEmpty("resultList") else query.isEmpty("resultList") }
        params.haveKyoku?.let { if (it) query.isNotEmpty("kyokuList") else query.isEmpty("kyokuList") }

        val rawGames = query.findAll()

        // groupParticipantIds needs every participant in the set, while participantsId needs at
        // least one. Example: for participants A and B, groupIds {A} rejects the game but
        // participantsId {A} keeps it.
        return rawGames
            .filter { g ->
                params.groupParticipantIds?.let { groupIds ->
                    g.participants.all { it.id in groupIds }
                } ?: true
            }
            .filter { g ->
                params.participantsId?.let { participantsId ->
                    g.participants.any { it.id in participantsId }
                } ?: true
            }
            .map { game ->
                val detached = dao.copy(realm, game)
                // Each participant also goes through dao.copy, and the copies are collected into a
                // new RealmList on the copied game.
                detached.participants = detached.participants.mapTo(RealmList()) {
                    dao.copy(realm, it)
                }
                detached
            }
    }
}
