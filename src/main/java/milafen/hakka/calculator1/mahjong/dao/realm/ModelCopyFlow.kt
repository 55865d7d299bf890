package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel

/**
 * Maps each emitted game list from source to models; collecting this flow collects source.
 */
internal class ModelCopyFlow(private val source: Flow<List<GameObject>>, private val dao: RealmGameDaoImpl, private val realm: Realm) : Flow<List<GameObjectModel>> {
    override suspend fun collect(collector: FlowCollector<List<GameObjectModel>>) {
        val flowCollector = ModelCopyFlowCollector(collector, dao, realm)
        // Suspends until source completes; a new wrapper collector is made for each collect call.
        source.collect(flowCollector)
    }
}
