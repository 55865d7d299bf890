/*
 * Holds the payment for one winning hand, either a single ron amount or a tsumo split into parent
 * and child payments, and derives the winner's total and a display string from it.
 */
package milafen.hakka.calculator1.mahjong.entity

data class Score(
    var isTsumo: Boolean = false,
    var ronPaymentScore: Int? = null,
    var tsumoPaymentScore: TsumoPayment? = null,
) {

    /**
     * When isTsumo is true, tsumoPaymentScore must be set, or the !! throws. For ron, a missing
     * amount counts as 0.
     */
    fun getHoraScore(playerNum: Int): Int {
        return if (isTsumo) {
            tsumoPaymentScore!!.calcGetScore(playerNum)
        } else {
            ronPaymentScore ?: 0
        }
    }

    val ronPayScore: Int get(){
        return ronPaymentScore ?: 0
    }

    val tsumoPayChildScore: Int get(){
        return tsumoPaymentScore?.child ?: 0
    }

    val tsumoPayParentScore: Int get(){
        return tsumoPaymentScore?.parent ?: 0
    }

    fun getText(): String{
        return if(isTsumo){
            // A zero parent payment means every other player pays the child amount, which is shown
            // with a ∀ suffix, for example "1300∀".
            if(tsumoPayParentScore > 0){
                "$tsumoPayChildScore, $tsumoPayParentScore"
            }else{
                "${tsumoPayChildScore}∀"
            }
        }else{
            "$ronPayScore"
        }
    }

    companion object {
        fun ronInstance(ron: Int): Score {
            val score = Score()
            score.isTsumo = false
            score.ronPaymentScore = ron
            return score
        }

        fun tsumoInstance(child: Int, parent: Int): Score {
            val score = Score()
            score.isTsumo = true
            score.tsumoPaymentScore = TsumoPayment(parent, child)
            return score
        }
    }

    data class TsumoPayment(
        var parent: Int,
        var child: Int,
    ) {

        /**
         * With parent == 0 the result is child*(pNum-1), so 1300 with 4 players gives 3900.
         * Otherwise it is parent + child*(pNum-2), so 2000 + 1000*2 gives 4000.
         */
        fun calcGetScore(pNum: Int): Int {
            return parent + (child * if (parent == 0) pNum - 1 else pNum - 2)
        }
    }
}
