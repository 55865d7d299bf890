/*
 * Reflection turns each model class once into a ClassInfo of FieldInfos, cached for all stores,
 * and the store's reads and writes work through them. A write runs begin, then upsert and
 * deleteAll, which bump version, then commit or rollback. Commit compares each stored object's
 * captured fields with its last committed copy to name the changed classes, and listenersFor picks
 * the listeners whose dependency sets meet them. Backlink reads rebuild one identity index
 * whenever version has moved since the last build.
 */
package io.realm;

import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Semaphore;

/**
 * Stand-in for Realm's storage engine (the served Realm needs its Android-native engine and
 * bytecode transformer, which can't run here). Objects live in memory, one store per
 * configuration name, for the life of the process. The stored instances are the managed objects;
 * the model classes are read by reflection: a RealmModel field is a link, a RealmList a list, a
 * {@link LinkingObjects} field a backlink, anything else a value. One global lock guards all
 * stores; a write transaction also holds its store's write lock until it commits or is rolled back.
 */
final class MemoryStore {
    static final Object LOCK = new Object();

    static final int VALUE = 0, LINK = 1, LIST = 2, BACKLINK = 3;
    static final int STRING = 0, NUMBER = 1, BOOLEAN = 2, DATE = 3, OTHER = 4;

    private static final Map<String, MemoryStore> STORES = new HashMap<>();
    /** Stored object to the store holding it. */
    private static final Map<Object, MemoryStore> MANAGED = new IdentityHashMap<>();
    /** Objects deleted from a store: still managed, no longer valid. Models keep identity equality. */
    private static final Set<Object> DELETED = Collections.newSetFromMap(new WeakHashMap<>());
    private static final Map<Class<?>, ClassInfo> SCHEMA = new HashMap<>();
    private static final Object NULL_KEY = new Object();

    final Semaphore writeLock = new Semaphore(1, true);
    /** The realm holding the write transaction, or null. */
    Realm writer;
    /** Bumped by every change the store sees; backlinks are recomputed when it moves. */
    long version;
    /** Bumped by every commit and rollback; live query results are re-run when it moves. */
    long commitVersion;

    private final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();
    /** Field values of each stored object as of the last commit: what a rollback returns to. */
    private final Map<Object, Object[]> committed = new IdentityHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private Map<Class<?>, LinkedHashMap<Object, Object>> tablesAtBegin;
    private final List<Object> inserted = new ArrayList<>();
    private final List<Object> deleted = new ArrayList<>();
    private Map<Object, Map<String, List<Object>>> backlinkIndex;
    private long indexVersion = -1;

    static MemoryStore forName(String name) {
        synchronized (LOCK) {
            return STORES.computeIfAbsent(name, n -> new MemoryStore());
        }
    }

    /** Drops every object of the named store; they become invalid. */
    static boolean clear(String name) {
        synchronized (LOCK) {
            MemoryStore store = STORES.get(name);
            if (store == null) return false;
            if (store.writer != null) throw new IllegalStateException("The Realm is in a write transaction.");
            for (LinkedHashMap<Object, Object> table : store.tables.values()) {
                for (Object o : table.values()) {
                    MANAGED.remove(o);
                    DELETED.add(o);
                }
            }
            store.tables.clear();
            store.committed.clear();
            store.version++;
            store.commitVersion++;
            return true;
        }
    }

    // ---- schema ----

    static ClassInfo info(Class<?> type) {
        synchronized (LOCK) {
            ClassInfo info = SCHEMA.get(type);
            if (info == null) {
                info = new ClassInfo(type);
                SCHEMA.put(type, info);
            }
            return info;
        }
    }

    static final class FieldInfo {
        final Field field;
        final int kind;
        /** Class of the linked object, list element or backlink source. */
        final Class<?> target;
        final boolean modelElements;
        /** For a link or list: the key its backlinks are indexed under. */
        final String linkKey;
        /** For a backlink: the key of the link field it follows. */
        final String backlinkKey;

        FieldInfo(Class<?> owner, Field field) {
            this.field = field;
            Class<?> type = field.getType();
            LinkingObjects linking = field.getAnnotation(LinkingObjects.class);
            if (linking != null) {
                kind = BACKLINK;
                target = typeArgument(field);
                backlinkKey = target.getName() + "#" + linking.value();
            } else {
                kind = RealmModel.class.isAssignableFrom(type) ? LINK
                        : RealmList.class.isAssignableFrom(type) ? LIST : VALUE;
                target = kind == LINK ? type : kind == LIST ? typeArgument(field) : type;
                backlinkKey = null;
            }
            modelElements = kind != VALUE && RealmModel.class.isAssignableFrom(target);
            linkKey = owner.getName() + "#" + field.getName();
        }

