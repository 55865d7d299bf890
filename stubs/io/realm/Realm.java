package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * Stand-in for Realm (the served Realm needs its Android-native engine and bytecode transformer,
 * which can't run here). Data lives in memory, one store per configuration, for the life of the
 * process. Every getInstance() opens a new instance on that store; a write transaction holds the
 * store's write lock until it commits, and closing an instance in a transaction rolls it back.
 */
public class Realm implements Closeable {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final MemoryStore store;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = MemoryStore.forName(configuration.getName());
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        Context application = context.getApplicationContext();
        applicationContext = application != null ? application : context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) throw new IllegalStateException("Call `Realm.setDefaultConfiguration(...)` before calling this method.");
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        return new Realm(configuration);
    }

    /** Drops all data of the configuration's store; the objects it held become invalid. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return MemoryStore.clear(configuration.getName());
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Waits while another instance of the same store is in a write transaction. */
    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction.");
        store.writeLock.acquireUninterruptibly();
        synchronized (MemoryStore.LOCK) {
            store.begin(this);
        }
        inTransaction = true;
    }

    /** Listeners of the classes the transaction changed are called after the write lock is released. */
    public void commitTransaction() {
        checkOpen();
        checkInTransaction();
        List<Runnable> toNotify;
        try {
            synchronized (MemoryStore.LOCK) {
                toNotify = store.listenersFor(store.commit());
            }
        } catch (RuntimeException e) {
            synchronized (MemoryStore.LOCK) {
                if (store.writer == this) store.rollback();
            }
            throw e;
        } finally {
            inTransaction = false;
            store.writeLock.release();
        }
        for (Runnable listener : toNotify) listener.run();
    }

    /**
     * Stores object and the objects it links to, by primary key (see MemoryStore.upsert). The
     * object passed in stays unmanaged.
     */
    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        checkInTransaction();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        synchronized (MemoryStore.LOCK) {
            store.upsert(object, new IdentityHashMap<>());
        }
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkOpen();
        checkInTransaction();
        synchronized (MemoryStore.LOCK) {
            IdentityHashMap<Object, Object> seen = new IdentityHashMap<>();
            for (RealmModel object : objects) {
                if (object == null) throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
                store.upsert(object, seen);
            }
        }
    }

    /** A detached deep copy of a stored object; its backlinks are null. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        return MemoryStore.copyFromRealm(realmObject);
    }

    @Override
    public void close() {
        if (closed) return;
        if (inTransaction) {
            synchronized (MemoryStore.LOCK) {
                store.rollback();
            }
            inTransaction = false;
            store.writeLock.release();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    private void checkInTransaction() {
        if (!inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }
}
