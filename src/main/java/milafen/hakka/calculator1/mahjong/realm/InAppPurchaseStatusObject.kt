/*
 * Stores one Realm record of purchase state and derives feature access from it. Premium is true
 * when either isPremium or isEverPremium is set, and every gate method checks premium first. Ads
 * show only when the user has neither premium nor the ad-removal purchase. Betting, data analytics
 * and dice each open on premium or on their own purchase flag.
 */
package milafen.hakka.calculator1.mahjong.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date
import java.util.UUID

open class InAppPurchaseStatusObject(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var isPremium: Boolean = false,
    var adDeleteIsPurchased: Boolean = false,
    var bettingIsPurchased: Boolean = false,
    var dataAnalyticsIsPurchased: Boolean = false,
    var diceIsPurchased: Boolean = false,
    var isEverPremium: Boolean = false,
    var lastPoolingDate: Date = Date(),
    var errorCheckingCount: Int = 0,
    var expireDate: Date = Date()
): RealmObject() {
    fun shouldShowAd(): Boolean {
        return !checkPremium() && !adDeleteIsPurchased
    }

    fun shouldOpenBetting(): Boolean {
        return checkPremium() || bettingIsPurchased
    }

    fun shouldOpenDataAnalytics(): Boolean {
        return checkPremium() || dataAnalyticsIsPurchased
    }

    fun shouldOpenDice(): Boolean {
        return checkPremium() || diceIsPurchased
    }

    fun checkPremium(): Boolean {
        return isPremium || isEverPremium
    }

    /**
     * Ignores the premium flags, so a premium user who bought no single item gets false.
     */
    fun isAlreadyPurchasedAnyItem(): Boolean {
        return adDeleteIsPurchased ||
                bettingIsPurchased ||
                dataAnalyticsIsPurchased ||
                diceIsPurchased
    }
}