        Object get(Object o) {
            try {
                return field.get(o);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object o, Object value) {
            try {
                field.set(o, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static Class<?> typeArgument(Field field) {
            Type generic = field.getGenericType();
            if (generic instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
                if (arg instanceof WildcardType) arg = ((WildcardType) arg).getUpperBounds()[0];
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                if (arg instanceof Class) return (Class<?>) arg;
            }
            return Object.class;
        }
    }

    static final class ClassInfo {
        final Class<?> type;
        final FieldInfo primaryKey;
        /** Values, links and lists: what is stored and copied. */
        final List<FieldInfo> persisted = new ArrayList<>();
        final List<FieldInfo> backlinks = new ArrayList<>();
        private final Map<String, FieldInfo> byName = new HashMap<>();
        private Constructor<?> constructor;
        private Set<Class<?>> dependencies;

        ClassInfo(Class<?> type) {
            this.type = type;
            FieldInfo key = null;
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    // Only static, transient and synthetic fields are left out, so a field marked
                    // with Realm's @Ignore is stored, copied and compared here, while Realm skips
                    // it.
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    FieldInfo info = new FieldInfo(type, f);
                    byName.putIfAbsent(f.getName(), info);
                    (info.kind == BACKLINK ? backlinks : persisted).add(info);
                    if (f.isAnnotationPresent(PrimaryKey.class)) key = info;
                }
            }
            primaryKey = key;
        }

        Object newInstance() {
            try {
                if (constructor == null) {
                    constructor = type.getDeclaredConstructor();
                    constructor.setAccessible(true);
                }
                return constructor.newInstance();
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(type.getName() + " needs a constructor without arguments.", e);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The table key: the primary key, or a fresh key for a class without one. */
        Object keyOf(Object o) {
            if (primaryKey == null) return new Object();
            Object key = primaryKey.get(o);
            return key == null ? NULL_KEY : key;
        }

        /** Fields named by a query path such as "game.id"; each step but the last must be a link. */
        FieldInfo[] resolve(String path) {
            String[] names = path.split("\\.", -1);
            FieldInfo[] steps = new FieldInfo[names.length];
            ClassInfo current = this;
            for (int i = 0; i < names.length; i++) {
                FieldInfo f = current.byName.get(names[i]);
                if (f == null) {
                    throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' not found in class '"
                            + current.type.getSimpleName() + "'.");
                }
                steps[i] = f;
                if (i < names.length - 1) {
                    if (!f.modelElements) {
                        throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' in class '"
                                + current.type.getSimpleName() + "' is not a link, so '" + path + "' can't go through it.");
                    }
                    current = info(f.target);
                }
            }
            return steps;
        }

        /** Classes whose changes a listener on this class hears: this one, all it links to, and its backlink sources. */
        Set<Class<?>> dependencies() {
            synchronized (LOCK) {
                if (dependencies == null) {
                    Set<Class<?>> deps = new HashSet<>();
                    Deque<Class<?>> todo = new ArrayDeque<>();
                    todo.add(type);
                    while (!todo.isEmpty()) {
                        Class<?> c = todo.poll();
                        if (!deps.add(c)) continue;
                        for (FieldInfo f : info(c).persisted) {
                            if (f.modelElements) todo.add(f.target);
                        }
                    }
                    for (FieldInfo f : backlinks) deps.add(f.target);
                    dependencies = deps;
                }
                return dependencies;
            }
        }
    }

    // ---- object state ----

    static boolean isManaged(Object o) {
        synchronized (LOCK) {
            return MANAGED.containsKey(o) || DELETED.contains(o);
        }
    }

    static boolean isValid(Object o) {
        synchronized (LOCK) {
            return !DELETED.contains(o);
        }
    }

    LinkedHashMap<Object, Object> table(Class<?> type) {
        return tables.computeIfAbsent(type, t -> new LinkedHashMap<>());
    }

    private static Object copyValue(Object v) {
        if (v instanceof Date) return new Date(((Date) v).getTime());
        if (v instanceof byte[]) return ((byte[]) v).clone();
        return v;
    }

    // ---- writes ----

    void begin(Realm realm) {
        writer = realm;
        tablesAtBegin = new HashMap<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, Object>> e : tables.entrySet()) {
            tablesAtBegin.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
        }
        inserted.clear();
        deleted.clear();
        version++;
    }

