/*
 * Orders results by game start date, descending, by swapping the arguments, so a null date sorts
 * last.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import milafen.hakka.calculator1.mahjong.realm.ResultObject

class ResultsStartDateDescendingComparator : Comparator<ResultObject> {
    override fun compare(p0: ResultObject, p1: ResultObject): Int {
        return compareValues(p1.game?.startDate, p0.game?.startDate)
    }
}
