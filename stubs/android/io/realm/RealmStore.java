// Stand-in for the storage engine behind io.realm (Realm Java 10), which cannot run on a desktop JVM:
// one in-memory store per process, shared by every Realm instance. Rows are model instances kept here, keyed by their
// @PrimaryKey field; fields are read and written by reflection. As Realm does, every query hands out a new managed
// object for a row (a view); a view's field writes reach the row when a query runs in the transaction and at its
// commit, and every view then gets the row's values. Change notifications are posted to the main looper after each
// commit.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

final class RealmStore {
    static final Object LOCK = new Object();
    /** One writer at a time, as Realm's write lock. */
    static final ReentrantLock WRITE = new ReentrantLock();
    /** Bumped on every insert, update, delete, commit and rollback; live results re-run their query on a new version. */
    static long version;

    private static final Map<Class<?>, LinkedHashMap<Object, RealmObject>> TABLES = new HashMap<>();
    private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field[]> PKS = new ConcurrentHashMap<>();
    private static final Set<RealmResults<?>> WATCHED_RESULTS = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final Set<RealmObject> WATCHED_OBJECTS = Collections.newSetFromMap(new IdentityHashMap<>());
    private static Map<Class<?>, LinkedHashMap<Object, RealmObject>> savedTables;
    private static IdentityHashMap<RealmObject, Object[]> savedFields;
    private static Realm shared;
    /** Rows an upsert wrote in the open transaction: Realm tells their listeners even when no value changed. */
    private static Set<RealmObject> rewritten = Collections.newSetFromMap(new IdentityHashMap<>());

    private RealmStore() {}

    // ---------------- schema (reflection) ----------------

