/*
 * Feeds article rows into an endless list, replacing its items either wholesale or through a
 * DiffUtil pass. Non-article rows, such as the loader, are created and bound by the base adapter.
 * Taps on articles go to the OnClickListener passed in at construction.
 */
package com.syvivan.app.ui.fragment.knowledgeBase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvivan.app.R
import com.syvivan.app.data.db.model.knowledgeBase.Article
import com.syvivan.app.data.db.model.leaderboard.IEndlessListItemItem
import com.syvivan.app.data.db.model.leaderboard.ListLoaderItem
import com.syvivan.app.ui.fragment.video.EndlessAdapter

class KnowledgeBaseRecyclerViewAdapter(val clickListener: OnClickListener) : EndlessAdapter() {

  override fun setItems(items: List<IEndlessListItemItem?>) {
    // An empty list skips diffing and resets the whole view, since there is nothing to match rows
    // against.
    if (items.isEmpty()) {
      this.mItems = items as MutableList<IEndlessListItemItem?>
      notifyDataSetChanged()
    } else {
      val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize(): Int = mItems.size

        override fun getNewListSize(): Int = items.size

        // Rows are matched by id, so an article that moves is animated as a move rather than a
        // removal and insert.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            mItems[oldItemPosition]?.id == items[newItemPosition]?.id

        // Contents are compared with equals, so changed data under the same id gives a change
        // notification.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            items[newItemPosition] == mItems[oldItemPosition]

      })
      // The diff is computed against the old list before it is replaced, and only then dispatched.
      this@KnowledgeBaseRecyclerViewAdapter.mItems = items as MutableList<IEndlessListItemItem?>
      diffResult.dispatchUpdatesTo(this)
    }

    // An empty list shows the loader row
    if (mItems.isEmpty()) mItems.add(ListLoaderItem())
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is ArticleViewHolder) {
      // View type decides the holder type, so an ArticleViewHolder position is expected to hold an
      // Article.
      val item: Article = mItems[position] as Article
      holder.onBind(position, item, clickListener)
    } else super.onBindViewHolder(holder, position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      if (viewType == TYPE_NORMAL)
        ArticleViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.knowledge_base_article_row, parent, false))
      else super.onCreateViewHolder(parent, viewType)
}
