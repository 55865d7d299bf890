/*
 * Derives per-player graph series and ranked statistics tables from a stored GameObjectModel,
 * keeping no state between calls. The two graph builders walk each kyoku's states in order and
 * append one point and one x-axis label per state to that player's series, seeded with the game's
 * starting value. Each table builder first computes one figure per participant name into a map,
 * then sorts the name and value pairs and numbers them from 1 in sorted order. It wraps rank, name
 * and formatted value in string resources, paired with its ResultGameDetailTableItem. Because the
 * sorts are stable, tied players keep participant order and still get distinct consecutive ranks.
 */
package milafen.hakka.calculator1.mahjong.model.manager

import javax.inject.Inject
import javax.inject.Singleton

import milafen.hakka.calculator1.mahjong.R
import milafen.hakka.calculator1.mahjong.entity.GameResultDetailTableData
import milafen.hakka.calculator1.mahjong.entity.GraphData
import milafen.hakka.calculator1.mahjong.extension.toString
import milafen.hakka.calculator1.mahjong.myEnum.Direction
import milafen.hakka.calculator1.mahjong.myEnum.ResultGameDetailTableItem
import milafen.hakka.calculator1.mahjong.myEnum.forRule.KyokuType
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel
import milafen.hakka.calculator1.mahjong.util.FormatStringResource
import milafen.hakka.calculator1.mahjong.util.ResStringResource

@Singleton
class GameResultDetailDataCalculator @Inject constructor() {
    /**
     * Each series starts with game.startScore under the start label and gains one point per state.
     * So a player who appears in three kyoku has four points, e.g. 25000, 33000, 29000, 29000.
     */
    fun calcScoreChangeGraphData(game: GameObjectModel): List<GraphData> {
        val tmpDataListMap = mutableMapOf<String, GraphData>()
        val playerNameList = mutableListOf<String>()
        val res = mutableListOf<GraphData>()
        // A null kyokuList gives an empty result.
        game.kyokuList?.forEach { kyoku ->
            kyoku.stateList.forEach {
                // The series is created on a player's first state, and the also step records the
                // name so the output order follows first appearance.
                tmpDataListMap.getOrPut(it.playerName) {
                    GraphData(
                        dataAnnotation = ResStringResource.create(R.string.inputStringResource, it.playerName),
                        points = mutableListOf(game.startScore.toDouble()),
                        xLabelAnnotations = mutableListOf(ResStringResource.create(R.string.start))
                    ).also { _ ->
                        playerNameList.add(it.playerName)
                    }
                }.apply {
                    points.add(it.score.toDouble())
                    xLabelAnnotations.add(kyoku.kyokuObject.printInfo())
                }
            }
        }
        playerNameList.forEach {
            // Every name in playerNameList was put into the map when it was recorded, so this
            // lookup always finds a series.
            res.add(tmpDataListMap[it]!!)
        }
        return res
    }

    /**
     * Same walk as calcScoreChangeGraphData, but the points are chip counts seeded with
     * game.startChip.
     */
    fun calcChipChangeGraphData(game: GameObjectModel): List<GraphData> {
        val tmpDataListMap = mutableMapOf<String, GraphData>()
        val playerNameList = mutableListOf<String>()
        val res = mutableListOf<GraphData>()
        game.kyokuList?.forEach { kyoku ->
            kyoku.stateList.forEach {
                tmpDataListMap.getOrPut(it.playerName) {
                    GraphData(
                        dataAnnotation = ResStringResource.create(R.string.inputStringResource, it.playerName),
                        points = mutableListOf(game.startChip.toDouble()),
                        xLabelAnnotations = mutableListOf(ResStringResource.create(R.string.start))
                    ).also { _ ->
                        playerNameList.add(it.playerName)
                    }
                }.apply {
                    points.add(it.chip.toDouble())
                    xLabelAnnotations.add(kyoku.kyokuObject.printInfo())
                }
            }
        }
        playerNameList.forEach {
            res.add(tmpDataListMap[it]!!)
        }
        return res
    }

