/*
 * Holds the rows of a paged list. setItems replaces all of them, and showProgressBar adds or
 * removes a trailing ListLoaderItem. getItemViewType reports TYPE_FOOTER only for a ListLoaderItem
 * in the last position. The base onCreateViewHolder always inflates the footer layout, so it must
 * be reached only for that type.
 */
package com.syvivan.app.ui.fragment.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvivan.app.R
import com.syvivan.app.data.db.model.leaderboard.IEndlessListItemItem
import com.syvivan.app.data.db.model.leaderboard.ListLoaderItem

/**
 * A list that grows page by page. A trailing ListLoaderItem is the footer row, a spinner shown
 * while the next page loads. Subclasses create and bind the TYPE_NORMAL rows and hand the footer
 * to these methods.
 */
abstract class EndlessAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries may be null, and getItemViewType treats a null entry as TYPE_NORMAL.
     */
    var mItems: MutableList<IEndlessListItemItem?> = mutableListOf()

    open fun setItems(items: List<IEndlessListItemItem?>) {
        // A copy is kept, so later changes to the caller's list do not reach the adapter. Any
        // ListLoaderItem in items stays where it was given.
        mItems = items.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Adds the footer row at the end, or removes it.
     */
    open fun showProgressBar(isVisible: Boolean) {
        // Only the last item is checked, so repeated calls with the same value change nothing.
        val hasFooter = mItems.lastOrNull() is ListLoaderItem
        if (isVisible && !hasFooter) {
            mItems.add(ListLoaderItem())
            notifyItemInserted(mItems.size - 1)
        } else if (!isVisible && hasFooter) {
            mItems.removeAt(mItems.size - 1)
            // After removeAt, the size equals the footer's old index. With 5 items and the footer
            // at 4, the size becomes 4, which is the index reported.
            notifyItemRemoved(mItems.size)
        }
    }

    /**
     * A ListLoaderItem anywhere but the last position is treated as TYPE_NORMAL.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == mItems.size - 1 && mItems[position] is ListLoaderItem) TYPE_FOOTER
        else TYPE_NORMAL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FooterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.endless_list_footer, parent, false)
        )

    /**
     * The footer has nothing to bind: its spinner runs while it is shown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun getItemCount() = mItems.size

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        // Apart from the leaderboard's own row types 0, 1, 2, 3 and 5.
        const val TYPE_NORMAL = 6
        const val TYPE_FOOTER = 7
    }
}
