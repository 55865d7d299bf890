package milafen.hakka.calculator1.mahjong.model

import javax.inject.Inject
import javax.inject.Singleton
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuAverageCompetitorDamaScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuAverageCompetitorFuroScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuAverageCompetitorReachScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.HojuAverageFuroScoreData
import milafen.hakka.calculator1.mahjong.entity.plottable.MinusRateData
import milafen.hakka.calculator1.mahjong.entity.plottable.Plottable
import milafen.hakka.calculator1.mahjong.entity.plottable.PlusRateData
import milafen.hakka.calculator1.mahjong.myEnum.PlayerStatus
import milafen.hakka.calculator1.mahjong.myEnum.forRule.KyokuType
import milafen.hakka.calculator1.mahjong.realm.GameObject

@Singleton
class GameDetailResultCalculator @Inject constructor() {

    /**
     * Selects which rounds count. PARENT and CHILD keep only the parentHoju/childHoju or
     * parentState/childState subsets, and COMMON keeps them all.
     */
    enum class ParentCondition {
        COMMON,
        PARENT,
        CHILD
    }

    //フーロ時平均失点
    private fun calcHojuAverageFuroScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()

        // Only games with an appVersion of at least 500 are counted. All other games are dropped
        // before any totalling.
        val notVersion2Games = mutableListOf<GameObject>()
        games.forEach {
            if (it.appVersion >= 500) {
                notVersion2Games.add(it)
            }
        }

        // Totals run across games, so each point is cumulative. A first game with furo deal-ins of
        // 3900 and 2000 gives (5900, 2), and a second game with one deal-in of 8000 then gives
        // (13900, 3).
        var plusNum = 0
        var minusNum = 0

