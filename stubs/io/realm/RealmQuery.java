package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stand-in for Realm's query (the served Realm needs its Android-native engine and bytecode
 * transformer, which can't run here). Conditions are ANDed and run over the store's objects of
 * the class, in the order they were first stored. A field path may go through links, lists and
 * backlinks ("game.id", "participants.id"); a condition holds when any value the path reaches
 * matches. A field the class doesn't have, or a value of another type than the field's, throws
 * IllegalArgumentException when the condition is added.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> type;
    private final MemoryStore.ClassInfo info;
    private final List<Predicate<Object>> conditions;
    private final Set<Class<?>> dependencies;
    private MemoryStore.FieldInfo[] sortPath;
    private Sort sortOrder;

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
        this.info = MemoryStore.info(type);
        this.conditions = new ArrayList<>();
        this.dependencies = new HashSet<>(info.dependencies());
    }

    private RealmQuery(RealmQuery<E> other) {
        this.realm = other.realm;
        this.type = other.type;
        this.info = other.info;
        this.conditions = new ArrayList<>(other.conditions);
        this.dependencies = new HashSet<>(other.dependencies);
        this.sortPath = other.sortPath;
        this.sortOrder = other.sortOrder;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, MemoryStore.STRING, v -> MemoryStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, MemoryStore.NUMBER, v -> MemoryStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, MemoryStore.NUMBER, v -> MemoryStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, MemoryStore.BOOLEAN, v -> MemoryStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return where(fieldName, MemoryStore.DATE, v -> MemoryStore.same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return where(fieldName, MemoryStore.STRING, v -> !MemoryStore.same(v, value));
    }

    /** Matches when the field equals one of values; an empty array matches nothing. */
    public RealmQuery<E> in(String fieldName, String[] values) {
        return where(fieldName, MemoryStore.STRING, v -> {
            for (String value : values) {
                if (MemoryStore.same(v, value)) return true;
            }
            return false;
        });
    }

    /** Both ends are included. */
    public RealmQuery<E> between(String fieldName, int from, int to) {
        return range(fieldName, MemoryStore.NUMBER, from, to);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return range(fieldName, MemoryStore.NUMBER, from, to);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return range(fieldName, MemoryStore.NUMBER, from, to);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return range(fieldName, MemoryStore.DATE, from, to);
    }

    /** Case-sensitive substring match. */
    public RealmQuery<E> contains(String fieldName, String value) {
        return where(fieldName, MemoryStore.STRING, v -> v != null && ((String) v).contains(value));
    }

    /** For a list, backlink or String field. */
    public RealmQuery<E> isEmpty(String fieldName) {
        return where(fieldName, -1, MemoryStore::isEmptyValue);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return where(fieldName, -1, v -> !MemoryStore.isEmptyValue(v));
    }

    /** Conditions are ANDed anyway. */
    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        MemoryStore.FieldInfo[] path = path(fieldName);
        if (path[path.length - 1].kind != MemoryStore.VALUE) {
            throw new IllegalArgumentException("Field '" + fieldName + "' can't be used to sort.");
        }
        this.sortPath = path;
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkOpen();
        RealmQuery<E> snapshot = new RealmQuery<>(this);
        return new RealmResults<>(realm, snapshot, snapshot.run());
    }

    /** The results are ready at once. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        realm.checkOpen();
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    /** The object is ready at once; null when nothing matches. */
    public E findFirstAsync() {
        return findFirst();
    }

    Set<Class<?>> dependencies() {
        return dependencies;
    }

    List<E> run() {
        synchronized (MemoryStore.LOCK) {
            MemoryStore store = realm.store;
            // inside a transaction links may have been set in place since the last look
            if (store.writer != null) store.version++;
            List<E> found = new ArrayList<>();
            for (Object o : store.table(type).values()) {
                if (matches(o)) found.add(type.cast(o));
            }
            if (sortPath != null) {
                Comparator<E> order = (a, b) -> MemoryStore.compare(sortKey(store, a), sortKey(store, b));
                found.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
            }
            return found;
        }
    }

    private boolean matches(Object o) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(o)) return false;
        }
        return true;
    }

    private Object sortKey(MemoryStore store, Object o) {
        List<Object> values = store.values(o, sortPath);
        return values.isEmpty() ? null : values.get(0);
    }

    private RealmQuery<E> range(String fieldName, int category, Object from, Object to) {
        return where(fieldName, category,
                v -> v != null && MemoryStore.compare(v, from) >= 0 && MemoryStore.compare(v, to) <= 0);
    }

    /** Adds "some value that the path reaches passes test"; category -1 skips the type check. */
    private RealmQuery<E> where(String fieldName, int category, Predicate<Object> test) {
        MemoryStore.FieldInfo[] path = path(fieldName);
        MemoryStore.FieldInfo last = path[path.length - 1];
        if (category >= 0 && (last.kind != MemoryStore.VALUE || MemoryStore.category(last.field.getType()) != category)) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + last.field.getType().getSimpleName() + ".");
        }
        Class<?> fieldType = last.field.getType();
        if (category < 0 && last.kind != MemoryStore.LIST && last.kind != MemoryStore.BACKLINK
                && fieldType != String.class && fieldType != byte[].class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' can't be empty: it is a "
                    + fieldType.getSimpleName() + ".");
        }
        MemoryStore store = realm.store;
        conditions.add(o -> {
            for (Object v : store.values(o, path)) {
                if (test.test(v)) return true;
            }
            return false;
        });
        return this;
    }

    private MemoryStore.FieldInfo[] path(String fieldName) {
        MemoryStore.FieldInfo[] path = info.resolve(fieldName);
        for (MemoryStore.FieldInfo f : path) {
            if (f.modelElements) dependencies.add(f.target);
        }
        return path;
    }
}