    fun calcHoraRateTableData(game: GameObjectModel): Pair<ResultGameDetailTableItem, MutableList<GameResultDetailTableData>> {
        // The kyoku count is the rate denominator; it is 0 when kyokuList is null.
        val totalKyoku = game.kyokuList?.size ?: 0
        val tmpMap = mutableMapOf<String, Int>()
        val resList = mutableListOf<GameResultDetailTableData>()
        // Keyed by name, so participants who share a name collapse into one entry.
        game.participants.forEach {
            tmpMap[it.name] = game.horaList?.filter { hora -> hora.playerName == it.name }?.size ?: 0
        }
        // Most hora entries rank first. E.g. 3 hora entries in 12 kyoku give a rate of 3 / 12 *
        // 100 = 25, shown with the counts 3 and 12.
        tmpMap.toList().sortedByDescending { (_, value) -> value }.forEachIndexed { index, pair ->
            val rank = index + 1
            resList.add(
                GameResultDetailTableData(
                    FormatStringResource.create(
                        "%s：%s",
                        ResStringResource.create(R.string.rank_with_unit, rank),
                        pair.first
                    ),
                    ResStringResource.create(
                        R.string.table_game_hora_rate_content,
                        (pair.second.toDouble()/totalKyoku*100).toString(3),
                        pair.second,
                        totalKyoku
                    )
                )
            )
        }
        return ResultGameDetailTableItem.HORA_RATE to resList
    }

    fun calcHojuRateTableData(game: GameObjectModel): Pair<ResultGameDetailTableItem, MutableList<GameResultDetailTableData>> {
        val totalKyoku = game.kyokuList?.size ?: 0
        val tmpMap = mutableMapOf<String, Int>()
        val resList = mutableListOf<GameResultDetailTableData>()
        game.participants.forEach {
            tmpMap[it.name] = game.hojuList?.filter { hoju -> hoju.playerName == it.name }?.size ?: 0
        }
        // Sorted ascending, so the player with the fewest hoju entries gets rank 1.
        tmpMap.toList().sortedBy { (_, value) -> value }.forEachIndexed { index, pair ->
            val rank = index + 1
            resList.add(
                GameResultDetailTableData(
                    FormatStringResource.create(
                        "%s：%s",
                        ResStringResource.create(R.string.rank_with_unit, rank),
                        pair.first
                    ),
                    ResStringResource.create(
                        R.string.table_game_hoju_rate_content,
                        (pair.second.toDouble()/totalKyoku*100).toString(3),
                        pair.second,
                        totalKyoku
                    )
                )
            )
        }
        return ResultGameDetailTableItem.HOJU_RATE to resList
    }

    fun calcAverageHoraScoreTableData(game: GameObjectModel): Pair<ResultGameDetailTableItem, MutableList<GameResultDetailTableData>> {
        val tmpMap = mutableMapOf<String, Double>()
        val resList = mutableListOf<GameResultDetailTableData>()
        game.participants.forEach {
            val horaList = game.horaList?.filter { hora -> hora.playerName == it.name } ?: emptyList()
            // The average hora score is the total divided by the count; e.g. hora scores of 8000
            // and 2000 give 5000.0. A player with no hora gets 0.0.
            tmpMap[it.name] = if (horaList.isNotEmpty()) {
                horaList.sumOf { hora -> hora.score }.toDouble()/ horaList.size
            } else 0.0
        }
        tmpMap.toList().sortedByDescending { (_, value) -> value }.forEachIndexed { index, pair ->
            val rank = index + 1
            resList.add(
                GameResultDetailTableData(
                    FormatStringResource.create(
                        "%s：%s",
                        ResStringResource.create(R.string.rank_with_unit, rank),
                        pair.first
                    ),
                    ResStringResource.create(
                        R.string.score_with_unit_double_string,
                        pair.second.toString(3)
                    )
                )
            )
        }
        return ResultGameDetailTableItem.AVERAGE_HORA_SCORE to resList
    }

    fun calcAverageHojuScoreTableData(game: GameObjectModel): Pair<ResultGameDetailTableItem, MutableList<GameResultDetailTableData>> {
        val tmpMap = mutableMapOf<String, Double>()
        val resList = mutableListOf<GameResultDetailTableData>()
        game.participants.forEach {
            val hojuList = game.hojuList?.filter { hoju -> hoju.playerName == it.name } ?: emptyList()
            tmpMap[it.name] = if (hojuList.isNotEmpty()) {
                hojuList.sumOf { hoju -> hoju.score }.toDouble()/ hojuList.size
            } else 0.0
        }
        // Sorted ascending, so the lowest average hoju score ranks first; players with no hoju
        // entries sit at 0.0.
        tmpMap.toList().sortedBy { (_, value) -> value }.forEachIndexed { index, pair ->
            val rank = index + 1
            resList.add(
                GameResultDetailTableData(
                    FormatStringResource.create(
                        "%s：%s",
                        ResStringResource.create(R.string.rank_with_unit, rank),
                        pair.first
                    ),
                    ResStringResource.create(
                        R.string.score_with_unit_double_string,
                        pair.second.toString(3)
                    )
                )
            )
        }
        return ResultGameDetailTableItem.AVERAGE_HOJU_SCORE to resList
    }

