/*
 * Holds the completed_sessions count and position, each left null by Gson when its key is missing
 * from the response.
 */
package com.syvivan.app.data.network.model.response.sessions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's leaderboard numbers after a session changed status.
 */
class CompleteSessionResponse {
    @Expose
    @SerializedName("completed_sessions")
    var completed_sessions: Int? = null

    @Expose
    @SerializedName("position")
    var position: Int? = null
}
