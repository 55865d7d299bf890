/*
 * Orders kyoku objects by descending index by swapping the compareValues arguments.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import milafen.hakka.calculator1.mahjong.realm.KyokuObject

class KyokuSortedByDescendingComparator : Comparator<KyokuObject> {
    override fun compare(o1: KyokuObject, o2: KyokuObject): Int {
        return compareValues(o2.index, o1.index)
    }

}
