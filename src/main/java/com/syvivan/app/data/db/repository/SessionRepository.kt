/*
 * Stores training sessions in the default Realm and builds a window of rest-day placeholders
 * around today, into which a program's sessions are merged by date. Every date bound comes from
 * getCurrentDay(), so each window starts and ends at local midnight. Lookups, toggles and count
 * updates run against one Realm opened at construction, and the managed objects they return depend
 * on it until close(). Upserts keep each session's stored message count, and comment-count
 * responses set the count for one session at a time.
 */
package com.syvivan.app.data.db.repository

import com.syvivan.app.common.extension.safeLet
import com.syvivan.app.data.db.IRepository
import com.syvivan.app.data.db.RealmLiveData
import com.syvivan.app.data.db.model.session.Session
import com.syvivan.app.data.network.model.response.community.CommentsNewCountResponse
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.util.Calendar
import javax.inject.Inject

class SessionRepository @Inject constructor(): IRepository {

    /**
     * One Realm per repository, opened on the constructing thread. Realm instances are confined to
     * their thread and must be released through close().
     */
    var realm: Realm = Realm.getDefaultInstance()

    fun createSessions(sessions: List<Session>) {
        // copyToRealmOrUpdate overwrites every field, so each session first gets its stored count
        // copied on; sessions not yet stored start at 0. This lookup stays ahead of the write,
        // because getSession opens its own transaction and Realm rejects nested ones.
        sessions.forEach { session ->
            val savedSession = getSession(session.id)
            session.newMessagesCount = savedSession?.newMessagesCount ?: 0
        }
        realm.executeTransaction {
            it.copyToRealmOrUpdate(sessions)
        }
    }

    fun saveSessions(sessions: List<Session>, programId: Int? = null) {
        // Starts from this program's 15 placeholders and replaces each with the first incoming
        // session whose sessionDate equals that day's midnight exactly. Incoming sessions on any
        // other date are not kept.
        val schedule = getRestSchedule(programId).toMutableList()
        sessions.sortedBy { it.sessionDate }
        val mergedSchedule = schedule.map { scheduleDay ->
            val session = sessions.find { it.sessionDate == scheduleDay.sessionDate }
            session ?: scheduleDay
        }
        // Delete and insert share one transaction, so readers never see the program with its rows
        // removed but not yet replaced.
        realm.executeTransaction {
            it.where(Session::class.java)
                .equalTo("programId", programId)
                .findAll().deleteAllFromRealm()
            it.copyToRealmOrUpdate(mergedSchedule)
        }
    }

    /**
     * Flips isCompleted on the stored row and returns that managed object, or null when no row has
     * this id.
     */
    fun updateSessionStatus(id: Int): Session? {
        var response: Session? = null

        realm.executeTransaction {
            val session = realm.where(Session::class.java)
                .equalTo("id", id)
                .findFirst()
            session?.apply {
                isCompleted = !isCompleted
                response = this
            }
        }
        return response
    }

    fun getSession(id: Int): Session? {
        var response: Session? = null
        // Returns a managed row, readable only while this Realm is open, or null when no row has
        // this id.
        realm.executeTransaction {
            val session = realm.where(Session::class.java)
                .equalTo("id", id)
                .findFirst()
            response = session
        }
        return response
    }

    fun getSessionByDbId(dbId: Long): Session? {
        var response: Session? = null
        realm.executeTransaction {
            val session = realm.where(Session::class.java)
                .equalTo("dbId", dbId)
                .findFirst()
            response = session
        }
        return response
    }

    fun getSessions(programId: Int, sort: Sort = Sort.ASCENDING): RealmResults<Session> {
        // The window runs from today's midnight minus 7 days to plus 7 days, both ends inclusive.
        // The limit then keeps at most the first 14 rows in the chosen sort order.
        val dateFrom = getCurrentDay().also { it.add(Calendar.DAY_OF_MONTH, -7) }.time
        val dateTo = getCurrentDay().also { it.add(Calendar.DAY_OF_MONTH, 7) }.time
        return realm.where(Session::class.java)
            .greaterThanOrEqualTo("sessionDate", dateFrom)
            .lessThanOrEqualTo("sessionDate", dateTo)
            .equalTo("programId", programId)
            .sort("sessionDate", sort)
            .limit(2 * 7)
            .findAll()
    }

