package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.RealmResults
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams

/**
 * Runs for each emission; the games it keeps continue downstream.
 */
internal class ModelCopyResultsFunction(private val params: GameSearchParams) : suspend (RealmResults<GameObject>) -> List<GameObject> {
    override suspend fun invoke(value: RealmResults<GameObject>): List<GameObject> {
        val groupId = params.groupParticipantIds
        // Without group participant ids every game is kept.
        if (groupId != null) {
            // Games whose participants all belong to the group
            val filteredList = value.filter { it.participants.all { groupId.contains(it.id) } }
            return filteredList
        }
        return value
    }
}
