/*
 * Wraps one GroupObject for a list row, exposing its name, its comma-joined player names and an
 * observable selection flag.
 */
package milafen.hakka.calculator1.mahjong.ui.converter.group

import androidx.lifecycle.MutableLiveData
import milafen.hakka.calculator1.mahjong.realm.GroupObject

data class ConvertGroupListItemLayout(val group: GroupObject) {
    val groupName: String
        get() = group.groupName
    val playerNames: String
        get() = group.players.joinToString(", ") { it.name }
    var isSelected = MutableLiveData(false)
}
