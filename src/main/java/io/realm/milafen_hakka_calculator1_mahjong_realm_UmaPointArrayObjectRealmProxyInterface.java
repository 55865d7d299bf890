/*
 * Stores four int uma values named top, second, third and forth, which GameSettingObject
 * references through its umaPointArray link.
 */
package io.realm;

public interface milafen_hakka_calculator1_mahjong_realm_UmaPointArrayObjectRealmProxyInterface {
    public String realmGet$id();
    public int realmGet$top();
    public int realmGet$second();
    public int realmGet$third();
    public int realmGet$forth();
    public void realmSet$id(String value);
    public void realmSet$top(int value);
    public void realmSet$second(int value);
    public void realmSet$third(int value);
    public void realmSet$forth(int value);
}
