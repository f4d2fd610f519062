/*
 * Reads sessions grouped per program: each ProgramSessionsResponse pairs a program id with its
 * sessions.
 */
package com.syvivan.app.data.network.model.response.sessions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The sessions of every program, grouped by program.
 */
class SessionsResponse {
    @Expose
    @SerializedName("programs")
    var programs: List<ProgramSessionsResponse>? = null
}

class ProgramSessionsResponse {
    @Expose
    @SerializedName("program_id")
    var programId: Int? = null

    /**
     * Defaults to an empty list, so a missing key reads as no sessions rather than null.
     */
    @Expose
    @SerializedName("sessions")
    var sessions: List<SessionResponse> = emptyList()
}
