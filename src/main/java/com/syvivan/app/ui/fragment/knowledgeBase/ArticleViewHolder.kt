/*
 * Binds one knowledge base article row to its views. The constructor looks up each child view
 * once. onBind, called for each position, fills those views from an Article and wires a row click
 * that reports the article id to the listener. The date is rewritten from a numeric form into a
 * month-name form.
 */
package com.syvivan.app.ui.fragment.knowledgeBase

import agency.tango.android.avatarview.views.AvatarView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.syvivan.app.R
import com.syvivan.app.common.extension.show
import com.syvivan.app.common.image.loadAvatarImage
import com.syvivan.app.common.image.loadImage
import com.syvivan.app.data.db.model.knowledgeBase.Article
import com.syvivan.app.ui.fragment.leaderboard.adapter.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

class ArticleViewHolder(itemView: View?) : BaseViewHolder(itemView) {

    /**
     * Every view is nullable because itemView itself is nullable and the layout may lack an id, so
     * each lookup can give null.
     */
    private val articleImage: ImageView? = itemView?.findViewById(R.id.article_image)
    private val articleType: TextView? = itemView?.findViewById(R.id.article_type_label)
    private val articleTitle: TextView? = itemView?.findViewById(R.id.article_title)
    private val articleAuthorName: TextView? = itemView?.findViewById(R.id.article_author_name)
    private val articleDate: TextView? = itemView?.findViewById(R.id.article_date)
    private val articleAuthorIcon: AvatarView? = itemView?.findViewById(R.id.article_author_icon)
    private val newBadge: TextView? = itemView?.findViewById(R.id.tv_new_badge)

    /**
     * The holder keeps no state of its own, so there is nothing to reset.
     */
    override fun clear() {}

    /**
     * Binds one row. The click listener is set even when article is null, and then reports
     * nothing. Views missing from the layout are skipped through the safe calls.
     */
    fun onBind(position: Int, article: Article?, listener: OnClickListener) {
        super.onBind(position)
        itemView.setOnClickListener {
            // The click reads the article captured at bind time, so it reports the id of the row
            // as it was last bound.
            article?.id?.let { listener.onClick(it) }
        }
        // A null article leaves the views showing whatever a recycled row held before.
        article?.let {
            articleAuthorIcon?.let {
                it.loadAvatarImage(article.authorImageUrl!!, article.author!!)
            }

            articleImage?.let {
                it.loadImage(article.imageUrl)
            }

            articleType?.text = article.type

            articleTitle?.text = article.title

            articleAuthorName?.text = article.author

            // A null date leaves the previous text in articleDate, because the view is never
            // cleared.
            article.date?.let {
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                // Both formats use Locale.US, so the input parses the same way on any device. The
                // output always gets an English three-letter month, then a two-digit day, then a
                // four-digit year.
                val outputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
                articleDate?.text = outputFormat.format(sdf.parse(it) ?: "")
            }

            newBadge?.let {
                // The badge state follows the article's isNew flag on every bind.
                it.show(article.isNew)
            }
        }
    }
}
