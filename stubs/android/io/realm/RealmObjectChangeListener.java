// Stand-in for io.realm.RealmObjectChangeListener (Realm Java 10): called with the object and what changed in it
// (changeSet is null for the call that reports the end of an async load).
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
