package io.realm;

/**
 * Stand-in for Realm's listener (the served Realm needs its Android-native engine and bytecode
 * transformer, which can't run here). Called after each commit that touches the observed class;
 * io.realm.kotlin's flows are built on it.
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
