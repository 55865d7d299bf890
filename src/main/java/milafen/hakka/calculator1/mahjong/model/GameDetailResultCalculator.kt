package milafen.hakka.calculator1.mahjong.model

import javax.inject.Inject
import javax.inject.Singleton
import milafen.hakka.calculator1.mahjong.realm.GameObject
import milafen.hakka.calculator1.mahjong.realm.HojuObject
import milafen.hakka.calculator1.mahjong.realm.HoraObject
import milafen.hakka.calculator1.mahjong.realm.KyokuObject
import milafen.hakka.calculator1.mahjong.realm.ResultObject
import milafen.hakka.calculator1.mahjong.realm.StateObject
import milafen.hakka.calculator1.mahjong.util.debugPrint

@Singleton
class GameDetailResultCalculator @Inject constructor()
{
    // <editor-fold desc="対局累積結果編">
    /**
     * 対象プレイヤーの累積結果
     */
    private fun results(game: GameObject, targetPlayerIds: List<String> ): List<ResultObject>?
    {
        // A null resultList gives null rather than an empty list; results with a null player id
        // never match.
        return game.resultList?.filter {
            targetPlayerIds.contains(it.player?.id)
        }?.toList()
    }

    /**
     * 親局
     */
    private fun GameObject.parentKyokuList(targetPlayerIds: List<String>): List<KyokuObject>? {

        // With several target players, a kyoku where one is parent and another is child appears in
        // both this list and childKyokuList.
        return kyokuList?.filter { kyoku ->
            kyoku.states(targetPlayerIds).filter { it.isParent() }.count() > 0
        }
    }

    /**
     * 子局
     */
    private fun GameObject.childKyokuList(targetPlayerIds: List<String>): List<KyokuObject>? {

        return kyokuList?.filter { kyoku ->
            kyoku.states(targetPlayerIds).filter { !it.isParent() }.count() > 0
        }
    }

    private fun GameObject.targetHoras(targetPlayerIds: List<String>): List<HoraObject>? {

        return horaList?.filter {
            targetPlayerIds.contains(it.player?.id)
        }
    }

    private fun List<HoraObject>?.parentHoras(): List<HoraObject>?
    {
        return this?.filter { it.isParent() }
    }

    private fun List<HoraObject>?.childHoras(): List<HoraObject>?
    {
        return this?.filter { !it.isParent() }
    }

    private fun GameObject.targetHojus(targetPlayerIds: List<String>): List<HojuObject>? {

        return hojuList?.filter {
            targetPlayerIds.contains(it.player?.id)
        }?.toList()
    }

    private fun List<HojuObject>?.withStatus(): List<HojuObject>?
    {
        return this?.filter { it.status() != null }
    }

    private fun List<HojuObject>?.withComStatus(): List<HojuObject>?
    {
        // This count is only logged; the returned list is filtered again with the same predicate.
        val withComStatusNum =  this?.filter { it.competitorStatus() != null }?.size
        debugPrint("withComStatusNum: $withComStatusNum")
        return this?.filter { it.competitorStatus() != null }
    }


    private fun List<HojuObject>?.parentHoju(): List<HojuObject>?
    {
        return this?.filter { it.state()?.isParent() ?: false }
    }

    private fun List<HojuObject>?.childHoju(): List<HojuObject>?
    {
        // A hoju whose state() is null falls back to true here and to false in parentHoju, so it
        // is counted in neither list.
        return this?.filter { !( it.state()?.isParent() ?: true  ) }
    }

    /**
     * 流局以外のstates
     */
    private fun List<StateObject>?.withKyoku(): List<StateObject>? {
        return this?.filter { !it.isLostKyoku() }?.toList()
    }

    /**
     * 対象プレイヤーのstates
     */
    private fun List<StateObject>?.target(ids: List<String>): List<StateObject>? {
        return this?.filter {
            ids.contains(it.player?.id)
        }?.toList()
    }

    /**
     * 親局のstates
     */
    private fun List<StateObject>?.parentState(): List<StateObject>? {
        return this?.filter { it.isParent() }?.toList()
    }

    /**
     * 子局のstates
     */
    private fun List<StateObject>?.childState(): List<StateObject>? {
        return this?.filter { !it.isParent() }?.toList()
    }

    /**
     * 流局states
     */
    private fun List<StateObject>?.ryukyokus(): List<StateObject>? {
        // A state counts as a drawn hand only when its kyoku has no hora, hoju, pao or chombo
        // entries; a null kyoku or null list counts as empty, so a state with no kyoku is
        // included.
        return this?.filter {
            ((it.kyoku?.horaList?.isEmpty() ?: true) &&
                    (it.kyoku?.hojuList?.isEmpty() ?: true) &&
                    (it.kyoku?.paoList?.isEmpty() ?: true) &&
                    (it.kyoku?.chomboList?.isEmpty() ?: true))

        }?.toList()
    }

}
