/*
 * Holds one session with its type and blocks nested as SessionTypeResponse and BlockResponse
 * objects, read by Gson under the keys shown.
 */
package com.syvivan.app.data.network.model.response.sessions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One training day of a program.
 */
class SessionResponse {
    /**
     * id, isDraft and isCompleted keep 0 and false when their keys are absent; the other fields
     * stay null.
     */
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("program_id")
    var programId: Int? = null

    /**
     * The calendar day, yyyy-MM-dd.
     */
    @Expose
    @SerializedName("date")
    var date: String? = null

    @Expose
    @SerializedName("is_draft")
    var isDraft: Boolean = false

    @Expose
    @SerializedName("is_completed")
    var isCompleted: Boolean = false

    @Expose
    @SerializedName("session_type")
    var sessionType: SessionTypeResponse? = null

    @Expose
    @SerializedName("blocks")
    var blocks: List<BlockResponse>? = null
}
