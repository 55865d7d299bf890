/*
 * Exposes a Realm-managed game: its id, participants, start and end dates, a 4-player flag,
 * starting score and chip values, a setting link, an int version and a type key. Only the scalar
 * fields, the setting and the participants list have setters. The kyoku, state, result, chombo,
 * hoju, hora and pao collections are getter-only RealmResults. Each of those record types declares
 * its own game link.
 */
package io.realm;

import java.util.Date;

import milafen.hakka.calculator1.mahjong.realm.ChomboObject;
import milafen.hakka.calculator1.mahjong.realm.GameSettingObject;
import milafen.hakka.calculator1.mahjong.realm.HojuObject;
import milafen.hakka.calculator1.mahjong.realm.HoraObject;
import milafen.hakka.calculator1.mahjong.realm.KyokuObject;
import milafen.hakka.calculator1.mahjong.realm.PaoObject;
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer;
import milafen.hakka.calculator1.mahjong.realm.ResultObject;
import milafen.hakka.calculator1.mahjong.realm.StateObject;

public interface milafen_hakka_calculator1_mahjong_realm_GameObjectRealmProxyInterface {
    public String realmGet$id();
    /**
     * A RealmList is a stored, ordered list, so participant order is kept as written, and the
     * setter replaces the whole list at once.
     */
    public RealmList<RealmPlayer> realmGet$participants();
    public Date realmGet$startDate();
    public Date realmGet$endDate();
    public boolean realmGet$is4Mah();
    /**
     * None of these RealmResults has a setter. Their contents follow the objects whose game link
     * points here, so they change only when such a record is added, removed or relinked.
     */
    public RealmResults<KyokuObject> realmGet$kyokuList();
    public RealmResults<StateObject> realmGet$stateList();
    public RealmResults<ResultObject> realmGet$resultList();
    public GameSettingObject realmGet$setting();
    public int realmGet$startScore();
    public int realmGet$startChip();
    public int realmGet$appVersion();
    public String realmGet$typeId();
    public RealmResults<ChomboObject> realmGet$chomboList();
    public RealmResults<HojuObject> realmGet$hojuList();
    public RealmResults<HoraObject> realmGet$horaList();
    public RealmResults<PaoObject> realmGet$paoList();
    public void realmSet$id(String value);
    public void realmSet$participants(RealmList<RealmPlayer> value);
    public void realmSet$startDate(Date value);
    public void realmSet$endDate(Date value);
    public void realmSet$is4Mah(boolean value);
    public void realmSet$setting(GameSettingObject value);
    public void realmSet$startScore(int value);
    public void realmSet$startChip(int value);
    public void realmSet$appVersion(int value);
    public void realmSet$typeId(String value);
}
