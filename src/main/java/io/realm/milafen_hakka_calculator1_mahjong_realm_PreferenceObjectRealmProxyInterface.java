/*
 * Holds Realm-managed preferences. There are two separate GameSettingObject links, threeSetting
 * and fourSetting, so each player count keeps its own rules. There is also a threeMahLackPosId
 * string key and a link to the purchase-status record.
 */
package io.realm;

import milafen.hakka.calculator1.mahjong.realm.GameSettingObject;
import milafen.hakka.calculator1.mahjong.realm.InAppPurchaseStatusObject;

public interface milafen_hakka_calculator1_mahjong_realm_PreferenceObjectRealmProxyInterface {
    public String realmGet$id();
    public GameSettingObject realmGet$threeSetting();
    public GameSettingObject realmGet$fourSetting();
    public String realmGet$threeMahLackPosId();
    public InAppPurchaseStatusObject realmGet$inAppStatus();
    public void realmSet$id(String value);
    public void realmSet$threeSetting(GameSettingObject value);
    public void realmSet$fourSetting(GameSettingObject value);
    public void realmSet$threeMahLackPosId(String value);
    public void realmSet$inAppStatus(InAppPurchaseStatusObject value);
}
