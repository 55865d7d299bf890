/*
 * Represents a Realm-managed player, of which only id and name are stored and settable. Every
 * other field is a getter-only RealmResults.
 */
package io.realm;

import milafen.hakka.calculator1.mahjong.realm.ChomboObject;
import milafen.hakka.calculator1.mahjong.realm.GameObject;
import milafen.hakka.calculator1.mahjong.realm.GroupObject;
import milafen.hakka.calculator1.mahjong.realm.HojuObject;
import milafen.hakka.calculator1.mahjong.realm.HoraObject;
import milafen.hakka.calculator1.mahjong.realm.PaoObject;
import milafen.hakka.calculator1.mahjong.realm.ResultObject;
import milafen.hakka.calculator1.mahjong.realm.StateObject;

public interface milafen_hakka_calculator1_mahjong_realm_RealmPlayerRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    /**
     * These results show the objects that refer to this player: the group and game player lists,
     * and the player or payer links of the record types. With no setters, they change only when
     * those objects change.
     */
    public RealmResults<GroupObject> realmGet$groups();
    public RealmResults<GameObject> realmGet$games();
    public RealmResults<StateObject> realmGet$states();
    public RealmResults<ResultObject> realmGet$results();
    public RealmResults<HojuObject> realmGet$hojus();
    public RealmResults<HoraObject> realmGet$horas();
    public RealmResults<ChomboObject> realmGet$chombos();
    public RealmResults<PaoObject> realmGet$paos();
    public void realmSet$id(String value);
    public void realmSet$name(String value);
}
