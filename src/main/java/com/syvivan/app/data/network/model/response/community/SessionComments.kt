/*
 * One page of comments, each possibly holding nested replies, with the inherited paging fields.
 */
package com.syvivan.app.data.network.model.response.community

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SessionComments : PageResponse() {
    @Expose
    @SerializedName("data")
    var data: List<CommentResponse>? = null
}
