// Stand-in for io.realm.ObjectChangeSet (Realm Java 10): what a committed change did to one object.
package io.realm;

public interface ObjectChangeSet {
    boolean isDeleted();

    String[] getChangedFields();
}
