/*
 * Saves a named, Realm-managed rule entry. It pairs a 4-player flag with a link to the
 * GameSettingObject that holds the rules.
 */
package io.realm;

import milafen.hakka.calculator1.mahjong.realm.GameSettingObject;

public interface milafen_hakka_calculator1_mahjong_realm_RealmMySettingRealmProxyInterface {
    public String realmGet$id();
    public boolean realmGet$is4Mah();
    public GameSettingObject realmGet$rule();
    public String realmGet$name();
    public void realmSet$id(String value);
    public void realmSet$is4Mah(boolean value);
    public void realmSet$rule(GameSettingObject value);
    public void realmSet$name(String value);
}
