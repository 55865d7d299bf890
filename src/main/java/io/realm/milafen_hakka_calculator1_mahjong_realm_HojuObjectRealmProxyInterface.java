/*
 * Keeps a Realm-managed hoju record that links a game, a kyoku and a player. It carries an int
 * score, an int honba score and a copy of the player's name as a string.
 */
package io.realm;

import milafen.hakka.calculator1.mahjong.realm.GameObject;
import milafen.hakka.calculator1.mahjong.realm.HoraObject;
import milafen.hakka.calculator1.mahjong.realm.KyokuObject;
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer;

public interface milafen_hakka_calculator1_mahjong_realm_HojuObjectRealmProxyInterface {
    public String realmGet$id();
    public GameObject realmGet$game();
    public KyokuObject realmGet$kyoku();
    public RealmPlayer realmGet$player();
    public int realmGet$score();
    public int realmGet$honbaScore();
    /**
     * This result is getter-only. It gathers the HoraObject records whose hoju link points here,
     * so it fills when that link is set on the hora side.
     */
    public RealmResults<HoraObject> realmGet$hora();
    public String realmGet$playerName();
    public void realmSet$id(String value);
    public void realmSet$game(GameObject value);
    public void realmSet$kyoku(KyokuObject value);
    public void realmSet$player(RealmPlayer value);
    public void realmSet$score(int value);
    public void realmSet$honbaScore(int value);
    public void realmSet$playerName(String value);
}
