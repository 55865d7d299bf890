/*
 * Wraps one game for the list and turns its results into per-row values once, at construction. The
 * results are sorted by rank into parallel lists. Chip and money values are kept only when the
 * game's setting enables them. contents and isExist then answer by row index. The data class
 * equality uses only game, so two items wrapping equal games are equal whatever their selection.
 */
package milafen.hakka.calculator1.mahjong.ui.record.game

import androidx.lifecycle.MutableLiveData
import milafen.hakka.calculator1.mahjong.myEnum.forRule.ChipUnit
import milafen.hakka.calculator1.mahjong.realm.ResultObject
import milafen.hakka.calculator1.mahjong.repository.game.GameObjectModel

data class RecordHomeGameListItemLayout(
    val game: GameObjectModel,
) {
    var isSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    private val playerNames: ArrayList<String> = arrayListOf()
    private val points: ArrayList<Double> = arrayListOf()
    private val scores: ArrayList<Int> = arrayListOf()
    private val chips: ArrayList<Int> = arrayListOf()
    private val moneys: ArrayList<Int> = arrayListOf()

    data class Contents(val name: String, val point: Double, val score: Int, val chip: Int?, val money: Int?)

    init {
        // If resultList is null, the lists stay empty, so every row gets the placeholder and
        // isExist is false.
        game.resultList?.sortedBy { it.rank }?.forEach { r ->
            playerNames.add(r.playerName)
            points.add(r.point)
            scores.add(r.rawScore)
            // The chips and moneys lists hold either one entry per result or none at all, so
            // indexes stay aligned with playerNames.
            if (game.setting.chipUnit != ChipUnit.NONE) chips.add(r.chip)
            if (game.setting.validBetting) moneys.add(r.gotMoney)
        }
    }

    fun contents(index: Int): Contents {
        // With three results, index 3 returns the "NULL" placeholder. Index 1 returns the
        // second-ranked player's values.
        if (playerNames.size <= index) return Contents("NULL", 0.0, 0, null, null)
        return Contents(playerNames[index], points[index], scores[index], chips.getOrNull(index), moneys.getOrNull(index))
    }

    fun isExist(index: Int): Boolean {
        return playerNames.size > index
    }
}
