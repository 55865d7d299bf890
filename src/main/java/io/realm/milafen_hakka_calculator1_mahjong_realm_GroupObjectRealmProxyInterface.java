/*
 * Stores a Realm-managed group as a name plus an ordered RealmList of players, whose setter
 * replaces the whole list. RealmPlayer offers the reverse direction as its getter-only groups
 * result.
 */
package io.realm;

import milafen.hakka.calculator1.mahjong.realm.RealmPlayer;

public interface milafen_hakka_calculator1_mahjong_realm_GroupObjectRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$groupName();
    public RealmList<RealmPlayer> realmGet$players();
    public void realmSet$id(String value);
    public void realmSet$groupName(String value);
    public void realmSet$players(RealmList<RealmPlayer> value);
}
