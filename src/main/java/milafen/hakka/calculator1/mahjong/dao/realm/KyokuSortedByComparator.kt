/*
 * Orders kyoku objects by ascending index using compareValues.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import milafen.hakka.calculator1.mahjong.realm.KyokuObject

class KyokuSortedByComparator : Comparator<KyokuObject> {
    override fun compare(o1: KyokuObject, o2: KyokuObject): Int {
        return compareValues(o1.index, o2.index)
    }

}
