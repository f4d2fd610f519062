package com.syvivan.app.ui.fragment.community

import com.syvivan.app.data.db.model.community.CommunityComment

/**
 * Callbacks from swiped comment rows; report and delete pass only the id, while reply passes the
 * whole comment.
 */
interface OnSwipeItemListener {
    /**
     * if user wants to report this comment
     * @param commentId the comment id
     */
    fun onReport(commentId: Int)

    /**
     * if user wants to reply to this comment
     * @param comment the user comment
     */
    fun onReply(comment: CommunityComment)

    /**
     * if user wants to delete this comment
     * @param commentId the comment id
     */
    fun onDelete(commentId: Int)
}
