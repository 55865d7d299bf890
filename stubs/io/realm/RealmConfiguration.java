package io.realm;

import io.realm.coroutines.RealmFlowFactory;

/**
 * Stand-in for Realm's configuration (the served Realm needs its Android-native engine and
 * bytecode transformer, which can't run here). Realms of configurations with the same name share
 * one in-memory store; every configuration here has the default name.
 */
public class RealmConfiguration {
    static final String DEFAULT_NAME = "default.realm";

    private final String name;
    /** Kept as given: an in-memory store never holds data of an older schema. */
    private final long schemaVersion;
    private final RealmMigration migration;
    private final RealmFlowFactory flowFactory;

    private RealmConfiguration(Builder builder) {
        this.name = DEFAULT_NAME;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.flowFactory = builder.flowFactory != null ? builder.flowFactory : new RealmFlowFactory(true);
    }

    String getName() {
        return name;
    }

    /** Makes the flows of io.realm.kotlin's toFlow(). */
    public RealmFlowFactory getFlowFactory() {
        return flowFactory;
    }

    public static class Builder {
        private long schemaVersion;
        private RealmMigration migration;
        private RealmFlowFactory flowFactory;

        public Builder() {
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        public Builder flowFactory(RealmFlowFactory factory) {
            if (factory == null) throw new IllegalArgumentException("A non-null factory must be provided");
            this.flowFactory = factory;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
