/*
 * One page of comments with their reports, plus the paging fields inherited from PageResponse.
 */
package com.syvivan.app.data.network.model.response.community

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModerationResponse : PageResponse() {
    @Expose
    @SerializedName("data")
    var data: List<CommentWithReports>? = null
}
