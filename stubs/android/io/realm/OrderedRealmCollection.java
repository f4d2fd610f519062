// Stand-in for io.realm.OrderedRealmCollection (Realm Java 10): an ordered collection of rows (RealmResults).
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    /** False once the Realm it came from is closed. */
    boolean isValid();
}
