package io.realm;

/**
 * Stand-in for Realm's marker interface (the served Realm needs its Android-native engine and
 * bytecode transformer, which can't run here): every stored class implements it.
 */
public interface RealmModel {
}
