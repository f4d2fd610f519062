/*
 * Holds integer counters read from keys such as "completed_sessions", "position", "row_num" and
 * "group_row_num", together with the "user_id" they belong to. Each property is a nullable Int
 * that starts as null, so an absent key reads as null.
 */
package com.syvivan.app.data.network.model.response.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Stat {
    @SerializedName("completed_sessions")
    @Expose
    var completedSessions: Int? = null

    @SerializedName("position")
    @Expose
    var position: Int? = null

    @SerializedName("row_num")
    @Expose
    var row_num: Int? = null

    @SerializedName("group_position")
    @Expose
    var group_position: Int? = null

    @SerializedName("group_row_num")
    @Expose
    var group_row_num: Int? = null

    @SerializedName("user_id")
    @Expose
    var userId: Int? = null
}
