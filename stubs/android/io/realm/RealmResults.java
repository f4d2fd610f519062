// Stand-in for io.realm.RealmResults (Realm Java 10): a live list of the rows a query matches (handed out as views). It re-runs its query
// whenever the store changed; its listeners are told on the main looper after a commit that changed its rows or
// their fields or rewrote one of them (and once when a findAllAsync load ends).
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private volatile boolean loaded;
    private List<E> rows = Collections.emptyList();
    private long version = -1;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private Object last;

    RealmResults(Realm realm, RealmQuery<E> query, boolean loaded) {
        this.realm = realm;
        this.query = query;
        this.loaded = loaded;
    }

    private List<E> rows() {
        if (!loaded) return Collections.emptyList();
        synchronized (RealmStore.LOCK) {
            if (version != RealmStore.version) {
                rows = query.run();
                version = RealmStore.version;
            }
            return rows;
        }
    }

    /** A new managed object for the row at this place. */
    @Override public E get(int location) { return RealmStore.view(rows().get(location)); }

    @Override public int size() { return rows().size(); }

    /** Iterates over the rows as they are when it starts. */
    @Override public Iterator<E> iterator() {
        Iterator<E> it = rows().iterator();
        return new Iterator<E>() {
            @Override public boolean hasNext() { return it.hasNext(); }
            @Override public E next() { return RealmStore.view(it.next()); }
        };
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override public boolean isValid() {
        return !realm.isClosed();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        realm.checkOpen();
        if (listeners.isEmpty()) {
            last = loaded ? print() : null;
            RealmStore.watch(this, true);
        }
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        listeners.remove(listener);
        if (listeners.isEmpty()) RealmStore.watch(this, false);
    }

    /** Deletes every row in the results; true if there was any. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        List<E> all = new ArrayList<>(rows());
        for (E e : all) RealmStore.delete((RealmObject) e);
        return !all.isEmpty();
    }

    /** Emits these results at once, then after every change notified to listeners. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            RealmChangeListener<RealmResults<E>> listener = results -> {
                if (!emitter.isCancelled()) emitter.onNext(results);
            };
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }

    void onLoaded() {
        loaded = true;
        if (!listeners.isEmpty()) last = print();
        notifyListeners();
    }

    /** Called on the main looper after a commit, with the rows it rewrote. */
    void checkForChanges(Set<RealmObject> written) {
        if (!loaded || realm.isClosed()) return;
        Object now = print();
        if (Objects.equals(now, last) && Collections.disjoint(rows(), written)) return;
        last = now;
        notifyListeners();
    }

    private void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> l : listeners) l.onChange(this);
    }

    private Object print() {
        return RealmStore.fingerprint(rows(), new IdentityHashMap<>());
    }
}