    fun getAll(): RealmResults<Session> {
        return realm.where(Session::class.java)
            .findAll()
    }

    /**
     * Same window and cap as getSessions, but always ascending and loaded asynchronously, then
     * wrapped in RealmLiveData for observers.
     */
    fun getSchedule(programId: Int): RealmLiveData<Session> {
        val dateFrom = getCurrentDay().also { it.add(Calendar.DAY_OF_MONTH, -7) }.time
        val dateTo = getCurrentDay().also { it.add(Calendar.DAY_OF_MONTH, 7) }.time
        return realm.where(Session::class.java)
            .equalTo("programId", programId)
            .sort("sessionDate", Sort.ASCENDING)
            .greaterThanOrEqualTo("sessionDate", dateFrom)
            .lessThanOrEqualTo("sessionDate", dateTo)
            .limit(2 * 7)
            .findAllAsync()
            .let {
                RealmLiveData(it)
            }
    }

    fun createSchedule() {
        val calendar = getCurrentDay()
        // Covers 14 days, from six days ago through seven ahead. Ids are the negated day number
        // with no program offset, so day 19,000 gives -19000, and programId is 0.
        calendar.add(Calendar.DAY_OF_MONTH, -6)
        val sessions: MutableList<Session> = mutableListOf()
        for (i in 0..13) {
            val id = -(calendar.time.time / (24 * 60 * 60 * 1_000)).toInt()
            val restDayObj = Session(id, null, calendar.time, null, false, false, 0)
            restDayObj.isRestDay = true
            // Only days whose dbId isn't stored yet are added, so repeated calls leave existing
            // rows untouched.
            if (getSessionByDbId(restDayObj.dbId) == null) {
                sessions.add(restDayObj)
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        createSessions(sessions)
    }

    fun getRestSchedule(programId: Int? = null): List<Session> {
        val calendar = getCurrentDay()
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        val sessions: MutableList<Session> = mutableListOf()
        // This covers 15 days, from seven days ago through seven days ahead. For example, day
        // 19,000 with programId 3 gives -(19000 + 3 * 15) = -19045.
        for (i in 0..14) {
            // Rest days get negative ids derived from the day number, offset per program
            val id = -((calendar.time.time / (24 * 60 * 60 * 1_000)).toInt() + (programId ?: 0) * 15)
            val restDayObj = Session(id, null, calendar.time, null, false, false, programId)
            restDayObj.isRestDay = true
            sessions.add(restDayObj)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return sessions
    }

    /**
     * Each call returns a new Calendar at today's local midnight, so callers can shift it without
     * affecting one another.
     */
    private fun getCurrentDay(): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    fun setNewMessagesCount(sessionId: Int, count: Int) {
        // Leaves the database unchanged when no session has this id.
        realm.executeTransaction {
            val session = realm.where(Session::class.java)
                .equalTo("id", sessionId)
                .findFirst()
            session?.apply {
                newMessagesCount = count
            }
        }
    }

    /**
     * Managed objects and results returned earlier become unusable after this.
     */
    override fun close() {
        realm.close()
    }

    /**
     * Each response's sessionId and newCommentsCount go through safeLet, whose block writes the
     * count. Each write opens its own transaction.
     */
    fun updateMessagesCount(newCountList: List<CommentsNewCountResponse>) {
        newCountList.forEach { countResponse ->
            safeLet(
                countResponse.sessionId, countResponse.newCommentsCount
            ) { sessionId, newCommentsCount ->
                setNewMessagesCount(sessionId, newCommentsCount)
            }
        }
    }
}
