/*
 * Holds one player's aggregated statistics as zeroed counters and empty number lists, all filled
 * by other code. Only playerName and playerId are in the primary constructor, so the data-class
 * equals, hashCode, toString and copy use just those two. A copy starts with zero counters and new
 * empty lists.
 */
package milafen.hakka.calculator1.mahjong.entity

data class PlayerDetailResult(val playerName: String, val playerId: String) {
    /**
     * Has no backing field; it is summed on every read, so 12 before and 30 after gives 42. Change
     * the two counters below, not this.
     */
    val kyokuCount: Int
        get() = this.kyokuCountAfterVer500 + this.kyokuCountBeforeV500
    /**
     * One of the two addends of kyokuCount; both start at zero, so kyokuCount reads 0 until either
     * is set.
     */
    var kyokuCountBeforeV500: Int = 0
    var kyokuCountAfterVer500: Int = 0
    /**
     * Plain mutable counters starting at zero; nothing here checks their range or ties them to
     * each other or to the lists.
     */
    var gameCount: Int = 0
    var stateCount: Int = 0
    var parentCount: Int = 0
    var renchanCount: Int = 0
    var tobiCount: Int = 0
    /**
     * Typed as a read-only List, so callers can replace it but not append through this type,
     * though the default object is mutable. Nothing here keeps its length equal to any series
     * list.
     */
    var xAxisAnnotations: List<String> = mutableListOf()

    /**
     * Each series is a val, so its list can't be swapped and is filled in place; anyone holding
     * the object can change it. averageGotScoreList and totalGotChipList hold Int, the rest
     * Double.
     */
    val averageGotScoreList: MutableList<Int> = mutableListOf()
    val totalGotPointList: MutableList<Double> = mutableListOf()
    val averageGotPointList: MutableList<Double> = mutableListOf()
    val totalGotChipList: MutableList<Int> = mutableListOf()
    val averageGotChipList: MutableList<Double> = mutableListOf()
    val averageRankList: MutableList<Double> = mutableListOf()
    val rentaiRateList: MutableList<Double> = mutableListOf()
    val topRateList: MutableList<Double> = mutableListOf()
    val secondRateList: MutableList<Double> = mutableListOf()
    val thirdRateList: MutableList<Double> = mutableListOf()
    val forthRateList: MutableList<Double> = mutableListOf()
    val tobiRateList: MutableList<Double> = mutableListOf()

    val horaRateList: MutableList<Double> = mutableListOf()
    val hojuRateList: MutableList<Double> = mutableListOf()
    val huroRateList: MutableList<Double> = mutableListOf()
    val reachRateList: MutableList<Double> = mutableListOf()

    val plusRateList: MutableList<Double> = mutableListOf()
    val minusRateList: MutableList<Double> = mutableListOf()

    val horaRonRateList: MutableList<Double> = mutableListOf()
    val horaTsumoRateList: MutableList<Double> = mutableListOf()
    val horaDamaRateList: MutableList<Double> = mutableListOf()
    val horaReachRateList: MutableList<Double> = mutableListOf()
    val horaHuroRateList: MutableList<Double> = mutableListOf()

    val horaAverageScoreList: MutableList<Double> = mutableListOf()
    val horaAverageRonScoreList: MutableList<Double> = mutableListOf()
    val horaAverageTsumoScoreList: MutableList<Double> = mutableListOf()
    val horaAverageDamaScoreList: MutableList<Double> = mutableListOf()
    val horaAverageReachScoreList: MutableList<Double> = mutableListOf()
    val horaAverageHuroScoreList: MutableList<Double> = mutableListOf()

    val hojuDamaRateList: MutableList<Double> = mutableListOf()
    val hojuReachRateList: MutableList<Double> = mutableListOf()
    val hojuHuroRateList: MutableList<Double> = mutableListOf()

    val hojuCompetitorDamaRateList: MutableList<Double> = mutableListOf()
    val hojuCompetitorReachRateList: MutableList<Double> = mutableListOf()
    val hojuCompetitorHuroRateList: MutableList<Double> = mutableListOf()

    val hojuAverageScoreList: MutableList<Double> = mutableListOf()
    val hojuAverageDamaScoreList: MutableList<Double> = mutableListOf()
    val hojuAverageReachScoreList: MutableList<Double> = mutableListOf()
    val hojuAverageHuroScoreList: MutableList<Double> = mutableListOf()

    val hojuAverageCompetitorDamaScoreList: MutableList<Double> = mutableListOf()
    val hojuAverageCompetitorReachScoreList: MutableList<Double> = mutableListOf()
    val hojuAverageCompetitorHuroScoreList: MutableList<Double> = mutableListOf()

    val huroHoraRateList: MutableList<Double> = mutableListOf()
    val huroHojuRateList: MutableList<Double> = mutableListOf()
    val huroRyukyokuRateList: MutableList<Double> = mutableListOf()

    val reachHoraRateList: MutableList<Double> = mutableListOf()
    val reachHojuRateList: MutableList<Double> = mutableListOf()
    val reachRyukyokuRateList: MutableList<Double> = mutableListOf()

    val parentAverageRenchanRateList: MutableList<Double> = mutableListOf()

    val parentCompetitorTsumoRateList: MutableList<Double> = mutableListOf()

    val ryukyokuTenpaiRateList: MutableList<Double> = mutableListOf()
    val ryukyokuDamaTenpaiRateList: MutableList<Double> = mutableListOf()
    val ryukyokuHuroTenpaiRateList: MutableList<Double> = mutableListOf()
}
