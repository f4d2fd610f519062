/*
 * Carries one report as Gson reads it, nesting the reporting user as a full UserResponse; every
 * field stays null when its key is missing.
 */
package com.syvivan.app.data.network.model.response.community

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.syvivan.app.data.network.model.response.user.UserResponse

/**
 * One report filed against a comment: when, why and by whom.
 */
class ReportInfoResponse {
    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("report_reason")
    var reportReason: String? = null

    @Expose
    @SerializedName("user")
    var user: UserResponse? = null
}