    /** Persisted fields: every non-static, non-transient, non-@Ignore field declared below RealmObject. */
    static Field[] fields(Class<?> c) {
        return FIELDS.computeIfAbsent(c, k -> {
            List<Field> list = new ArrayList<>();
            for (Class<?> x = k; x != null && x != RealmObject.class && x != Object.class; x = x.getSuperclass()) {
                for (Field f : x.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) continue;
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            return list.toArray(new Field[0]);
        });
    }

    static Field field(Class<?> c, String name) {
        for (Field f : fields(c)) if (f.getName().equals(name)) return f;
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + c.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> c) {
        Field[] pk = PKS.computeIfAbsent(c, k -> {
            for (Field f : fields(k)) if (f.isAnnotationPresent(PrimaryKey.class)) return new Field[]{f};
            return new Field[0];
        });
        return pk.length == 0 ? null : pk[0];
    }

    static Object get(Field f, Object o) {
        try { return f.get(o); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    static void set(Field f, Object o, Object v) {
        try { f.set(o, v); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> c) {
        try {
            java.lang.reflect.Constructor<E> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Model class " + c.getName() + " needs a no-argument constructor", e);
        }
    }

    /** The Realm that managed objects answer from getRealm(); never closed. */
    static synchronized Realm sharedRealm() {
        if (shared == null) shared = new Realm();
        return shared;
    }

    // ---------------- rows ----------------

    /** The stored row of a managed object (the object itself for a row or an unmanaged object). */
    static RealmObject rowOf(Object o) {
        RealmObject object = (RealmObject) o;
        return object.row != null ? object.row : object;
    }

    /** A new managed object for the row, holding its current values. */
    @SuppressWarnings("unchecked")
    static <E> E view(E stored) {
        if (stored == null) return null;
        RealmObject row = (RealmObject) stored;
        RealmObject view = (RealmObject) newInstance(row.getClass());
        view.managed = true;
        view.invalid = row.invalid;
        view.row = row;
        synchronized (LOCK) {
            copyFields(row, view);
            if (row.views == null) row.views = new ArrayList<>();
            row.views.add(new WeakReference<>(view));
        }
        return (E) view;
    }

    private static void copyFields(RealmObject row, RealmObject view) {
        Field[] fs = fields(row.getClass());
        view.synced = new Object[fs.length];
        for (int i = 0; i < fs.length; i++) set(fs[i], view, view.synced[i] = get(fs[i], row));
    }

    /** Writes the fields that views changed since they last got their row's values into the rows. */
    static void pullViews() {
        synchronized (LOCK) {
            for (LinkedHashMap<Object, RealmObject> t : TABLES.values()) {
                for (RealmObject row : t.values()) {
                    if (row.views == null) continue;
                    Field[] fs = fields(row.getClass());
                    for (WeakReference<RealmObject> ref : row.views) {
                        RealmObject view = ref.get();
                        if (view == null) continue;
                        for (int i = 0; i < fs.length; i++) {
                            Object v = get(fs[i], view), was = view.synced[i];
                            boolean same = v instanceof RealmModel || v instanceof List ? v == was : Objects.equals(v, was);
                            if (!same) { set(fs[i], row, v); version++; }
                        }
                    }
                }
            }
        }
    }

    /** Gives every view its row's values (dropping the views that are gone). */
    private static void pushViews() {
        for (LinkedHashMap<Object, RealmObject> t : TABLES.values()) {
            for (RealmObject row : t.values()) {
                if (row.views == null) continue;
                for (Iterator<WeakReference<RealmObject>> it = row.views.iterator(); it.hasNext(); ) {
                    RealmObject view = it.next().get();
                    if (view == null) it.remove(); else copyFields(row, view);
                }
            }
        }
    }

    /** Marks a row and its views deleted (or, after a rollback, back). */
    private static void invalidate(RealmObject row, boolean invalid) {
        row.invalid = invalid;
        if (row.views != null) for (WeakReference<RealmObject> ref : row.views) {
            RealmObject view = ref.get();
            if (view != null) view.invalid = invalid;
        }
    }

    private static LinkedHashMap<Object, RealmObject> table(Class<?> c) {
        return TABLES.computeIfAbsent(c, k -> new LinkedHashMap<>());
    }

    /** Stored rows of class c that pass the filter, in insertion order. */
    @SuppressWarnings("unchecked")
    static <E> List<E> select(Class<E> c, Predicate<Object> filter) {
        synchronized (LOCK) {
            List<E> out = new ArrayList<>();
            LinkedHashMap<Object, RealmObject> t = TABLES.get(c);
            if (t != null) for (RealmObject o : t.values()) if (filter.test(o)) out.add((E) o);
            return out;
        }
    }

    /**
     * copyToRealm (update false) or copyToRealmOrUpdate (update true): the stored row with the same primary key gets
     * every field of obj (linked objects and list elements are upserted the same way, by their own keys); without such
     * a row a new one is stored. Returns the stored row. done maps each source object to its row (cycles, shared links).
     */
    @SuppressWarnings("unchecked")
    static <E> E store(E obj, boolean update, IdentityHashMap<Object, Object> done) {
        if (obj == null) return null;
        if (!(obj instanceof RealmObject)) throw new IllegalArgumentException("Not a RealmObject: " + obj.getClass());
        RealmObject src = (RealmObject) obj;
        if (src.managed && !src.invalid) return (E) rowOf(src);
        Object prev = done.get(obj);
        if (prev != null) return (E) prev;
        Class<?> c = obj.getClass();
        Field pk = primaryKey(c);
        RealmObject row;
        synchronized (LOCK) {
            LinkedHashMap<Object, RealmObject> t = table(c);
            Object key = pk == null ? new Object() : get(pk, obj);
            row = t.get(key);
            if (row != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " ('" + c.getSimpleName() + "')");
            }
            if (row == null) {
                row = (RealmObject) newInstance(c);
                row.managed = true;
                t.put(key, row);
            } else {
                rewritten.add(row);
            }
            version++;
        }
        done.put(obj, row);
        for (Field f : fields(c)) {
            Object v = get(f, obj);
            if (v instanceof RealmModel) {
                v = store(v, update, done);
            } else if (v instanceof RealmList) {
                Object cur = get(f, row);
                List<Object> items = new ArrayList<>((List<?>) v);
                @SuppressWarnings("rawtypes") RealmList list = cur instanceof RealmList ? (RealmList) cur : new RealmList<>();
                list.clear();
                for (Object e : items) list.add(e instanceof RealmModel ? store(e, update, done) : e);
                v = list;
            } else if (v instanceof Date) {
                v = new Date(((Date) v).getTime());
            }
            set(f, row, v);
        }
        return (E) row;
    }

    /** copyFromRealm: an unmanaged deep copy (links and lists copied too). */
    static Object detached(Object v, IdentityHashMap<Object, Object> done) {
        if (v instanceof RealmObject) {
            Object prev = done.get(v);
            if (prev != null) return prev;
            Object copy = newInstance(v.getClass());
            done.put(v, copy);
            for (Field f : fields(v.getClass())) set(f, copy, detached(get(f, v), done));
            return copy;
        }
        if (v instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object e : (List<?>) v) list.add(detached(e, done));
            return list;
        }
        if (v instanceof Date) return new Date(((Date) v).getTime());
        return v;
    }

    static void delete(RealmObject o) {
        synchronized (LOCK) {
            LinkedHashMap<Object, RealmObject> t = TABLES.get(o.getClass());
            if (t == null) return;
            for (Iterator<RealmObject> it = t.values().iterator(); it.hasNext(); ) {
                if (it.next() == o) { it.remove(); invalidate(o, true); version++; return; }
            }
        }
    }

    /** Deletes every row of class c, or of every class when c is null. */
    static void deleteAll(Class<?> c) {
        synchronized (LOCK) {
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> e : TABLES.entrySet()) {
                if (c != null && e.getKey() != c) continue;
                for (RealmObject o : e.getValue().values()) invalidate(o, true);
                e.getValue().clear();
            }
            version++;
        }
    }

    // ---------------- transactions ----------------

    /** Called holding WRITE: remembers every table and every row's field values for a rollback. */
    static void begin() {
        synchronized (LOCK) {
            savedTables = new HashMap<>();
            savedFields = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> e : TABLES.entrySet()) {
                savedTables.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
                for (RealmObject o : e.getValue().values()) {
                    Field[] fs = fields(o.getClass());
                    Object[] values = new Object[fs.length];
                    for (int i = 0; i < fs.length; i++) {
                        Object v = get(fs[i], o);
                        values[i] = v instanceof RealmList ? new Object[]{v, new ArrayList<>((List<?>) v)} : v;
                    }
                    savedFields.put(o, values);
                }
            }
        }
    }

