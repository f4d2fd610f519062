// Stand-in for io.realm.Realm (Realm Java 10), which cannot run on a desktop JVM. Every instance works on the one
// in-memory store of the process (RealmStore): write transactions, copyToRealm(OrUpdate) by @PrimaryKey, queries,
// deletes and copyFromRealm, as the app's repositories call them.
package io.realm;

import android.content.Context;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm implements Closeable {
    private static RealmConfiguration defaultConfiguration;
    private volatile boolean closed;

    Realm() {}

    /** The body of a write transaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        synchronized (Realm.class) {
            if (defaultConfiguration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Returns a new instance on every call, whereas Realm hands out one reference-counted
        // instance per thread; here two calls on one thread give different objects, and closing
        // one leaves the other open.
        return new Realm();
    }

    public void close() {
        // Only marks this instance closed: managed objects read through it stay valid, whereas in
        // Realm closing a thread's last instance invalidates them.
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return !closed && RealmStore.WRITE.isHeldByCurrentThread();
    }

    /** Runs the transaction on this thread and commits it; on an exception it is rolled back and the exception rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        checkOpen();
        Looper main = Looper.getMainLooper();
        if (main != null && Looper.myLooper() == main && !defaultConfiguration.allowWritesOnUiThread) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled. "
                    + "It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        runTransaction(this, transaction);
    }

    /**
     * Fire and forget: the transaction runs later with a Realm of its own (here as a task on the main looper, which
     * keeps it in order with the change notifications), is committed, and its changes are then notified. A failure
     * rolls it back and is rethrown there, as Realm does without an error callback.
     */
    public void executeTransactionAsync(Transaction transaction) {
        // Returns nothing, unlike Realm, whose executeTransactionAsync returns a RealmAsyncTask
        // that can cancel the pending transaction.
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        checkOpen();
        RealmStore.post(() -> {
            Realm background = new Realm();
            try {
                runTransaction(background, transaction);
            } catch (RuntimeException | Error e) {
                throw new RuntimeException("Async transaction failed", e);
            } finally {
                background.close();
            }
        });
    }

    private static void runTransaction(Realm realm, Transaction transaction) {
        if (RealmStore.WRITE.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        RealmStore.WRITE.lock();
        try {
            RealmStore.begin();
            try {
                transaction.execute(realm);
            } catch (RuntimeException | Error e) {
                RealmStore.rollback();
                throw e;
            }
            RealmStore.commit();
        } finally {
            RealmStore.WRITE.unlock();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** Stores a new row; throws if a row with the same primary key exists (linked objects likewise). */
    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite(object);
        return RealmStore.view(RealmStore.store(object, false, new IdentityHashMap<>()));
    }

    /** Inserts or updates the row with the object's primary key, and its linked objects by theirs. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite(object);
        checkPrimaryKey(object.getClass());
        return RealmStore.view(RealmStore.store(object, true, new IdentityHashMap<>()));
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkWrite(objects);
        List<E> out = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E e : objects) {
            if (e == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            checkPrimaryKey(e.getClass());
            out.add(RealmStore.view(RealmStore.store(e, true, done)));
        }
        return out;
    }

    /** Deletes every row of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite(clazz);
        RealmStore.deleteAll(clazz);
    }

    /** Deletes every row of every class. */
    public void deleteAll() {
        checkWrite(this);
        RealmStore.deleteAll(null);
    }

    /** An unmanaged deep copy of a valid managed object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        if (!RealmObject.isManaged(realmObject) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) RealmStore.detached(realmObject, new IdentityHashMap<>());
    }

    /**
     * Only closing is checked; Realm also throws when an instance is used on a thread other than
     * the one that opened it, and this stub never checks that.
     */
    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkInTransaction() {
        checkOpen();
        if (!RealmStore.WRITE.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private void checkWrite(Object argument) {
        if (argument == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        checkInTransaction();
    }

    private static void checkPrimaryKey(Class<?> clazz) {
        if (RealmStore.primaryKey(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.getSimpleName());
        }
    }
}