    /**
     * Only upsert and the deletes check this. The stored objects are plain model instances, so
     * setting one of their fields outside a transaction just changes it here, where Realm throws
     * IllegalStateException.
     */
    private void requireWrite() {
        if (writer == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /**
     * Stores src and everything it links to by primary key: an object with a stored key updates
     * that stored object, a new key stores a new instance, an already stored object is linked as it
     * is. Returns the stored object; src itself stays unmanaged.
     */
    Object upsert(Object src, IdentityHashMap<Object, Object> seen) {
        if (src == null) return null;
        if (MANAGED.get(src) == this) return src;
        if (DELETED.contains(src)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        Object done = seen.get(src);
        if (done != null) return done;
        requireWrite();
        ClassInfo info = info(src.getClass());
        Object key = info.keyOf(src);
        Object target = table(info.type).get(key);
        if (target == null) target = insertNew(info, key);
        seen.put(src, target);
        for (FieldInfo f : info.persisted) {
            Object v = f.get(src);
            if (f.kind == VALUE) {
                f.set(target, copyValue(v));
            } else if (f.kind == LINK) {
                f.set(target, upsert(v, seen));
            } else {
                List<Object> items = new ArrayList<>();
                if (v != null) {
                    for (Object e : (List<?>) v) items.add(f.modelElements ? upsert(e, seen) : copyValue(e));
                }
                setList(f, target, items, v);
            }
        }
        version++;
        return target;
    }

    @SuppressWarnings("unchecked")
    private static void setList(FieldInfo f, Object target, List<Object> items, Object sourceList) {
        List<Object> list = (List<Object>) f.get(target);
        if (list == null || list == sourceList) {
            list = new RealmList<>();
            f.set(target, list);
        }
        list.clear();
        list.addAll(items);
    }

    private Object insertNew(ClassInfo info, Object key) {
        Object target = info.newInstance();
        for (FieldInfo b : info.backlinks) b.set(target, new RealmResults<>(this, target, b));
        table(info.type).put(key, target);
        MANAGED.put(target, this);
        inserted.add(target);
        return target;
    }

    /** Deletes the stored ones among objs; a deleted or unmanaged object is skipped. */
    static void deleteAll(Collection<?> objs) {
        synchronized (LOCK) {
            for (Object o : objs) {
                MemoryStore store = MANAGED.get(o);
                if (store == null) continue;
                store.requireWrite();
                ClassInfo info = info(o.getClass());
                LinkedHashMap<Object, Object> table = store.table(info.type);
                Object key = info.keyOf(o);
                if (table.get(key) == o) {
                    table.remove(key);
                } else {
                    table.values().removeIf(v -> v == o);
                }
                MANAGED.remove(o);
                DELETED.add(o);
                store.deleted.add(o);
                store.version++;
            }
        }
    }

    static void deleteObject(Object o) {
        synchronized (LOCK) {
            if (DELETED.contains(o)) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
            }
            if (!MANAGED.containsKey(o)) {
                throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
            }
            deleteAll(Collections.singletonList(o));
        }
    }

    /**
     * Ends the transaction: links that the app set in place to unstored objects point to the
     * stored object with the same key (storing it if there is none), links to deleted objects are
     * cleared, and the classes that changed are handed back.
     */
    Set<Class<?>> commit() {
        // Links and lists that the app set in place on stored objects are only fixed here: an
        // unmanaged target is stored now, a null model list becomes empty, and links or entries to
        // objects deleted in this transaction are cleared or dropped. Realm does each of these
        // when the field is set or the object is deleted, so until commit such fields may still
        // hold these objects; collect and isEmptyValue skip the deleted ones.
        normalize();
        Set<Class<?>> touched = new HashSet<>();
        for (Object o : deleted) {
            touched.add(o.getClass());
            committed.remove(o);
        }
        for (LinkedHashMap<Object, Object> table : tables.values()) {
            for (Object o : table.values()) {
                Object[] now = capture(o, info(o.getClass()));
                Object[] before = committed.put(o, now);
                if (before == null || !Arrays.deepEquals(before, now)) touched.add(o.getClass());
            }
        }
        end();
        return touched;
    }

    /** Returns every stored object to its state at the last commit and drops the objects made since. */
    void rollback() {
        for (Object o : inserted) {
            MANAGED.remove(o);
            DELETED.add(o);
        }
        tables.clear();
        tables.putAll(tablesAtBegin);
        for (LinkedHashMap<Object, Object> table : tables.values()) {
            for (Object o : table.values()) {
                DELETED.remove(o);
                MANAGED.put(o, this);
                Object[] values = committed.get(o);
                if (values != null) restore(o, info(o.getClass()), values);
            }
        }
        end();
    }

    private void end() {
        writer = null;
        tablesAtBegin = null;
        inserted.clear();
        deleted.clear();
        version++;
        commitVersion++;
    }

    @SuppressWarnings("unchecked")
    private void normalize() {
        IdentityHashMap<Object, Object> seen = new IdentityHashMap<>();
        List<Object> all = new ArrayList<>();
        for (LinkedHashMap<Object, Object> table : tables.values()) all.addAll(table.values());
        for (Object o : all) {
            for (FieldInfo f : info(o.getClass()).persisted) {
                if (!f.modelElements) continue;
                Object v = f.get(o);
                if (f.kind == LINK) {
                    if (v != null) {
                        Object stored = resolve(v, seen);
                        if (stored != v) f.set(o, stored);
                    }
                } else if (v == null) {
                    f.set(o, new RealmList<>());
                } else {
                    for (ListIterator<Object> it = ((List<Object>) v).listIterator(); it.hasNext(); ) {
                        Object e = it.next();
                        Object stored = e == null ? null : resolve(e, seen);
                        if (stored == null) it.remove();
                        else if (stored != e) it.set(stored);
                    }
                }
            }
        }
    }

    private Object resolve(Object v, IdentityHashMap<Object, Object> seen) {
        if (MANAGED.get(v) == this) return v;
        if (DELETED.contains(v)) return null;
        ClassInfo info = info(v.getClass());
        if (info.primaryKey != null) {
            Object stored = table(info.type).get(info.keyOf(v));
            if (stored != null) return stored;
        }
        return upsert(v, seen);
    }

    private static Object[] capture(Object o, ClassInfo info) {
        Object[] values = new Object[info.persisted.size()];
        for (int i = 0; i < values.length; i++) {
            FieldInfo f = info.persisted.get(i);
            Object v = f.get(o);
            values[i] = f.kind == LIST ? (v == null ? null : ((List<?>) v).toArray()) : f.kind == LINK ? v : copyValue(v);
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    private static void restore(Object o, ClassInfo info, Object[] values) {
        for (int i = 0; i < values.length; i++) {
            FieldInfo f = info.persisted.get(i);
            Object v = values[i];
            if (f.kind == LIST && v != null) {
                List<Object> list = (List<Object>) f.get(o);
                if (list == null) {
                    list = new RealmList<>();
                    f.set(o, list);
                }
                list.clear();
                Collections.addAll(list, (Object[]) v);
            } else {
                f.set(o, f.kind == LINK ? v : copyValue(v));
            }
        }
    }

    // ---- reads ----

    /** A detached deep copy: links and lists are copied too, backlinks stay null. */
    @SuppressWarnings("unchecked")
    static <E> E copyFromRealm(E o) {
        synchronized (LOCK) {
            if (o == null || !MANAGED.containsKey(o)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            return (E) copyOut(o, new IdentityHashMap<>());
        }
    }

    private static Object copyOut(Object o, IdentityHashMap<Object, Object> seen) {
        if (o == null || DELETED.contains(o)) return null;
        Object done = seen.get(o);
        if (done != null) return done;
        ClassInfo info = info(o.getClass());
        Object copy = info.newInstance();
        seen.put(o, copy);
        for (FieldInfo f : info.persisted) {
            Object v = f.get(o);
            if (f.kind == VALUE) {
                f.set(copy, copyValue(v));
            } else if (f.kind == LINK) {
                f.set(copy, copyOut(v, seen));
            } else if (v == null) {
                f.set(copy, null);
            } else {
                RealmList<Object> list = new RealmList<>();
                for (Object e : (List<?>) v) {
                    if (!f.modelElements) list.add(copyValue(e));
                    else if (!DELETED.contains(e)) list.add(copyOut(e, seen));
                }
                f.set(copy, list);
            }
        }
        for (FieldInfo b : info.backlinks) b.set(copy, null);
        return copy;
    }

    /** The stored objects whose link or list, under key, holds target. */
    List<Object> backlinks(Object target, String key) {
        if (indexVersion != version) {
            Map<Object, Map<String, List<Object>>> index = new IdentityHashMap<>();
            for (LinkedHashMap<Object, Object> table : tables.values()) {
                for (Object source : table.values()) {
                    for (FieldInfo f : info(source.getClass()).persisted) {
                        if (!f.modelElements) continue;
                        Object v = f.get(source);
                        if (f.kind == LINK) {
                            if (v != null) addBacklink(index, v, f.linkKey, source);
                        } else if (v != null) {
                            for (Object e : (List<?>) v) {
                                if (e != null) addBacklink(index, e, f.linkKey, source);
                            }
                        }
                    }
                }
            }
            backlinkIndex = index;
            indexVersion = version;
        }
        Map<String, List<Object>> byKey = backlinkIndex.get(target);
        List<Object> sources = byKey == null ? null : byKey.get(key);
        return sources == null ? Collections.emptyList() : sources;
    }

    private void addBacklink(Map<Object, Map<String, List<Object>>> index, Object target, String key, Object source) {
        if (MANAGED.get(target) != this) return;
        List<Object> sources = index.computeIfAbsent(target, t -> new HashMap<>()).computeIfAbsent(key, k -> new ArrayList<>());
        if (sources.isEmpty() || sources.get(sources.size() - 1) != source) sources.add(source);
    }

    /** The values that a query path reaches from o; a list or backlink step fans out. */
    List<Object> values(Object o, FieldInfo[] path) {
        List<Object> out = new ArrayList<>();
        collect(o, path, 0, out);
        return out;
    }

    private void collect(Object o, FieldInfo[] path, int i, List<Object> out) {
        FieldInfo f = path[i];
        boolean last = i == path.length - 1;
        if (f.kind == BACKLINK) {
            List<Object> sources = backlinks(o, f.backlinkKey);
            if (last) out.add(sources);
            else for (Object s : sources) collect(s, path, i + 1, out);
            return;
        }
        Object v = f.get(o);
        if (last) {
            out.add(v);
        } else if (f.kind == LINK) {
            if (v == null || DELETED.contains(v)) out.add(null);
            else collect(v, path, i + 1, out);
        } else if (v != null) {
            for (Object e : (List<?>) v) {
                if (e != null && !DELETED.contains(e)) collect(e, path, i + 1, out);
            }
        }
    }

    static int category(Class<?> c) {
        if (c == String.class) return STRING;
        if (c == boolean.class || c == Boolean.class) return BOOLEAN;
        if (Date.class.isAssignableFrom(c)) return DATE;
        if ((c.isPrimitive() && c != char.class) || Number.class.isAssignableFrom(c)) return NUMBER;
        return OTHER;
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if ((a instanceof Number && b instanceof Number) || (a instanceof Date && b instanceof Date)) {
            return compare(a, b) == 0;
        }
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean integral(Object n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    static boolean isEmptyValue(Object v) {
        if (v == null) return true;
        if (v instanceof String) return ((String) v).isEmpty();
        if (v instanceof byte[]) return ((byte[]) v).length == 0;
        if (v instanceof Collection) {
            for (Object e : (Collection<?>) v) {
                if (!DELETED.contains(e)) return false;
            }
            return true;
        }
        return false;
    }

    // ---- listeners ----

    private static final class Listener {
        final Object subject;
        final Object listener;
        final Set<Class<?>> dependencies;
        final Runnable action;

        Listener(Object subject, Object listener, Set<Class<?>> dependencies, Runnable action) {
            this.subject = subject;
            this.listener = listener;
            this.dependencies = dependencies;
            this.action = action;
        }
    }

    void addListener(Object subject, Object listener, Set<Class<?>> dependencies, Runnable action) {
        synchronized (LOCK) {
            listeners.add(new Listener(subject, listener, dependencies, action));
        }
    }

    static <E extends RealmModel> void addObjectListener(E object, RealmChangeListener<E> listener) {
        synchronized (LOCK) {
            MemoryStore store = MANAGED.get(object);
            if (store == null) throw new IllegalArgumentException("Only valid managed objects can be observed.");
            store.addListener(object, listener, info(object.getClass()).dependencies(), () -> {
                if (isValid(object)) listener.onChange(object);
            });
        }
    }

    static void removeListener(Object subject, Object listener) {
        synchronized (LOCK) {
            for (MemoryStore store : STORES.values()) {
                store.listeners.removeIf(l -> l.subject == subject && l.listener == listener);
            }
        }
    }

    /** The listeners to call after a commit that changed the touched classes. */
    List<Runnable> listenersFor(Set<Class<?>> touched) {
        List<Runnable> out = new ArrayList<>();
        for (Listener l : listeners) {
            if (!Collections.disjoint(l.dependencies, touched)) out.add(l.action);
        }
        return out;
    }
}
