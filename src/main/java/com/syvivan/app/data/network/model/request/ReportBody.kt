/*
 * Gson request body pairing a reason string with a comment id, both required and sent under
 * snake_case keys.
 */
package com.syvivan.app.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReportBody {

    @SerializedName("report_reason")
    @Expose
    var reportReason: String
    @SerializedName("comment_id")
    @Expose
    var commentId: Int

    constructor(reportReason: String, commentId: Int) {
        this.reportReason = reportReason
        this.commentId = commentId
    }
}
