/*
 * Binds one reported comment to a RecyclerView row: the author's avatar and name, the comment
 * text, details of its first report, an optional image attachment and two swipe actions. Each view
 * is looked up on first access and then reused by this holder. Tapping the attachment opens a
 * full-screen viewer through showImage. The swipe buttons pass the comment id to the
 * OnSwipeItemListener given at construction.
 */
package com.syvivan.app.ui.fragment.community.report

import agency.tango.android.avatarview.views.AvatarView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvivan.app.BuildConfig
import com.syvivan.app.R
import com.syvivan.app.common.extension.fromString
import com.syvivan.app.common.extension.show
import com.syvivan.app.common.extension.timeAgo
import com.syvivan.app.common.image.loadAvatarImageFromStorage
import com.syvivan.app.common.image.loadImage
import com.syvivan.app.common.image.loadImageFromStorage
import com.syvivan.app.data.db.model.community.Media
import com.syvivan.app.data.network.model.response.community.CommentWithReports
import com.stfalcon.imageviewer.StfalconImageViewer
import java.util.Date
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onClick

class ReportViewHolder(
    val view: View,
    val swipeItemListener: OnSwipeItemListener
) : RecyclerView.ViewHolder(view) {

    private val swipeDelete by lazy { view.findViewById<View>(R.id.swipeDelete) }
    private val swipeRestore by lazy { view.findViewById<View>(R.id.swipeRestore) }
    private val tvAuthor by lazy { view.findViewById<TextView>(R.id.tvAuthor) }
    private val tvReportAuthor by lazy { view.findViewById<TextView>(R.id.tv_report_author) }
    private val tvComment by lazy { view.findViewById<TextView>(R.id.tvComment) }
    private val timeAgo by lazy { view.findViewById<TextView>(R.id.tv_report_date) }
    private val reportReason by lazy { view.findViewById<TextView>(R.id.tv_report_reason) }
    private val attachmentImage by lazy { view.findViewById<ImageView>(R.id.attachmentImage) }
    private val avatarView by lazy { view.findViewById<AvatarView>(R.id.avatarView) }

    fun bind(comment: CommentWithReports) {
        // If the user or photo is missing, the avatar loader gets empty strings for the link and
        // the name.
        avatarView.loadAvatarImageFromStorage(comment.user?.photo?.link ?: "", comment.user?.fullName ?: "")
        tvAuthor.text = comment.user?.fullName
        tvComment.text = comment.comment

        // Only the first report in the list fills the date, reason and reporter fields.
        comment.reports?.first()?.let { report ->
            timeAgo.text = Date().fromString(report.createdAt!!).timeAgo() ?: view.context.getString(R.string.just_now)
            reportReason.text = report.reportReason
            tvReportAuthor.text = " ${report.user?.fullName}"
        }

        // The thumbnail is visible only when the comment has media.
        attachmentImage.show(comment.media != null)
        comment.media?.let { media ->
            attachmentImage.onClick {
                showImage(attachmentImage, media.toMedia()!!)
            }
        }

        comment.media?.apply {
            // The ratio makes the longer side fit 120dp; at a density of 2 that is 240px, so an
            // 800x400 image gives 240/800 = 0.3 and a size of 240x120.
            val imageSizeDp = 120
            val ratio = attachmentImage.context.dip(imageSizeDp).let { size ->
                if (height!! > width!!) {
                    size.toFloat() / height!!
                } else size.toFloat() / width!!
            }
            Pair(
                (ratio * width!!).toInt(),
                (ratio * height!!).toInt()
            )
            // The link is loaded from the storage URL with a "360_" prefix.
            attachmentImage.loadImage(
                url = "${BuildConfig.STORAGE_URL}360_$link"
            )
        }

        configureSwipeLayout(comment)
    }

    /**
     * Opens a one-image viewer that animates from the tapped view and keeps the status bar
     * visible; any Throwable from loading the image is caught.
     */
    fun showImage(imageView: ImageView, media : Media) {
        StfalconImageViewer
            .Builder(imageView.context, listOf(media)) { view, image ->
                    try {
                        view.loadImageFromStorage(image.link)
                    } catch (e: Throwable) {
                    }
            }
            .withTransitionFrom(imageView)
            .withHiddenStatusBar(false)
            .show(true)
    }

    /**
     * Both handlers send only the comment id; the listener performs the actual delete or restore.
     */
    private fun configureSwipeLayout(comment: CommentWithReports) {
        swipeDelete.onClick { swipeItemListener.onDelete(comment.id) }
        swipeRestore.onClick { swipeItemListener.onRestore(comment.id) }
    }
}
