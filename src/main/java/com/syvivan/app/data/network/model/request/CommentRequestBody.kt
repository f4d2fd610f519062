/*
 * Gson request body for a comment: the text and a session id, plus an optional parent id and media
 * id.
 */
package com.syvivan.app.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommentRequestBody {

    @SerializedName("session_id")
    @Expose
    var sessionId: Int?

    @SerializedName("comment")
    @Expose
    var comment: String?

    @SerializedName("parent_id")
    @Expose
    var parentId: Int? = null

    @SerializedName("media_id")
    @Expose
    var mediaId: Int? = null

    /**
     * parentId and mediaId default to null, which Gson's default settings leave out of the JSON.
     */
    constructor(
        sessionId: Int?,
        comment: String?,
        parentId: Int? = null,
        mediaId: Int? = null
    ) {
        this.sessionId = sessionId
        this.comment = comment
        this.parentId = parentId
        this.mediaId = mediaId
    }
}
