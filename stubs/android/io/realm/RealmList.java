// Stand-in for io.realm.RealmList (Realm Java 10): the list type of to-many fields. Stored rows hold a RealmList of
// stored rows; copyToRealm(OrUpdate) and copyFromRealm copy its elements.
package io.realm;

import java.util.ArrayList;

/**
 * Unlike Realm's RealmList, this is an ArrayList and not an OrderedRealmCollection.
 */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
