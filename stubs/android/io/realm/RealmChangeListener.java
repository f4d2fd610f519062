// Stand-in for io.realm.RealmChangeListener (Realm Java 10): called on the main looper after a committed change.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
