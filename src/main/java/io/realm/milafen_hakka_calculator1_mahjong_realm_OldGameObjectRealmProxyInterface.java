/*
 * Holds a Realm-managed game with participants, a start date, a 4-player flag and an elapsed time
 * kept as a string. Its results collection is getter-only. It gathers the OldResultObject records
 * whose game link points here.
 */
package io.realm;

import java.util.Date;

import milafen.hakka.calculator1.mahjong.realm.OldResultObject;
import milafen.hakka.calculator1.mahjong.realm.RealmPlayer;

public interface milafen_hakka_calculator1_mahjong_realm_OldGameObjectRealmProxyInterface {
    public String realmGet$id();
    public RealmList<RealmPlayer> realmGet$participants();
    public Date realmGet$startDate();
    public RealmResults<OldResultObject> realmGet$results();
    public boolean realmGet$is4Mah();
    /**
     * The elapsed time is a string, not a number or Date, so comparing or adding times needs
     * parsing first.
     */
    public String realmGet$elapsedTime();
    public void realmSet$id(String value);
    public void realmSet$participants(RealmList<RealmPlayer> value);
    public void realmSet$startDate(Date value);
    public void realmSet$is4Mah(boolean value);
    public void realmSet$elapsedTime(String value);
}
