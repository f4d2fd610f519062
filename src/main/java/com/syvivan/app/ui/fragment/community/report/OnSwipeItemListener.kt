package com.syvivan.app.ui.fragment.community.report

/**
 * Moderation row actions: delete takes a comment id, while restore takes a report id.
 */
interface OnSwipeItemListener {
    /**
     * if user wants to delete this comment
     * @param commentId the comment id
     */
    fun onDelete(commentId: Int)

    /**
     * if user wants to restore the reported comment
     * @param reportId the report id
     */
    fun onRestore(reportId: Int)
}
