/*
 * Models one comment from the JSON, with its author, like count, optional media and nested
 * replies, and turns it into a CommunityComment. toComment walks the reply tree recursively, so
 * each reply becomes a CommunityComment nested in its parent's replies list; flatMap in
 * CommentResponseKt builds the flattened alternative.
 */
package com.syvivan.app.data.network.model.response.community

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.syvivan.app.common.extension.fromString
import com.syvivan.app.data.db.model.community.CommunityComment
import com.syvivan.app.data.network.model.response.media.MediaResponse
import com.syvivan.app.data.network.model.response.user.UserResponse
import java.util.Date

/**
 * Open so CommentWithReports can add a reports list on top of these same fields.
 */
open class CommentResponse {
    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("media_id")
    var mediaId: Int? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    @Expose
    @SerializedName("user_id")
    var userId: Int? = null

    @Expose
    @SerializedName("user")
    var user: UserResponse? = null

    @Expose
    @SerializedName("comment")
    var comment: String? = null

    @Expose
    @SerializedName("session_id")
    var sessionId: Int? = null

    @Expose
    @SerializedName("total_likes")
    var totalLikes: Int? = null

    @Expose
    @SerializedName("is_liked_by_current_user")
    var isLikedByCurrentUser: Boolean? = null

    @Expose
    @SerializedName("parent_id")
    var parentId: Int? = null

    /**
     * Each reply is itself a CommentResponse, so replies can nest to any depth.
     */
    @Expose
    @SerializedName("replies")
    var replies: List<CommentResponse>? = null

    @Expose
    @SerializedName("media")
    var media: MediaResponse? = null

    /**
     * Requires createdAt to be set on this comment and on every nested reply, since the !! throws
     * NullPointerException otherwise. A missing like flag or coach flag falls back to false, and
     * the author name and avatar are null when user is absent.
     */
    fun toComment(): CommunityComment = CommunityComment(
        id = id,
        sessionId = sessionId,
        authorId = userId,
        author = user?.fullName,
        authorAvatar = user?.photo?.link,
        message = comment,
        likes = totalLikes,
        myLike = isLikedByCurrentUser ?: false,
        date = Date().fromString(createdAt!!),
        parentId = parentId,
        replies = replies?.map { it.toComment() },
        media = media?.toMedia(),
        isCoach = user?.isCoach ?: false
    )
}
