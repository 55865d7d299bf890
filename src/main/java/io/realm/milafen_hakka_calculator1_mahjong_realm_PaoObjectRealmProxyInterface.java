/*
 * Keeps a Realm-managed pao record that links a game, a kyoku and a player. It stores an int paid
 * score and a copy of the player's name.
 */
package io.realm;

import milafen.hakka.calculator1.mahjong.realm.GameObject;
import milafen.hakka.calculator1.mahjong.realm.HoraObject;
import milafen.hakka.calculator1.mahjong.realm.KyokuObject;
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer;

public interface milafen_hakka_calculator1_mahjong_realm_PaoObjectRealmProxyInterface {
    public String realmGet$id();
    public GameObject realmGet$game();
    public KyokuObject realmGet$kyoku();
    public int realmGet$paidScore();
    public RealmPlayer realmGet$player();
    /**
     * This result is getter-only. It lists the HoraObject records whose pao link points here, so
     * it changes whenever such a record's pao is set or cleared.
     */
    public RealmResults<HoraObject> realmGet$horaObj();
    public String realmGet$playerName();
    public void realmSet$id(String value);
    public void realmSet$game(GameObject value);
    public void realmSet$kyoku(KyokuObject value);
    public void realmSet$paidScore(int value);
    public void realmSet$player(RealmPlayer value);
    public void realmSet$playerName(String value);
}
