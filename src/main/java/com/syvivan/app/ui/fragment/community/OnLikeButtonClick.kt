/*
 * Callbacks for like and dislike taps on a comment id.
 */
package com.syvivan.app.ui.fragment.community

interface OnLikeButtonClick {
    fun onLikeClick(commentId: Int)
    fun onDislikeClick(commentId: Int)
}
