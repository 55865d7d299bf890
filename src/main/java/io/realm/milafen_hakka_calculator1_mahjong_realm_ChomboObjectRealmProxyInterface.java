/*
 * Gives a Realm-managed chombo record get and set accessor pairs for each stored field. Its game,
 * kyoku and payer are held as object links, next to an int pay score and a separate payerName
 * string. Because the name is its own string, it can be read without following the payer link.
 */
package io.realm;

import milafen.hakka.calculator1.mahjong.realm.GameObject;
import milafen.hakka.calculator1.mahjong.realm.KyokuObject;
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer;

public interface milafen_hakka_calculator1_mahjong_realm_ChomboObjectRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$typeId();
    public GameObject realmGet$game();
    public KyokuObject realmGet$kyoku();
    public RealmPlayer realmGet$payer();
    public int realmGet$chomboPayScore();
    public String realmGet$payerName();
    public void realmSet$id(String value);
    public void realmSet$typeId(String value);
    public void realmSet$game(GameObject value);
    public void realmSet$kyoku(KyokuObject value);
    public void realmSet$payer(RealmPlayer value);
    public void realmSet$chomboPayScore(int value);
    public void realmSet$payerName(String value);
}
