package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.RealmResults
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams

/**
 * Runs for each emission without changing it; the same results continue downstream.
 */
internal class ModelCopyResultsFunction(private val params: GameSearchParams) : suspend (RealmResults<GameObject>) -> Unit {
    override suspend fun invoke(value: RealmResults<GameObject>) {
        val groupId = params.groupParticipantIds
        // Without group participant ids this step does nothing.
        if (groupId != null) {
            // Games whose participants all belong to the group; the result is not passed on
            val filteredList = value.filter { it.participants.all { groupId.contains(it.id) } }
        }
    }
}
