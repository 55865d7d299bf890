/*
 * Keeps a Realm-managed per-player snapshot within a kyoku. It links to a game, a kyoku and a
 * player, and stores a direction key, five boolean flags, score and chip ints and a copy of the
 * player's name. Its game and kyoku links place it in those objects' getter-only stateList
 * results.
 */
package io.realm;

import milafen.hakka.calculator1.mahjong.realm.GameObject;
import milafen.hakka.calculator1.mahjong.realm.KyokuObject;
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer;

public interface milafen_hakka_calculator1_mahjong_realm_StateObjectRealmProxyInterface {
    public String realmGet$id();
    public GameObject realmGet$game();
    public KyokuObject realmGet$kyoku();
    public RealmPlayer realmGet$player();
    public String realmGet$directionId();
    /**
     * Each flag is an independent boolean, so these accessors place no limit on which combinations
     * can be stored.
     */
    public boolean realmGet$isReach();
    public boolean realmGet$isHuro();
    public boolean realmGet$isTenpai();
    public boolean realmGet$isYakitori();
    public boolean realmGet$isWareme();
    public int realmGet$score();
    public int realmGet$chip();
    public String realmGet$playerName();
    public void realmSet$id(String value);
    public void realmSet$game(GameObject value);
    public void realmSet$kyoku(KyokuObject value);
    public void realmSet$player(RealmPlayer value);
    public void realmSet$directionId(String value);
    public void realmSet$isReach(boolean value);
    public void realmSet$isHuro(boolean value);
    public void realmSet$isTenpai(boolean value);
    public void realmSet$isYakitori(boolean value);
    public void realmSet$isWareme(boolean value);
    public void realmSet$score(int value);
    public void realmSet$chip(int value);
    public void realmSet$playerName(String value);
}
