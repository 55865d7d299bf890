/*
 * Binds RealmListParceler to RealmPlayer, so parcelized RealmPlayer lists are read back with
 * RealmPlayer's class loader.
 */
package milafen.hakka.calculator1.mahjong.extension

import milafen.hakka.calculator1.mahjong.realm.RealmPlayer

object RealmPlayerRealmListParceler : RealmListParceler<RealmPlayer> {
    override val clazz: Class<RealmPlayer>
        get() = RealmPlayer::class.java
}
