/*
 * Describes a Realm-managed kyoku within a game. It has a game link, index, kyoku, honba and
 * bakyou ints, direction and type string keys, and a fixed flag. Its five collections of state,
 * hora, hoju, chombo and pao records have getters only. Each of those record types carries its own
 * kyoku link.
 */
package io.realm;

import milafen.hakka.calculator1.mahjong.realm.ChomboObject;
import milafen.hakka.calculator1.mahjong.realm.GameObject;
import milafen.hakka.calculator1.mahjong.realm.HojuObject;
import milafen.hakka.calculator1.mahjong.realm.HoraObject;
import milafen.hakka.calculator1.mahjong.realm.PaoObject;
import milafen.hakka.calculator1.mahjong.realm.StateObject;

public interface milafen_hakka_calculator1_mahjong_realm_KyokuObjectRealmProxyInterface {
    public String realmGet$id();
    public GameObject realmGet$game();
    /**
     * The index and kyoku values are two separate ints; these accessors derive neither from the
     * other.
     */
    public int realmGet$index();
    public int realmGet$kyoku();
    public int realmGet$honba();
    public int realmGet$bakyou();
    /**
     * Each of these results lists the records whose kyoku link points at this object. To move a
     * record to another kyoku, set the link on that record, not here.
     */
    public RealmResults<StateObject> realmGet$stateList();
    public RealmResults<HoraObject> realmGet$horaList();
    public RealmResults<HojuObject> realmGet$hojuList();
    public RealmResults<ChomboObject> realmGet$chomboList();
    public RealmResults<PaoObject> realmGet$paoList();
    public String realmGet$directionId();
    public String realmGet$kyokuTypeId();
    public boolean realmGet$isFixedKyoku();
    public void realmSet$id(String value);
    public void realmSet$game(GameObject value);
    public void realmSet$index(int value);
    public void realmSet$kyoku(int value);
    public void realmSet$honba(int value);
    public void realmSet$bakyou(int value);
    public void realmSet$directionId(String value);
    public void realmSet$kyokuTypeId(String value);
    public void realmSet$isFixedKyoku(boolean value);
}