    static void commit() {
        Set<RealmObject> written;
        synchronized (LOCK) {
            pullViews();
            pushViews();
            savedTables = null;
            savedFields = null;
            version++;
            written = rewritten;
            rewritten = Collections.newSetFromMap(new IdentityHashMap<>());
        }
        post(() -> dispatchChanges(written));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void rollback() {
        synchronized (LOCK) {
            if (savedTables == null) return;
            for (LinkedHashMap<Object, RealmObject> t : TABLES.values()) {
                for (RealmObject o : t.values()) if (!savedFields.containsKey(o)) invalidate(o, true);
            }
            TABLES.clear();
            TABLES.putAll(savedTables);
            for (Map.Entry<RealmObject, Object[]> e : savedFields.entrySet()) {
                Field[] fs = fields(e.getKey().getClass());
                for (int i = 0; i < fs.length; i++) {
                    Object v = e.getValue()[i];
                    if (v instanceof Object[]) {
                        RealmList list = (RealmList) ((Object[]) v)[0];
                        list.clear();
                        list.addAll((List) ((Object[]) v)[1]);
                        v = list;
                    }
                    set(fs[i], e.getKey(), v);
                }
                invalidate(e.getKey(), false);
            }
            pushViews();
            savedTables = null;
            savedFields = null;
            rewritten = Collections.newSetFromMap(new IdentityHashMap<>());
            version++;
        }
    }

    // ---------------- notifications ----------------

    /** Runs r on the main looper (as Realm delivers to the looper thread), or at once when there is none. */
    static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) r.run(); else new Handler(main).post(r);
    }

    static void watch(RealmResults<?> r, boolean on) {
        synchronized (WATCHED_RESULTS) { if (on) WATCHED_RESULTS.add(r); else WATCHED_RESULTS.remove(r); }
    }

    static void watch(RealmObject o, boolean on) {
        synchronized (WATCHED_OBJECTS) { if (on) WATCHED_OBJECTS.add(o); else WATCHED_OBJECTS.remove(o); }
    }

    /**
     * After a commit: every watched result set and object compares its content with what it last reported; rows the
     * commit rewrote count as changed.
     */
    private static void dispatchChanges(Set<RealmObject> written) {
        List<RealmResults<?>> results;
        List<RealmObject> objects;
        synchronized (WATCHED_RESULTS) { results = new ArrayList<>(WATCHED_RESULTS); }
        synchronized (WATCHED_OBJECTS) { objects = new ArrayList<>(WATCHED_OBJECTS); }
        for (RealmResults<?> r : results) r.checkForChanges(written);
        for (RealmObject o : objects) o.checkForChanges(written.contains(rowOf(o)));
    }

    /** A value picture of v for change detection: rows by identity plus their field values, lists, dates as millis. */
    static Object fingerprint(Object v, IdentityHashMap<Object, Boolean> path) {
        if (v instanceof RealmObject) {
            List<Object> out = new ArrayList<>();
            out.add(new Identity(v));
            out.add(((RealmObject) v).invalid);
            if (path.put(v, Boolean.TRUE) == null) {
                for (Field f : fields(v.getClass())) out.add(fingerprint(get(f, v), path));
                path.remove(v);
            }
            return out;
        }
        if (v instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object e : (List<?>) v) out.add(fingerprint(e, path));
            return out;
        }
        if (v instanceof Date) return ((Date) v).getTime();
        return v;
    }

    private static final class Identity {
        final Object o;
        Identity(Object o) { this.o = o; }
        @Override public boolean equals(Object other) { return other instanceof Identity && ((Identity) other).o == o; }
        @Override public int hashCode() { return System.identityHashCode(o); }
    }
}
