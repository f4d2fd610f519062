/*
 * Reads and writes SessionProgram rows through one Realm opened when the repository is built and
 * released by close(). Every object and result it returns stays tied to that instance and can't be
 * read after close().
 */
package com.syvivan.app.data.db.repository

import com.syvivan.app.data.db.IRepository
import com.syvivan.app.data.db.model.session.SessionProgram
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Inject

class SessionProgramRepository @Inject constructor(): IRepository {

    var realm: Realm = Realm.getDefaultInstance()

    fun createPrograms(programs: List<SessionProgram>) {
        realm.executeTransaction {
            // Upserts by primary key in one transaction, so programs already stored are
            // overwritten rather than duplicated.
            realm.copyToRealmOrUpdate(programs)
        }
    }

    fun getProgramsAsFlowable(): Flowable<RealmResults<SessionProgram>> {
        // The query runs in the background, and the Flowable emits the results again whenever the
        // stored programs change.
        return realm.where(SessionProgram::class.java)
            .findAllAsync()
            .asFlowable()
    }

    fun getPrograms(): RealmResults<SessionProgram> {
        return realm.where(SessionProgram::class.java)
            .findAll()
    }

    fun getDefaultProgram(): SessionProgram? {
        return realm.where(SessionProgram::class.java)
            .equalTo("isDefault", true)
            .findFirst()
    }

    fun getProgram(id: Int): SessionProgram? {
        return realm.where(SessionProgram::class.java)
            .equalTo("id", id)
            .findFirst()
    }

    override fun close() {
        realm.close()
    }
}
