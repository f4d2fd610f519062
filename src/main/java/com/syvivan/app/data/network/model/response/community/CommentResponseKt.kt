@file:JvmName("CommentResponseKt")

package com.syvivan.app.data.network.model.response.community

import com.syvivan.app.common.extension.fromString
import com.syvivan.app.data.db.model.community.CommunityComment
import java.util.Date

/**
 * Flattens the thread depth-first, with each comment placed before its own replies. For example, A
 * with replies B (reply C) and D gives [A, B, C, D].
 */
fun CommentResponse.flatMap(): List<CommunityComment> {
    val result = mutableListOf<CommunityComment>()

    // `replies` is null here because the children are added as separate entries. `parentId` still
    // links each one to its parent.
    result.add(
        CommunityComment(
            id = id,
            sessionId = sessionId,
            userId = userId,
            userName = user?.fullName,
            userPhotoLink = user?.photo?.link,
            comment = comment,
            totalLikes = totalLikes,
            isLikedByCurrentUser = isLikedByCurrentUser ?: false,
            createdAt = Date().fromString(createdAt!!),
            parentId = parentId,
            replies = null,
            media = media?.toMedia(),
            isLeader = user?.isCoach() ?: false
        )
    )

    replies?.forEach { reply ->
        result.addAll(reply.flatMap())
    }

    return result
}
