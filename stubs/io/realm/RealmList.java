package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's list (the served Realm needs its Android-native engine and bytecode
 * transformer, which can't run here): a plain java.util.List. In a stored object it holds the
 * stored elements; Realm.insertOrUpdate stores the elements of an unstored one.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }
}
