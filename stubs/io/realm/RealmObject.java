package io.realm;

/**
 * Stand-in for Realm's base class (the served Realm needs its Android-native engine and bytecode
 * transformer, which can't run here). It has no fields of its own, so reflective serialisers see
 * only the model's fields; whether an object is stored is kept by MemoryStore.
 * Stored objects are the managed ones: the store holds those very instances.
 */
public abstract class RealmObject implements RealmModel {

    /** True for an object held by the store, and still for one deleted from it. */
    public final boolean isManaged() {
        return MemoryStore.isManaged(this);
    }

    /** False once the object was deleted from the store; an unmanaged object is always valid. */
    public final boolean isValid() {
        return MemoryStore.isValid(this);
    }

    /** Removes this stored object; links to it are cleared when the transaction commits. */
    public final void deleteFromRealm() {
        MemoryStore.deleteObject(this);
    }

    /** The listener gets the object after each commit that touches its class, while it is valid. */
    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        MemoryStore.addObjectListener(object, listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        MemoryStore.removeListener(object, listener);
    }
}
