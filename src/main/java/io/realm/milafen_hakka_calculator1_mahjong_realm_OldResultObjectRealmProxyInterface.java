/*
 * Stores one Realm-managed per-player outcome row: an int rank, a double point, an int price, and
 * links to a RealmPlayer and an OldGameObject. Setting the game link is what puts the row into
 * that game's results.
 */
package io.realm;

import milafen.hakka.calculator1.mahjong.realm.OldGameObject;
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer;

public interface milafen_hakka_calculator1_mahjong_realm_OldResultObjectRealmProxyInterface {
    public String realmGet$id();
    public RealmPlayer realmGet$player();
    public int realmGet$rank();
    public double realmGet$point();
    public int realmGet$price();
    public OldGameObject realmGet$game();
    public void realmSet$id(String value);
    public void realmSet$player(RealmPlayer value);
    public void realmSet$rank(int value);
    public void realmSet$point(double value);
    public void realmSet$price(int value);
    public void realmSet$game(OldGameObject value);
}
