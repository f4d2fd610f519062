/*
 * Looks up one SessionType by id through a Realm opened at construction; the result is null when
 * no row matches and unusable after close().
 */
package com.syvivan.app.data.db.repository

import com.syvivan.app.data.db.IRepository
import com.syvivan.app.data.db.model.session.SessionType
import io.realm.Realm
import javax.inject.Inject

class SessionTypeRepository @Inject constructor(): IRepository {

    var realm: Realm = Realm.getDefaultInstance()

    fun getSessionType(id: Int): SessionType? {
        return realm.where(SessionType::class.java)
            .equalTo("id", id)
            .findFirst()
    }

    override fun close() {
        realm.close()
    }
}
