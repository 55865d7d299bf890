/*
 * Keeps a Realm-managed purchase-status record. It holds a current premium flag, a flag for ever
 * having been premium, two Date fields, an int error counter and one purchased flag per feature.
 * All fields are plain values with a getter and a setter, and none links to another object.
 * PreferenceObject reaches this record through its inAppStatus link.
 */
package io.realm;

import java.util.Date;

public interface milafen_hakka_calculator1_mahjong_realm_InAppPurchaseStatusObjectRealmProxyInterface {
    public String realmGet$id();
    public boolean realmGet$isPremium();
    public Date realmGet$lastPoolingDate();
    public Date realmGet$expireDate();
    public int realmGet$errorCheckingCount();
    public boolean realmGet$isEverPremium();
    public boolean realmGet$adDeleteIsPurchased();
    public boolean realmGet$dataAnalyticsIsPurchased();
    public boolean realmGet$bettingIsPurchased();
    public boolean realmGet$diceIsPurchased();
    public void realmSet$id(String value);
    public void realmSet$isPremium(boolean value);
    public void realmSet$lastPoolingDate(Date value);
    public void realmSet$expireDate(Date value);
    public void realmSet$errorCheckingCount(int value);
    public void realmSet$isEverPremium(boolean value);
    public void realmSet$adDeleteIsPurchased(boolean value);
    public void realmSet$dataAnalyticsIsPurchased(boolean value);
    public void realmSet$bettingIsPurchased(boolean value);
    public void realmSet$diceIsPurchased(boolean value);
}
