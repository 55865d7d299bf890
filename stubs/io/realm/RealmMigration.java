package io.realm;

/**
 * Stand-in for Realm's migration hook (the served Realm needs its Android-native engine and
 * bytecode transformer, which can't run here). The in-memory store starts empty in every process,
 * so there is never an older schema to migrate and the hook is only kept in the configuration.
 */
public interface RealmMigration {
    void migrate(Realm realm, long oldVersion, long newVersion);
}