        for (game in notVersion2Games) {
            // A null hoju list, or a null parent/child subset, adds 0 instead of failing.
            plusNum += game.targetHojus(targetPlayerIds)?.filter {
                it.status() == PlayerStatus.FURO
            }.let { hojus ->
                when (type) {
                    ParentCondition.PARENT -> hojus.parentHoju()
                    ParentCondition.CHILD -> hojus.childHoju()
                    ParentCondition.COMMON -> hojus
                }
            }?.sumBy {
                it.score
            } ?: 0

            // Counts the same deal-ins whose scores were summed above, so dividing the score total
            // by this count gives the average per deal-in.
            minusNum += game.targetHojus(targetPlayerIds)?.filter {
                it.status() == PlayerStatus.FURO
            }.let { hojus ->
                when (type) {
                    ParentCondition.PARENT -> hojus.parentHoju()?.count()
                    ParentCondition.CHILD -> hojus.childHoju()?.count()
                    ParentCondition.COMMON -> hojus?.count()
                }
            } ?: 0

            // One point is added per counted game, even when the game adds nothing, so the list
            // length equals the number of counted games.
            result.add(HojuAverageFuroScoreData(plusNum, minusNum))
        }
        // When no game is counted, a single (0, 0) point is returned, so callers never receive an
        // empty list.
        if (result.isEmpty()) {
            result.add(HojuAverageFuroScoreData(0, 0))
        }
        return result
    }

    //ダマ相手時平均失点
    private fun calcHojuAverageCompetitorDamaScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()

        val notVersion2Games = mutableListOf<GameObject>()
        games.forEach {
            if (it.appVersion >= 500) {
                notVersion2Games.add(it)
            }
        }
        var plusNum = 0
        var minusNum = 0

        for (game in notVersion2Games) {
            plusNum += game.targetHojus(targetPlayerIds)?.filter {
                // Filters on the competitor's status, not the player's own.
                it.competitorStatus() == PlayerStatus.DAMA
            }.let { hojus ->
                when (type) {
                    ParentCondition.PARENT -> hojus.parentHoju()
                    ParentCondition.CHILD -> hojus.childHoju()
                    ParentCondition.COMMON -> hojus
                }
            }?.sumBy {
                it.score
            } ?: 0

            minusNum += game.targetHojus(targetPlayerIds)?.filter {
                it.competitorStatus() == PlayerStatus.DAMA
            }.let { hojus ->
                when (type) {
                    ParentCondition.PARENT -> hojus.parentHoju()?.count()
                    ParentCondition.CHILD -> hojus.childHoju()?.count()
                    ParentCondition.COMMON -> hojus?.count()
                }
            } ?: 0

            result.add(HojuAverageCompetitorDamaScoreData(plusNum, minusNum))
        }
        if (result.isEmpty()) {
            result.add(HojuAverageCompetitorDamaScoreData(0, 0))
        }
        return result
    }

    //リーチ相手時失点
    private fun calcHojuAverageCompetitorReachScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()

        // Unlike the furo and dama variants, every game is counted here, whatever its appVersion.
        var plusNum = 0
        var minusNum = 0

        for (game in games) {
            plusNum += game.targetHojus(targetPlayerIds)?.filter {
                it.competitorStatus() == PlayerStatus.REACH
            }.let { hojus ->
                when (type) {
                    ParentCondition.PARENT -> hojus.parentHoju()
                    ParentCondition.CHILD -> hojus.childHoju()
                    ParentCondition.COMMON -> hojus
                }
            }?.sumBy {
                it.score
            } ?: 0

            minusNum += game.targetHojus(targetPlayerIds)?.filter {
                it.competitorStatus() == PlayerStatus.REACH
            }.let { hojus ->
                when (type) {
                    ParentCondition.PARENT -> hojus.parentHoju()?.count()
                    ParentCondition.CHILD -> hojus.childHoju()?.count()
                    ParentCondition.COMMON -> hojus?.count()
                }
            } ?: 0

            result.add(HojuAverageCompetitorReachScoreData(plusNum, minusNum))
        }
        if (result.isEmpty()) {
            result.add(HojuAverageCompetitorReachScoreData(0, 0))
        }
        return result
    }

    //フーロ相手時失点
    private fun calcHojuAverageCompetitorFuroScore(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()

        val notVersion2Games = mutableListOf<GameObject>()
        games.forEach {
            if (it.appVersion >= 500) {
                notVersion2Games.add(it)
            }
        }
        var plusNum = 0
        var minusNum = 0

        for (game in notVersion2Games) {
            plusNum += game.targetHojus(targetPlayerIds)?.filter {
                it.competitorStatus() == PlayerStatus.FURO
            }.let { hojus ->
                when (type) {
                    ParentCondition.PARENT -> hojus.parentHoju()
                    ParentCondition.CHILD -> hojus.childHoju()
                    ParentCondition.COMMON -> hojus
                }
            }?.sumBy {
                it.score
            } ?: 0

            minusNum += game.targetHojus(targetPlayerIds)?.filter {
                it.competitorStatus() == PlayerStatus.FURO
            }.let { hojus ->
                when (type) {
                    ParentCondition.PARENT -> hojus.parentHoju()?.count()
                    ParentCondition.CHILD -> hojus.childHoju()?.count()
                    ParentCondition.COMMON -> hojus?.count()
                }
            } ?: 0

            result.add(HojuAverageCompetitorFuroScoreData(plusNum, minusNum))
        }
        if (result.isEmpty()) {
            result.add(HojuAverageCompetitorFuroScoreData(0, 0))
        }
        return result
    }

    //聴牌・和了率
    private fun calcPlusRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()

        var plusNum = 0
        var minusNum = 0

        for (game in games) {
            // Counts rounds where the player was tenpai or has at least one hora. The second total
            // counts every target round with a kyoku, so 3 such rounds out of 12 give (3, 12).
            plusNum += game.stateList.withKyoku().target(targetPlayerIds)?.filter {
                it.isTenpai || it.horas.isNullOrEmpty().not()
            }.let { states ->
                when (type) {
                    ParentCondition.PARENT -> states.parentState()
                    ParentCondition.CHILD -> states.childState()
                    ParentCondition.COMMON -> states
                }
            }?.count() ?: 0

            minusNum += game.stateList.withKyoku().target(targetPlayerIds).let { states ->
                when (type) {
                    ParentCondition.PARENT -> states.parentState()
                    ParentCondition.CHILD -> states.childState()
                    ParentCondition.COMMON -> states
                }
            }?.count() ?: 0

            result.add(PlusRateData(plusNum, minusNum))
        }
        if (result.isEmpty()) {
            result.add(PlusRateData(0, 0))
        }
        return result
    }

    //失点率
    private fun calcMinusRate(games: List<GameObject>, targetPlayerIds: List<String>, type: ParentCondition): List<Plottable> {
        val result = mutableListOf<Plottable>()

        var plusNum = 0
        var minusNum = 0

        for (game in games) {
            plusNum += game.stateList.withKyoku().target(targetPlayerIds)?.filter {
                // A round counts if the player was noten at a ryukyoku, has a hoju of their own,
                // or another player won by tsumo. A hora round where others won only by ron counts
                // only through the player's own hojus.
                if (it.kyoku?.type == KyokuType.RYUKYOKU && it.isTenpai.not()) {
                    true
                } else if (it.hojus.isNullOrEmpty().not()) {
                    true
                } else if (it.kyoku?.type == KyokuType.HORA) {
                    it.kyoku?.horaList?.any { hora ->
                        hora.player != it.player && hora.isTsumo
                    } ?: false
                } else {
                    false
                }
            }.let { states ->
                when (type) {
                    ParentCondition.PARENT -> states.parentState()
                    ParentCondition.CHILD -> states.childState()
                    ParentCondition.COMMON -> states
                }
            }?.count() ?: 0

            // This uses the same round set as the first total, minus the filter, so the first
            // total never exceeds this one.
            minusNum += game.stateList.withKyoku().target(targetPlayerIds).let { states ->
                when (type) {
                    ParentCondition.PARENT -> states.parentState()
                    ParentCondition.CHILD -> states.childState()
                    ParentCondition.COMMON -> states
                }
            }?.count() ?: 0

            result.add(MinusRateData(plusNum, minusNum))
        }
        if (result.isEmpty()) {
            result.add(MinusRateData(0, 0))
        }
        return result
    }

}
