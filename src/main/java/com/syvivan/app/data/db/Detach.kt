/*
 * Turns a Realm-managed object into a plain copy through a short-lived default Realm instance,
 * which is closed in finally even when the copy throws.
 */
package com.syvivan.app.data.db

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject

/**
 * An unmanaged copy of this object, which keeps its values after the Realm changes or closes and
 * can be used on any thread. An object that is not managed (or no longer valid) is returned as it
 * is.
 */
fun <T : RealmModel> T.detach(): T {
    if (!RealmObject.isManaged(this) || !RealmObject.isValid(this)) return this
    val realm = Realm.getDefaultInstance()
    try {
        return realm.copyFromRealm(this)
    } finally {
        realm.close()
    }
}

/**
 * Function form of the extension above.
 */
@JvmName("detachObject")
fun <T : RealmModel> detach(model: T): T = model.detach()
