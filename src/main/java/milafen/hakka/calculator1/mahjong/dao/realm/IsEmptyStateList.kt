/*
 * Reports whether a list of states is empty, as a function object.
 */
package milafen.hakka.calculator1.mahjong.dao.realm

import milafen.hakka.calculator1.mahjong.realm.StateObject

internal object IsEmptyStateList : (List<StateObject>) -> Boolean {
    override fun invoke(it: List<StateObject>): Boolean {
        return it.isEmpty()
    }
}
