/*
 * Finds state records matching optional player, game, kyoku, seat and game filters. It then
 * narrows them in memory by kyoku outcome and by opponent tsumo, and returns detached copies whose
 * kyoku is copied too.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import io.realm.Realm
import io.realm.kotlin.where
import milafen.hakka.calculator1.mahjong.model.GameDetailResultCalculator
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.forRule.KyokuType
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.repository.game.StateSearchParams

internal class FetchStatesCopyBlocking(
    private val params: StateSearchParams,
    private val dao: RealmGameDaoImpl
) : (Realm) -> List<StateObject> {

    override fun invoke(realm: Realm): List<StateObject>{
        val query = realm.where<StateObject>()
        // Each null parameter skips its filter, and the conditions that are added must all hold.
        params.playerIds?.let {
            query.`in`("player.id", it.toTypedArray())
        }
        params.gameIds?.let {
            query.`in`("game.id", it.toTypedArray())
        }
        params.kyokuId?.let {
            query.equalTo("kyoku.id", it)
        }
        params.kyokuType?.let {
            // Each kyoku type matches on its own stored type id.
            when(it) {
                KyokuType.HORA -> {
                    query.equalTo("kyoku.kyokuTypeId", KyokuType.HORA.id)
                }
                KyokuType.RYUKYOKU -> {
                    query.equalTo("kyoku.kyokuTypeId", KyokuType.RYUKYOKU.id)
                }
                KyokuType.CHOMBO -> {
                    query.equalTo("kyoku.kyokuTypeId", KyokuType.CHOMBO.id)
                }
            }
        }
        params.playerStatus?.let {
            when (it) {
                // PARENT keeps states seated east, and CHILD keeps every other direction. Any
                // other value adds no condition.
                GameDetailResultCalculator.ParentCondition.PARENT -> {
                    query.equalTo("directionId", Direction.EAST.realmStr)
                }
                GameDetailResultCalculator.ParentCondition.CHILD -> {
                    query.notEqualTo("directionId", Direction.EAST.realmStr)
                }
                else -> {
                    // Nothing to do
                }
            }
        }
        params.gameSearchParams?.let {
            it.date?.let {
                query.between("game.startDate", it.first, it.second)
            }
            it.id?.let {
                query.equalTo("game.id", it)
            }
            it.is4Mah?.let {
                query.equalTo("game.is4Mah", it)
            }
            // True keeps games with at least one result, and false keeps games with none.
            it.haveResults?.let {
                if (it) query.isNotEmpty("game.resultList")
                else query.isEmpty("game.resultList")
            }
        }

        // When isMinusKyoku is set, a state without a kyoku is dropped, and the kyoku type decides
        // the rest. When isCompetitorTsumo is true, the second filter then keeps only states with
        // a hora that another player won by tsumo. A null horas list drops the state.
        return query.findAll().filter { state ->
            if (params.isMinusKyoku == null) true
            else state.kyoku?.let { kyoku ->
                when (kyoku.type) {
                    // A win keeps the state if its player is in the hoju list. The state is also
                    // kept when that list is null.
                    KyokuType.HORA -> {
                        kyoku.hojuList?.any {
                            it.player?.id == state.player?.id ?: "null"
                        } ?: true
                    }
                    KyokuType.RYUKYOKU -> {
                        // A drawn hand keeps only players who were not tenpai.
                        !state.isTenpai
                    }
                    KyokuType.CHOMBO -> {
                        // A chombo keeps the state if its player paid, or if the chombo list is
                        // null.
                        kyoku.chomboList?.any { chombo ->
                            chombo.payer?.id == state.player?.id ?: "null"
                        } ?: true
                    }
                }
            } ?: false
        }.filter { state ->
            if (!params.isCompetitorTsumo) true
            else state.horas?.any { hora ->
                (hora.player != state.player) && hora.isTsumo()
            } ?: false
        }.map {
            // The kyoku is copied separately and replaces the state's reference, so the returned
            // state points to the copied kyoku.
            dao.copy(realm, it).also { state ->
                state.kyoku?.let {
                    state.kyoku = dao.copy(realm, it)
                }
            }
        }
    }
}
