/*
 * Pairs a RealmPlayer with an observable selection flag that starts false, and each instance gets
 * its own flag; emptyInstance wraps a default RealmPlayer.
 */
package milafen.hakka.calculator1.mahjong.cellviewmodel

import androidx.lifecycle.MutableLiveData

import milafen.hakka.calculator1.mahjong.realm.RealmPlayer

data class SelectableRealmPlayerListItemViewModel(
    var player: RealmPlayer,
    var isSelected: MutableLiveData<Boolean> = MutableLiveData(false)
) {

    companion object {
        fun emptyInstance() = SelectableRealmPlayerListItemViewModel(RealmPlayer())
    }
}
