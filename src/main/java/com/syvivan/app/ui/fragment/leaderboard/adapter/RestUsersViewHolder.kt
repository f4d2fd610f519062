/*
 * Binds the footer row that offers to load more users. It shows how many users are still unloaded,
 * forwards taps on the layout to the listener, and swaps the count text for a spinner while the
 * item's showProgressBar flag is set.
 */
package com.syvivan.app.ui.fragment.leaderboard.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.syvivan.app.R
import com.syvivan.app.common.extension.hide
import com.syvivan.app.common.extension.invisible
import com.syvivan.app.common.extension.show
import com.syvivan.app.common.extension.visible
import com.syvivan.app.data.db.model.leaderboard.LoadMoreItem

class RestUsersViewHolder(
    itemView: View?
) : BaseViewHolder(itemView) {

    var countOfUsersText: TextView? = null
    var countOfUsersLayout: FrameLayout? = null
    var progressBar: ProgressBar? = null

    init {
        countOfUsersText = itemView?.findViewById(R.id.last_item_text)
        countOfUsersLayout = itemView?.findViewById(R.id.last_item_layout)
        progressBar = itemView?.findViewById(R.id.progress_bar)
    }

    override fun clear() {
    }

    fun onBind(
        loadMoreItem: LoadMoreItem,
        position: Int,
        totalUsers: Int,
        listSize: Int,
        listener: LeaderboardAdapter.OnLoadMoreListener
    ) {
        super.onBind(position)
        // The count is blank when exactly 3 users are loaded, the total is 0, or every user is
        // loaded.
        if (listSize == 3 || totalUsers == 0 || listSize == totalUsers) {
            countOfUsersText?.text = ""
        } else {
            // For example, a total of 50 with 12 users loaded gives 38.
            val leftUsers: Int = totalUsers - listSize
            countOfUsersText?.text = itemView.resources.getString(R.string.rest_users, leftUsers)
        }
        // Set on every bind, replacing any listener left by an earlier bind of this recycled view.
        countOfUsersLayout?.setOnClickListener {
            listener.loadMore()
        }
        if (loadMoreItem.showProgressBar) {
            progressBar?.show()
            countOfUsersText?.invisible()
        } else {
            progressBar?.hide()
            countOfUsersText?.visible()
        }
    }
}
