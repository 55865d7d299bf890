/*
 * Records a Realm-managed send event. It holds an id, a send date, a game count, a sendId string
 * and a 4-player flag, each with a getter and a setter.
 */
package io.realm;

import java.util.Date;

public interface milafen_hakka_calculator1_mahjong_realm_RealmSendRecordRealmProxyInterface {
    public String realmGet$id();
    public Date realmGet$sendDate();
    public int realmGet$sendGameCount();
    public String realmGet$sendId();
    public boolean realmGet$is4Mah();
    public void realmSet$id(String value);
    public void realmSet$sendDate(Date value);
    public void realmSet$sendGameCount(int value);
    public void realmSet$sendId(String value);
    public void realmSet$is4Mah(boolean value);
}
