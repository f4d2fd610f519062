/*
 * Flattens a comment tree into one list in pre-order: each comment is added with replies set to
 * null, then all of its descendants follow, so the tree shape survives only through parentId.
 */
@file:JvmName("CommentResponseKt")

package com.syvivan.app.data.network.model.response.community

import com.syvivan.app.common.extension.fromString
import com.syvivan.app.data.db.model.community.CommunityComment
import java.util.Date

fun CommentResponse.flatMap(): List<CommunityComment> {
    val result = mutableListOf<CommunityComment>()

    result.add(
        CommunityComment(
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
            replies = null,
            media = media?.toMedia(),
            isCoach = user?.isCoach ?: false
        )
    )

    // Recursing per reply keeps depth-first order; for A with replies B (which has reply C) and D,
    // the result is [A, B, C, D].
    replies?.forEach { reply ->
        result.addAll(reply.flatMap())
    }

    return result
}
