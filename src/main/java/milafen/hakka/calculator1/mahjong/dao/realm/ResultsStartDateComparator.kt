/*
 * Orders results by game start date, ascending; null from a missing game sorts first.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import milafen.hakka.calculator1.mahjong.realm.ResultObject

class ResultsStartDateComparator : Comparator<ResultObject> {
    override fun compare(p0: ResultObject, p1: ResultObject): Int {
        return compareValues(p0.game?.startDate, p1.game?.startDate)
    }
}
