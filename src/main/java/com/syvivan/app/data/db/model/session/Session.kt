/*
 * Models a dated training session as a Realm record, built either from explicit values or from a
 * SessionResponse, and exposes display helpers for its date. Both constructors copy the server id
 * into dbId, which serves as the primary key, so one server id maps to one stored row. The date
 * helpers fall back to N/A text, day 1 or the epoch when sessionDate is null. Equality and hashing
 * cover the server id, type, program, date, trainings and the three flags, but not dbId or
 * newMessagesCount.
 */
package com.syvivan.app.data.db.model.session

import android.text.format.DateUtils

import com.syvivan.app.common.extension.fromString
import com.syvivan.app.common.extension.getDayNumber
import com.syvivan.app.common.extension.getDayOfWeekName
import com.syvivan.app.common.extension.getDayOfWeekShortName
import com.syvivan.app.common.extension.getMonthName
import com.syvivan.app.common.extension.toString
import com.syvivan.app.data.db.model.training.Training
import com.syvivan.app.data.network.model.response.sessions.SessionResponse

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class Session() : RealmObject() {
    @PrimaryKey
    var dbId: Long = 0
    var id: Int = 0
    var sessionType: SessionType? = null
    var sessionDate: Date? = null
    var trainings: RealmList<Training>? = null
    var isDraft: Boolean = false
    var isCompleted: Boolean = false
    var isRestDay: Boolean = false
    var programId: Int? = null
    var newMessagesCount: Int = 0

    constructor(id: Int,
                sessionType: SessionType?,
                sessionDate: Date?,
                trainings: RealmList<Training>?,
                isDraft: Boolean,
                isCompleted: Boolean,
                programId: Int?) : this() {
        this.id = id
        this.sessionType = sessionType
        // A null programId is stored as 0 here, while the response constructor keeps a null
        // programId as null.
        this.programId = programId ?: 0
        this.sessionDate = sessionDate
        this.dbId = id.toLong()
        this.trainings = trainings
        this.isDraft = isDraft
        this.isCompleted = isCompleted
    }

    /**
     * Fields missing from the response stay at their defaults: no sessionType, no date, and null
     * trainings rather than an empty list.
     */
    constructor(sessionResponse: SessionResponse) : this() {
        id = sessionResponse.id
        sessionResponse.sessionType?.let {
            val mSessionType = SessionType(it)
            sessionType = mSessionType
        }
        programId = sessionResponse.programId

        sessionResponse.date?.let {
            // The response carries only a calendar day, so it is parsed with the yyyy-MM-dd
            // pattern.
            sessionDate = Date().fromString(it, "yyyy-MM-dd")
        }
        this.dbId = id.toLong()

        sessionResponse.blocks?.let { blocks ->
            val trainings = RealmList<Training>()
            // Each response block becomes one Training, kept in response order inside a new
            // RealmList.
            val chunkListTraining = blocks.map { Training(it) }
            trainings.addAll(chunkListTraining)
            this.trainings = trainings
        }

        this.isDraft = sessionResponse.isDraft
        this.isCompleted = sessionResponse.isCompleted
    }

    fun getSessionDayCommunityName(): String {
        // Formats the date with the EEE, d MMM pattern, followed by the type abbreviation in
        // brackets; a null date or type prints as the text null through the string template.
        return "${sessionDate?.toString("EEE, d MMM")} (${sessionType?.abbreviation})"
    }

    fun getSessionDayShortName(): String {
        return sessionDate?.getDayOfWeekShortName() ?: "N/A"
    }

    fun getSessionDayName(): String {
        return sessionDate?.getDayOfWeekName() ?: "N/A"
    }

    fun getSessionMonthName(): String {
        return sessionDate?.getMonthName() ?: "N/A"
    }

    fun getDayNumber(): Int {
        // Returns 1 when there is no date.
        return sessionDate?.getDayNumber()?.toInt() ?: 1
    }

    fun isToday(): Boolean {
        // With no date, the check runs on time 0, the epoch.
        return DateUtils.isToday(sessionDate?.time ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Session) return false

        if (id != other.id) return false
        if (this.sessionType != other.sessionType) return false
        if (this.programId != other.programId) return false
        if (this.sessionDate != other.sessionDate) return false

        if (this.trainings != other.trainings) return false
        if (this.isDraft != other.isDraft) return false
        if (this.isCompleted != other.isCompleted) return false
        if (this.isRestDay != other.isRestDay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (sessionType?.hashCode() ?: 0)
        result = 31 * result + (programId ?: 0)
        result = 31 * result + (sessionDate?.hashCode() ?: 0)
        result = 31 * result + (trainings?.hashCode() ?: 0)
        result = 31 * result + isDraft.hashCode()
        result = 31 * result + isCompleted.hashCode()
        result = 31 * result + isRestDay.hashCode()
        return result
    }
}
