/*
 * Binds one community comment to a list row, showing its author, text, age, like count, an
 * optional attachment thumbnail and swipe actions, and shows or hides the row by an optional
 * collapsible thread. Views are looked up lazily once per holder and reused across binds, while
 * click listeners are set again on every bind. Like clicks change the comment's count and flag in
 * place and pass its id to OnLikeButtonClick, while reply, delete and report go to
 * OnSwipeItemListener. Most clicks recompute the background so that unread comments by others stay
 * grey.
 */
package com.syvivan.app.ui.fragment.community

import agency.tango.android.avatarview.views.AvatarView
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvivan.app.BuildConfig
import com.syvivan.app.R
import com.syvivan.app.common.extension.hide
import com.syvivan.app.common.extension.show
import com.syvivan.app.common.image.loadAvatarImageFromStorage
import com.syvivan.app.common.image.loadFullImage
import com.syvivan.app.common.image.loadImage
import com.syvivan.app.data.db.model.community.CommunityComment
import com.syvivan.app.data.db.model.community.Media
import com.syvivan.app.ui.view.OverlayCloseButton
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * userId is compared with comment.authorId throughout to tell the user's own comments from
 * others', which decides the like button, swipe actions and background.
 */
class CommentViewHolder(
    val view: View,
    val onLikeButtonClick: OnLikeButtonClick,
    val onSwipeItemListener: OnSwipeItemListener,
    var userId: String
) : RecyclerView.ViewHolder(view) {
    val swipeDelete by lazy { view.findViewById<View>(R.id.swipeDelete) }

    val swipeReply by lazy { view.findViewById<View>(R.id.swipeReply) }

    val swipeReport by lazy { view.findViewById<View>(R.id.swipeReport) }

    val cbLike by lazy { view.findViewById<CheckBox>(R.id.cbLike) }

    val reply by lazy { view.findViewById<View>(R.id.tvReply) }

    val likesCount by lazy { view.findViewById<TextView>(R.id.tvLikesCount) }

    val tvAuthor by lazy { view.findViewById<TextView>(R.id.tvAuthor) }

    val tvCoachBadge: TextView by lazy { view.findViewById<TextView>(R.id.tv_coach_badge) }

    val tvComment by lazy { view.findViewById<TextView>(R.id.tvComment) }

    val timeAgo by lazy { view.findViewById<TextView>(R.id.tvTimeAgo) }

    /**
     * These views are nullable and used through ?. so that layouts without them still bind.
     */
    val collapser_text: TextView? by lazy { view.findViewById<TextView>(R.id.collapser_text) }

    val attachmentImage: ImageView? by lazy { view.findViewById<ImageView>(R.id.attachmentImage) }

    val avatarView by lazy { view.findViewById<AvatarView>(R.id.avatarView) }

    val swipe by lazy { view.findViewById<View>(R.id.swipe) }

    val collapser by lazy { view.findViewById<View?>(R.id.collapser) }

    val swipe_controls by lazy { view.findViewById<View?>(R.id.swipe_controls) }

    var previewUrl = ""

    var previewThumbUrl = ""

    lateinit var comment: CommunityComment

    fun bind(comment: CommunityComment, position: Int, thread: CommunityThread? = null) {
        this.comment = comment
        setBackgroundColor(comment)
        swipe.onClick {
            setBackgroundColor(comment)
        }
        if (thread != null) {
            // The first row of a thread is always shown and the other rows follow thread.visible.
            // With begin 3, end 5 and visible false, row 3 is shown, rows 4 and 5 are hidden, and
            // row 5 still shows the collapser with the "show more replies" text.
            if (position != thread.begin) {
                comment.isVisible = thread.visible
                swipe.show(thread.visible)
                swipe_controls?.show(thread.visible)
            }else{
                comment.isVisible = true
                swipe.show()
                swipe_controls?.show()
            }
            collapser?.show(position == thread.end)
            collapser_text?.text = if (thread.visible) view.context.getString(R.string.hide_replies) else view.context.getString(R.string.show_more_replies)
        } else {
            // The background was already set above from the old isViewed value, so the change
            // shows at the next setBackgroundColor call, such as the next click on the row.
            markAsVisible(comment)
            comment.isVisible = true
            swipe.show()
            swipe_controls?.show()
            collapser?.hide()
        }

        setLikesCount(comment)
        // Null avatar and author values get fallbacks so the loader always receives non-null
        // arguments.
        avatarView.loadAvatarImageFromStorage(comment.authorAvatar ?: "", comment.author ?: " ")
        tvAuthor.text = comment.author
        tvComment.text = comment.message
        // A null age string is shown as the "just now" resource.
        timeAgo.text = comment.getTimeAgoString() ?: view.context.getString(R.string.just_now)
        configureLikeButton(comment)
        configureMedia(comment)

        reply.onClick {
            onSwipeItemListener.onReply(comment)
            setBackgroundColor(comment)
        }
        configureSwipeLayout(comment)
        tvCoachBadge.show(comment.isAuthorCoach)
    }

    private fun configureLikeButton(comment: CommunityComment) {
        cbLike.apply {
            // Users cannot like their own comments, so the checkbox is hidden for them.
            show(comment.authorId != userId)
            isChecked = comment.myLike

            onClick {
                setBackgroundColor(comment)
                // The action follows myLike as it was before the click. With 2 likes and myLike
                // false, the click calls onLike and leaves 3 likes with myLike true.
                if (!comment.myLike)
                    onLike(comment) else
                    onDislike(comment)
            }
        }
    }

    private fun configureMedia(comment: CommunityComment) {
        attachmentImage?.show(comment.media != null)
        val media = comment.media
        if (media != null) {
            attachmentImage?.onClick {
                setBackgroundColor(comment)
                // The !! cannot fail here, because this listener was attached through the same
                // non-null view.
                showImage(attachmentImage!!, media)
            }
        }
        comment.media?.let { imageMedia ->
            attachmentImage?.loadImage(
                BuildConfig.STORAGE_URL + "360_" + imageMedia.link)
        }
    }

    private fun onLike(comment: CommunityComment) {
        onLikeButtonClick.onLikeClick(comment.id)
        comment.likes = (comment.likes ?: 0) + 1
        comment.myLike = true
        setLikesCount(comment)
    }

    private fun onDislike(comment: CommunityComment) {
        onLikeButtonClick.onDislikeClick(comment.id)
        // A null count is taken as 0, so the result can drop below zero. setLikesCount then hides
        // the label.
        comment.likes = (comment.likes ?: 0) - 1
        comment.myLike = false
        setLikesCount(comment)
    }

    private fun setLikesCount(comment: CommunityComment) {
        // For example, 3 gives "3 likes". The label is hidden when the count is 0 or less.
        likesCount.text = "${comment.likes ?: 0} likes"
        likesCount.show((comment.likes ?: 0) > 0)
    }

    private fun setBackgroundColor(comment: CommunityComment) {
        // The user's own comments are always white, and others' are grey (#F4F4F4) until isViewed
        // is true.
        val bgColor = if (comment.authorId != userId)
                Color.parseColor(if (!comment.isViewed) "#F4F4F4" else "#ffffff")
            else
                Color.parseColor("#ffffff")
        swipe.setBackgroundColor(bgColor)
    }

    fun markAsVisible(comment: CommunityComment) {
        if (!comment.isViewed) {
            comment.isViewed = true
        }
    }

    fun showImage(imageView: ImageView, media: Media) {
        val context = imageView.context
        val overlayCloseButton = OverlayCloseButton(context)
        // Load errors are logged and swallowed, so a failed image leaves the viewer open and
        // empty.
        val imageLoader = ImageLoader<Media> { imageView, item ->
            try {
                imageView.loadFullImage(item.link)
            } catch (ex: Throwable) {
                Log.d("Glide", ex.message, ex)
            }
        }
        val imageViewer = StfalconImageViewer.Builder(context, listOf(media), imageLoader)
            .withOverlayView(overlayCloseButton)
            .withTransitionFrom(imageView)
            .withHiddenStatusBar(true)
            .show(true)
        // The overlay button is created before the viewer, so its listener is attached only after
        // show() returns the viewer to close.
        overlayCloseButton.setOnClickListener { imageViewer.close() }

    }

    private fun configureSwipeLayout(comment: CommunityComment) {
        // The user's own comments get only delete. Others' comments get reply and report.
        swipeDelete.apply {
            show(userId == comment.authorId)
            onClick { onSwipeItemListener.onDelete(comment.id) }
        }
        swipeReply.apply {
            show(userId != comment.authorId)
            onClick { onSwipeItemListener.onReply(comment) }
        }
        swipeReport.apply {
            show(userId != comment.authorId)
            onClick { onSwipeItemListener.onReport(comment.id) }
        }
    }
}
