/*
 * A comment that also carries the list of reports filed against it, as held by ModerationResponse.
 */
package com.syvivan.app.data.network.model.response.community

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommentWithReports : CommentResponse() {
    @Expose
    @SerializedName("reports")
    var reports: List<ReportInfoResponse>? = null
}
