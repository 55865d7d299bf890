package io.realm;

/**
 * Stand-in for Realm's sort order (the served Realm needs its Android-native engine and bytecode
 * transformer, which can't run here).
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
