/*
 * Feeds a RecyclerView with reported comments, inflating one community_report row per item and
 * binding it through ReportViewHolder. Every holder gets the same swipe listener, so delete and
 * restore gestures on any row reach whoever created the adapter.
 */
package com.syvivan.app.ui.fragment.community.report

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvivan.app.R
import com.syvivan.app.data.network.model.response.community.CommentWithReports

class ModerationAdapter(
    /**
     * handles when user swipes items
     */
    private val onSwipeItemListener: OnSwipeItemListener
) : RecyclerView.Adapter<ReportViewHolder>() {
    var mItems: List<CommentWithReports?>? = null
    /**
     * sets items
     */
    fun setItems(items: List<CommentWithReports?>) {
        // While mItems is still null, an empty list is ignored and the count stays 0. The first
        // non-empty list is announced as an insertion at positions 0 to size-1. After that, every
        // list, empty or not, replaces the old one with a full refresh.
        if (mItems == null) {
            if (!items.isEmpty()) {
                mItems = items
                notifyItemRangeInserted(0, items.size)
            }
        }
        else {
            if (items.isEmpty()) {
                mItems = items
                notifyDataSetChanged()
            }
            else {
                mItems = items
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.community_report, parent, false)
        return ReportViewHolder(view, onSwipeItemListener)
    }

    override fun getItemCount(): Int {
        return mItems?.size ?: 0
    }

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        // A null entry leaves that row's holder unbound.
        mItems?.get(position)?.let { holder.bind(it) }
    }
}
