/*
 * Per-session comment status from the JSON: the count of new comments, whether the session is
 * read, and whether the current user liked it; every field is nullable.
 */
package com.syvivan.app.data.network.model.response.community

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommentsNewCountResponse {
    @Expose
    @SerializedName("session_id")
    var sessionId: Int? = null

    @Expose
    @SerializedName("new_comments_count")
    var newCommentsCount: Int? = null

    @Expose
    @SerializedName("is_read")
    var isRead: Boolean? = null

    @Expose
    @SerializedName("is_liked_by_current_user")
    var isLikedByCurrentUser: Boolean? = null
}
