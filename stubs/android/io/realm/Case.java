// Stand-in for io.realm.Case (Realm Java 10): case sensitivity of string conditions.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