    fun calcReachRateTableData(game: GameObjectModel): Pair<ResultGameDetailTableItem, MutableList<GameResultDetailTableData>> {
        // A local type holding one player's reach-state count and how many of those states share a
        // kyoku id with that player's hora or hoju.
        data class ReachRate(
            val reachCount: Int,
            val reachHoraCount: Int,
            val reachHojuCount: Int
        )

        val totalKyoku = game.kyokuList?.size ?: 0
        val tmpMap = mutableMapOf<String, ReachRate>()
        val resList = mutableListOf<GameResultDetailTableData>()
        game.participants.forEach {
            // Every state of this player flagged isReach counts once, so the count is per recorded
            // state.
            val reachList = game.stateList?.filter { state -> state.playerName == it.name && state.isReach } ?: emptyList()
            // A reach state counts toward hora or hoju when any entry by the same player has the
            // same kyoku id as that state.
            tmpMap[it.name] = ReachRate(
                reachCount = reachList.size,
                reachHoraCount = reachList.count { reach ->
                    game.horaList?.any { hora ->
                        hora.playerName == it.name && hora.kyoku?.id == reach.kyoku?.id
                    } == true
                },
                reachHojuCount = reachList.count { reach ->
                    game.hojuList?.any { hoju ->
                        hoju.playerName == it.name && hoju.kyoku?.id == reach.kyoku?.id
                    } == true
                }
            )
        }
        // Ranked by reach count, most first. The reach rate is taken over all kyoku, while the
        // hora and hoju rates are taken over the reach count. E.g. 4 reach states in 10 kyoku, one
        // of them with a hora, give 40 and 25.
        tmpMap.toList().sortedByDescending { (_, value) -> value.reachCount }.forEachIndexed { index, pair ->
            val rank = index + 1
            resList.add(
                GameResultDetailTableData(
                    FormatStringResource.create(
                        "%s：%s",
                        ResStringResource.create(R.string.rank_with_unit, rank),
                        pair.first
                    ),
                    ResStringResource.create(
                        R.string.table_game_rate_with_hora_hoju,
                        (pair.second.reachCount.toDouble()/totalKyoku*100).toString(1),
                        (pair.second.reachHoraCount.toDouble()/pair.second.reachCount*100).toString(1),
                        (pair.second.reachHojuCount.toDouble()/pair.second.reachCount*100).toString(1)
                    )
                )
            )
        }
        return ResultGameDetailTableItem.REACH_RATE to resList
    }

    /**
     * Same counting, ranking and formatting as calcReachRateTableData, but it selects the states
     * flagged isHuro.
     */
    fun calcFuroRateTableData(game: GameObjectModel): Pair<ResultGameDetailTableItem, MutableList<GameResultDetailTableData>> {
        data class FuroRate(
            val furoCount: Int,
            val furoHoraCount: Int,
            val furoHojuCount: Int
        )

        val totalKyoku = game.kyokuList?.size ?: 0
        val tmpMap = mutableMapOf<String, FuroRate>()
        val resList = mutableListOf<GameResultDetailTableData>()
        game.participants.forEach {
            val furoList = game.stateList?.filter { state -> state.playerName == it.name && state.isHuro } ?: emptyList()
            tmpMap[it.name] = FuroRate(
                furoCount = furoList.size,
                furoHoraCount = furoList.count { furo ->
                    game.horaList?.any { hora ->
                        hora.playerName == it.name && hora.kyoku?.id == furo.kyoku?.id
                    } == true
                },
                furoHojuCount = furoList.count { furo ->
                    game.hojuList?.any { hoju ->
                        hoju.playerName == it.name && hoju.kyoku?.id == furo.kyoku?.id
                    } == true
                }
            )
        }
        tmpMap.toList().sortedByDescending { (_, value) -> value.furoCount }.forEachIndexed { index, pair ->
            val rank = index + 1
            resList.add(
                GameResultDetailTableData(
                    FormatStringResource.create(
                        "%s：%s",
                        ResStringResource.create(R.string.rank_with_unit, rank),
                        pair.first
                    ),
                    ResStringResource.create(
                        R.string.table_game_rate_with_hora_hoju,
                        (pair.second.furoCount.toDouble()/totalKyoku*100).toString(1),
                        (pair.second.furoHoraCount.toDouble()/pair.second.furoCount*100).toString(1),
                        (pair.second.furoHojuCount.toDouble()/pair.second.furoCount*100).toString(1)
                    )
                )
            )
        }
        return ResultGameDetailTableItem.HURO_RATE to resList
    }

