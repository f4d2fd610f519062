package com.syvivan.app.data.db.model.session

import com.syvivan.app.data.network.model.response.sessions.SessionTypeResponse
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * SessionType is used to get different type of session.
 * For example: FYF, STR, IWT.
 *
 * @property id Unique identifier of session type
 * @property abbreviation Short code of the session type
 * @property name Session type name
 * @property description Session type description
 * @property mediaId Session type media ID
 */
open class SessionType : RealmObject {
    @PrimaryKey
    var id: Int = 0
    var abbreviation: String = ""
    var name: String = ""
    var description: String = ""
    var mediaId: Int? = 0

    companion object {
        const val ESD = "ESD"
        const val FYF = "FYF"
        const val IWT = "IWT"
        const val STR = "STR"
        /**
         * Lower case, unlike the other abbreviation codes, so comparisons must match this exact
         * case.
         */
        const val REST = "rest"
    }

    /**
     * Realm needs a public no-argument constructor to create managed instances, so this must stay.
     */
    constructor() : super()

    constructor(
        id: Int,
        abbreviation: String,
        name: String,
        description: String,
        mediaId: Int
    ) : super() {
        this.id = id
        this.abbreviation = abbreviation
        this.name = name
        this.description = description
        this.mediaId = mediaId
    }

    /**
     * Copies every field from the network response, so stored rows mirror the server.
     */
    constructor(sessionType: SessionTypeResponse) : super() {
        id = sessionType.id
        abbreviation = sessionType.abbreviation
        name = sessionType.name
        description = sessionType.description
        mediaId = sessionType.mediaId
    }
}
