/*
 * Builds a game query from the search params that are set and returns a flow that emits again on
 * each asynchronous result update. Each emission is narrowed by group participants and then
 * converted to models through ModelCopyFlow. The upstream work runs on the main dispatcher.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import io.realm.kotlin.toFlow
import io.realm.kotlin.where
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel
import milafen.hakka.calculator1.mahjong.repository.game.GameSearchParams

internal class ModelCopyQuery(private val params: GameSearchParams,
                              private val dao: RealmGameDaoImpl) : (Realm) -> Flow<List<GameObjectModel>> {

    override fun invoke(realm: Realm): Flow<List<GameObjectModel>> {
        val basic = realm.where<GameObject>().apply {
            params.id?.let { equalTo("id", it) }
            params.is4Mah?.let { equalTo("is4Mah", it) }
            params.date?.let {
                between("startDate", it.first, it.second)
            }
            params.haveResults?.let {
                // True keeps games with results and false keeps only those without; null adds no
                // filter.
                if (it) isNotEmpty("resultList") else isEmpty("resultList")
            }
        }

        return basic.findAllAsync()
                .toFlow()
                .map(ModelCopyResultsFunction(params))
                .let { flow -> ModelCopyFlow(flow, dao, realm).flowOn(Dispatchers.Main) }
                .also { dao.safeClose(realm, dao.sharedRealm) }
    }
}
