// Stand-in for io.realm.RealmObject (Realm Java 10), the base class of the models. A managed object is a view of a
// stored row (see RealmStore): it gets the row's values after each commit; deleting the row makes it invalid. Change
// listeners are told on the main looper when a commit changed a persisted field or deleted the object.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RealmObject implements RealmModel {
    transient boolean managed;
    transient volatile boolean invalid;
    /** Of a view: its row and the row's values it last got. Of a row: its views. */
    transient RealmObject row;
    transient Object[] synced;
    transient List<java.lang.ref.WeakReference<RealmObject>> views;
    private transient List<RealmObjectChangeListener<RealmModel>> listeners;
    private transient Object[] lastFields;
    private transient boolean lastValid;

    public RealmObject() {
    }

    /** Unmanaged objects are always valid; a managed one stops being valid when its row is deleted. */
    public final boolean isValid() {
        return !invalid;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || !((RealmObject) object).invalid;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).managed;
    }

    /** The Realm of a managed object (any instance works on the one store), null for an unmanaged one. */
    public Realm getRealm() {
        return managed ? RealmStore.sharedRealm() : null;
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        if (!managed) throw new IllegalArgumentException("Cannot add a listener to an unmanaged RealmObject");
        if (listeners == null) listeners = new CopyOnWriteArrayList<>();
        if (listeners.isEmpty()) {
            lastFields = fieldPrints();
            lastValid = !invalid;
            RealmStore.watch(this, true);
        }
        listeners.add((RealmObjectChangeListener<RealmModel>) (RealmObjectChangeListener<?>) listener);
    }

    /**
     * This is private and runs only when an asFlowable subscription is cancelled; Realm also
     * offers public removeChangeListener and removeAllChangeListeners, which this stub lacks.
     */
    private void removeListener(RealmObjectChangeListener<?> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) RealmStore.watch(this, false);
    }

    /** Emits this object at once, then after every commit that changed or deleted it. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        E self = (E) this;
        return Flowable.create(emitter -> {
            RealmObjectChangeListener<E> listener = (object, changeSet) -> {
                if (!emitter.isCancelled()) emitter.onNext(object);
            };
            addChangeListener(listener);
            emitter.setCancellable(() -> removeListener(listener));
            emitter.onNext(self);
        }, BackpressureStrategy.LATEST);
    }

    /** Called on the main looper after a commit; a row the commit rewrote has all its fields changed. */
    void checkForChanges(boolean written) {
        Object[] now = fieldPrints();
        List<String> changed = new ArrayList<>();
        Field[] fields = RealmStore.fields(getClass());
        for (int i = 0; i < fields.length; i++) {
            if (written || !Objects.equals(now[i], lastFields[i])) changed.add(fields[i].getName());
        }
        boolean deleted = lastValid && invalid;
        if (changed.isEmpty() && !deleted) return;
        lastFields = now;
        lastValid = !invalid;
        String[] names = changed.toArray(new String[0]);
        notifyListeners(new ObjectChangeSet() {
            @Override public boolean isDeleted() { return deleted; }
            @Override public String[] getChangedFields() { return names; }
        });
    }

    /** The end of a findFirstAsync load: listeners hear of it with no change set. */
    void notifyLoaded() {
        notifyListeners(null);
    }

    private void notifyListeners(ObjectChangeSet changeSet) {
        if (listeners != null) for (RealmObjectChangeListener<RealmModel> l : listeners) l.onChange(this, changeSet);
    }

    private Object[] fieldPrints() {
        Field[] fields = RealmStore.fields(getClass());
        Object[] out = new Object[fields.length];
        for (int i = 0; i < fields.length; i++) {
            out[i] = RealmStore.fingerprint(RealmStore.get(fields[i], this), new IdentityHashMap<>());
        }
        return out;
    }
}
