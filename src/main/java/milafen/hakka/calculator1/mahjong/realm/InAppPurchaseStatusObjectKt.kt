/*
 * Holds one private compile-time flag, visible only inside this file.
 */
@file:JvmName("InAppPurchaseStatusObjectKt")

package milafen.hakka.calculator1.mahjong.realm

private const val enableAppPurchase = true
