package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Stand-in for Realm's results (the served Realm needs its Android-native engine and bytecode
 * transformer, which can't run here): a read-only java.util.List of stored objects. Query results
 * are re-run when they are read after a commit (inside a write transaction they keep what they
 * found); a backlink list follows the links as they are; frozen results never change.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private final MemoryStore store;
    private final Object target;
    private final MemoryStore.FieldInfo backlink;
    private List<E> items;
    private long seen;

    /** Results of a query. */
    RealmResults(Realm realm, RealmQuery<E> query, List<E> items) {
        this.realm = realm;
        this.query = query;
        this.store = realm.store;
        this.target = null;
        this.backlink = null;
        this.items = items;
        synchronized (MemoryStore.LOCK) {
            this.seen = store.commitVersion;
        }
    }

    /** The objects whose link, named by backlink's annotation, points at target. */
    RealmResults(MemoryStore store, Object target, MemoryStore.FieldInfo backlink) {
        this.realm = null;
        this.query = null;
        this.store = store;
        this.target = target;
        this.backlink = backlink;
        this.items = Collections.emptyList();
        this.seen = -1;
    }

    private RealmResults(List<E> items) {
        this.realm = null;
        this.query = null;
        this.store = null;
        this.target = null;
        this.backlink = null;
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    private List<E> current() {
        synchronized (MemoryStore.LOCK) {
            if (backlink != null && seen != store.version) {
                items = new ArrayList<>((List<E>) (List<?>) store.backlinks(target, backlink.backlinkKey));
                seen = store.version;
            } else if (query != null && store.writer == null && seen != store.commitVersion) {
                items = query.run();
                seen = store.commitVersion;
            }
            return items;
        }
    }

    @Override
    public E get(int index) {
        return current().get(index);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(current()).iterator();
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return Collections.unmodifiableList(current()).listIterator(index);
    }

    /**
     * Results equal only themselves: in Realm, objects read at different versions are unequal, so
     * each emission of a flow differs from the one before even when it holds the same objects.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    /** Deletes every object in the results from the store; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        synchronized (MemoryStore.LOCK) {
            List<E> all = current();
            if (all.isEmpty()) return false;
            MemoryStore.deleteAll(all);
            if (backlink == null) items = Collections.emptyList();
            return true;
        }
    }

    /** The realm that ran the query; null for backlinks and frozen results. */
    public Realm getRealm() {
        return realm;
    }

    /** A copy that keeps the objects it holds now. */
    public RealmResults<E> freeze() {
        return new RealmResults<>(new ArrayList<>(current()));
    }

    /** The listener gets these results, read afresh, after each commit that touches their classes. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (store == null) throw new IllegalStateException("Frozen results can't be observed.");
        Set<Class<?>> dependencies = query != null ? query.dependencies() : MemoryStore.info(backlink.target).dependencies();
        store.addListener(this, listener, dependencies, () -> listener.onChange(this));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        MemoryStore.removeListener(this, listener);
    }
}