    fun calcTenpaiRateTableData(game: GameObjectModel): Pair<ResultGameDetailTableItem, MutableList<GameResultDetailTableData>> {
        // The denominator is the number of RYUKYOKU kyoku, while the numerator counts every
        // tenpai-flagged state of the player whatever its kyoku type.
        val ryuKyokuCount = game.kyokuList?.count { it.kyokuType == KyokuType.RYUKYOKU } ?: 0
        val tmpMap = mutableMapOf<String, Int>()
        val resList = mutableListOf<GameResultDetailTableData>()
        game.participants.forEach {
            tmpMap[it.name] = game.stateList?.count { state -> state.playerName == it.name && state.isTenpai } ?: 0
        }
        // A zero RYUKYOKU count gives 0.0 instead of dividing. E.g. 2 tenpai states over 5 such
        // kyoku give 40.
        tmpMap.toList().sortedByDescending { (_, value) -> value }.forEachIndexed { index, pair ->
            val rank = index + 1
            resList.add(
                GameResultDetailTableData(
                    FormatStringResource.create(
                        "%s：%s",
                        ResStringResource.create(R.string.rank_with_unit, rank),
                        pair.first
                    ),
                    ResStringResource.create(
                        R.string.table_game_tenpai_rate,
                        (if (ryuKyokuCount == 0) 0.0 else pair.second.toDouble()/ryuKyokuCount*100).toString(3),
                        pair.second,
                        ryuKyokuCount
                    )
                )
            )
        }
        return ResultGameDetailTableItem.TENPAI_RATE to resList
    }

    fun calcRenchanCountTableData(game: GameObjectModel): Pair<ResultGameDetailTableItem, MutableList<GameResultDetailTableData>> {
        // parentCount counts separate stints as EAST, and renchanCount counts the extra
        // consecutive EAST states. averageRenchanRate is their ratio, or 0.0 with no stint.
        data class RenchanData(var parentCount: Int = 0, var renchanCount: Int = 0) {
            val averageRenchanRate: Double
                get() = if (parentCount != 0) {
                    renchanCount.toDouble()/parentCount
                } else 0.0
        }

        val resList = mutableListOf<GameResultDetailTableData>()
        val tmpMap = mutableMapOf<String, RenchanData>()
        game.participants.forEach {
            tmpMap[it.name] = RenchanData().apply {
                // A null stateList leaves both counts at 0.
                game.stateList?.filter{ state -> state.playerName == it.name }?.apply {
                    // A dealer state right after another dealer state is a renchan
                    var renchanFlag = false
                    // Trace for states E, E, E, S, E: the first E opens a stint and the next two
                    // add renchan. S clears the flag, and the last E opens a second stint. The
                    // result is parentCount 2, renchanCount 2 and a rate of 1.0.
                    forEach { state ->
                        val isParent = state.direction == Direction.EAST
                        if (isParent) {
                            if (renchanFlag) {
                                renchanCount++
                            } else {
                                parentCount++
                            }
                        }
                        renchanFlag = isParent
                    }
                }
            }
        }
        // The highest average renchan count per stint ranks first.
        tmpMap.toList().sortedByDescending { (_, value) -> value.averageRenchanRate }.forEachIndexed { index, pair ->
            val rank = index + 1
            resList.add(
                GameResultDetailTableData(
                    FormatStringResource.create(
                        "%s：%s",
                        ResStringResource.create(R.string.rank_with_unit, rank),
                        pair.first
                    ),
                    ResStringResource.create(
                        R.string.table_game_renchan_rate,
                        pair.second.averageRenchanRate.toString(3),
                        pair.second.renchanCount,
                        pair.second.parentCount
                    )
                )
            )
        }
        return ResultGameDetailTableItem.RENCHAN_COUNT to resList
    }
}
