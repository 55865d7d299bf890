package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel

/**
 * Turns each emitted game list into a list of models before passing it downstream.
 */
internal class ModelCopyFlowCollector(
        private val collector: FlowCollector<List<GameObjectModel>>,
        private val dao: RealmGameDaoImpl,
        private val realm: Realm
) : FlowCollector<List<GameObject>> {
    override suspend fun emit(value: List<GameObject>) {
        // Conversion runs per emission, so every change yields a complete new list.
        collector.emit(value.map { dao.toModel(it, realm) })
    }
}
