/*
 * Exposes a Realm-managed hora record. It links to a game, a kyoku and a player, and optionally to
 * a pao and a hoju record. It stores a style string, a parent flag, the score parts and the
 * player's name. Every field here, links included, has both a getter and a setter.
 */
package io.realm;

import milafen.hakka.calculator1.mahjong.realm.GameObject;
import milafen.hakka.calculator1.mahjong.realm.HojuObject;
import milafen.hakka.calculator1.mahjong.realm.KyokuObject;
import milafen.hakka.calculator1.mahjong.realm.PaoObject;
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer;

public interface milafen_hakka_calculator1_mahjong_realm_HoraObjectRealmProxyInterface {
    public String realmGet$id();
    public GameObject realmGet$game();
    public KyokuObject realmGet$kyoku();
    public RealmPlayer realmGet$player();
    /**
     * Setting this link places the record in that PaoObject's getter-only horaObj result.
     */
    public PaoObject realmGet$pao();
    /**
     * Setting this link places the record in that HojuObject's getter-only hora result, so both
     * sides change together.
     */
    public HojuObject realmGet$hoju();
    public String realmGet$horaStyle();
    public boolean realmGet$isParent();
    public int realmGet$score();
    public int realmGet$fuInt();
    /**
     * Han is stored as a string, unlike the int fuInt next to it.
     */
    public String realmGet$hanStr();
    public int realmGet$honbaScore();
    public int realmGet$kyotakuScore();
    public String realmGet$playerName();
    public void realmSet$id(String value);
    public void realmSet$game(GameObject value);
    public void realmSet$kyoku(KyokuObject value);
    public void realmSet$player(RealmPlayer value);
    public void realmSet$pao(PaoObject value);
    public void realmSet$hoju(HojuObject value);
    public void realmSet$horaStyle(String value);
    public void realmSet$isParent(boolean value);
    public void realmSet$score(int value);
    public void realmSet$fuInt(int value);
    public void realmSet$hanStr(String value);
    public void realmSet$honbaScore(int value);
    public void realmSet$kyotakuScore(int value);
    public void realmSet$playerName(String value);
}
