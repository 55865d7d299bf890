/*
 * Declares a writeOrUpdate extension on RealmObject whose body holds no statements.
 */
package milafen.hakka.calculator1.mahjong.extension

import io.realm.RealmObject

fun RealmObject.writeOrUpdate() {
}
