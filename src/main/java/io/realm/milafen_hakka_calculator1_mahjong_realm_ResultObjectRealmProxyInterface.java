/*
 * Holds a Realm-managed per-player game result with links to a player and a GameObject. It stores
 * the raw score and rank next to the double parts point, scorePoint, uma, oka, chipPoint and
 * tobiBonus. It also keeps a chip count, gotMoney, startDirectionOrder, a yakitori flag, and
 * string copies of the player name and chip unit.
 */
package io.realm;

import milafen.hakka.calculator1.mahjong.realm.GameObject;
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer;

public interface milafen_hakka_calculator1_mahjong_realm_ResultObjectRealmProxyInterface {
    public String realmGet$id();
    public RealmPlayer realmGet$player();
    public int realmGet$rank();
    public int realmGet$rawScore();
    /**
     * Each of these doubles is stored on its own. Nothing here keeps point equal to any sum of the
     * others, so whoever writes a result must set them consistently.
     */
    public double realmGet$point();
    public double realmGet$scorePoint();
    public double realmGet$uma();
    public double realmGet$oka();
    public GameObject realmGet$game();
    public double realmGet$chipPoint();
    public int realmGet$chip();
    public int realmGet$startDirectionOrder();
    public int realmGet$gotMoney();
    public double realmGet$tobiBonus();
    public boolean realmGet$isYakitori();
    public String realmGet$playerName();
    public String realmGet$chipUnitStr();
    public void realmSet$id(String value);
    public void realmSet$player(RealmPlayer value);
    public void realmSet$rank(int value);
    public void realmSet$rawScore(int value);
    public void realmSet$point(double value);
    public void realmSet$scorePoint(double value);
    public void realmSet$uma(double value);
    public void realmSet$oka(double value);
    /**
     * Setting the game link is what adds this result to that game's getter-only resultList.
     */
    public void realmSet$game(GameObject value);
    public void realmSet$chipPoint(double value);
    public void realmSet$chip(int value);
    public void realmSet$startDirectionOrder(int value);
    public void realmSet$gotMoney(int value);
    public void realmSet$tobiBonus(double value);
    public void realmSet$isYakitori(boolean value);
    public void realmSet$playerName(String value);
    public void realmSet$chipUnitStr(String value);
}
