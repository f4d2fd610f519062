// Stand-in for com.vicpin:krealmextensions 2.x: the three extension functions the app calls (query, createManaged,
// save), over the io.realm stand-in.
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.annotations.PrimaryKey

/** Runs the query with a Realm of its own and returns unmanaged copies of every match. */
fun <T : RealmModel> T.query(query: RealmQuery<T>.() -> Unit): List<T> =
    Realm.getDefaultInstance().use { realm ->
        realm.where(javaClass).apply(query).findAll().map { realm.copyFromRealm(it) }
    }

/** Stores this object as a new row (throws if its primary key exists) and returns the managed row. */
fun <T : RealmModel> T.createManaged(realm: Realm): T {
    var result: T? = null
    realm.transaction { result = it.copyToRealm(this) }
    return result!!
}

/** Stores this object with a Realm of its own: inserted or updated by primary key, inserted if the class has none. */
fun <T : RealmModel> T.save() {
    Realm.getDefaultInstance().use { realm ->
        realm.transaction { if (javaClass.hasPrimaryKey()) it.copyToRealmOrUpdate(this) else it.copyToRealm(this) }
    }
}

private fun Realm.transaction(action: (Realm) -> Unit) {
    if (isInTransaction) action(this) else executeTransaction { action(it) }
}

private fun Class<*>.hasPrimaryKey(): Boolean =
    generateSequence(this) { it.superclass }.any { c -> c.declaredFields.any { it.isAnnotationPresent(PrimaryKey::class.java) } }
