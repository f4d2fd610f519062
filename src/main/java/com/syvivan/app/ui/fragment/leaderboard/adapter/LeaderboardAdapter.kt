/*
 * Feeds a RecyclerView with leaderboard rows held in EndlessAdapter's mItems list. setItems
 * replaces that list with a DiffUtil diff, or a full refresh when it is empty. It can also append
 * a divider plus the current user's row, and a LoadMoreItem footer while more users remain.
 * getItemViewType maps each item to a view-type constant, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder hands each holder its data and the listener. currentUserIndex and
 * totalUsers, set in setItems and setUser, are read during binding to highlight the current user
 * and count the users not yet loaded.
 */
package com.syvivan.app.ui.fragment.leaderboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.syvivan.app.R
import com.syvivan.app.data.db.model.User
import com.syvivan.app.data.db.model.leaderboard.DividerItem
import com.syvivan.app.data.db.model.leaderboard.IEndlessListItemItem
import com.syvivan.app.data.db.model.leaderboard.LeaderboardUser
import com.syvivan.app.data.db.model.leaderboard.ListLoaderItem
import com.syvivan.app.data.db.model.leaderboard.LoadMoreItem
import com.syvivan.app.ui.fragment.video.EndlessAdapter

class LeaderboardAdapter(
    var listener: OnLoadMoreListener
) : EndlessAdapter() {

    /**
     * Compared with each LeaderboardUser's leaderboardRow in isCurrentUser; stays -1 until
     * setItems or a non-zero setUser call sets it.
     */
    private var currentUserIndex = -1
    private var totalUsers: Int = 0

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_NORMAL = 1
        const val VIEW_TYPE_CURRENT_USER = 2
        const val VIEW_TYPE_DIVIDER = 3
        const val VIEW_TYPE_REST_USERS = 5

        /**
         * Lives in the companion object, so it is shared by every adapter instance and is cleared
         * the first time any instance adds a footer.
         */
        private var isFirstTime: Boolean = true
    }

    fun setItems(
        items: MutableList<IEndlessListItemItem?>,
        mainUserIndex: Int,
        total: Int,
        user: User?
    ) {
        totalUsers = total
        currentUserIndex = mainUserIndex

        // Current user is outside the loaded page: show them below a divider
        if (user != null && items.size > 0 && items.first() is LeaderboardUser && currentUserIndex + 2 > items.size && currentUserIndex <= totalUsers){
            // Adds the divider and the current user when the page starts with a user, the user's
            // row (1-based) is at least items.size - 1 and at most total, the last row included.
            // For example, row 20 with 10 items and a total of 50 adds the pair. The caller's list
            // is changed in place.
            items.add(DividerItem())
            items.add(LeaderboardUser(user))
        }

        // An empty list has nothing to diff against, so the whole view is refreshed.
        if (items.isEmpty()) {
            mItems = items
            notifyDataSetChanged()
        } else {
            // Rows count as the same item when their ids match, and as unchanged when the items
            // are equal.
            val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    mItems[oldItemPosition]?.id == items[newItemPosition]?.id

                override fun getOldListSize() = mItems.size

                override fun getNewListSize() = items.size

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    (items[newItemPosition] == mItems[oldItemPosition])
            })
            // mItems is assigned before dispatching, so rebinds triggered by the diff read the new
            // list; mItems and the caller's list are now the same object.
            mItems = items
            diff.dispatchUpdatesTo(this)
        }
        // The footer is appended after the diff has been dispatched, so its insertion is notified
        // on its own. For example, a total of 50 with 12 items adds it.
        if (totalUsers > mItems.size || (totalUsers == 0 && isFirstTime)) {
            // Only a footer added under the total-of-zero branch relies on this flag; after it is
            // cleared, a zero total adds no further footer.
            isFirstTime = false
            mItems.add(LoadMoreItem())
            notifyItemInserted(mItems.size - 1)
        }
    }

    fun setUser(userIndex: Int) {
        // Zero is ignored and keeps the previous index, but row 0 is redrawn either way.
        if (userIndex != 0) {
            currentUserIndex = userIndex
        }
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the end of the list are left unbound; each cast relies on getItemViewType
        // having matched the holder to the item's class.
        mItems.getOrNull(position)?.let {
            when (holder) {
                is UserViewHolder -> holder.onBind(it as LeaderboardUser, isCurrentUser(position))
                is DividerViewHolder -> holder.onBind(position, listener)
                is RestUsersViewHolder -> holder.onBind((it as LoadMoreItem), position, totalUsers, mItems.filterIsInstance<LeaderboardUser>().size, listener)
                is EmptyViewHolder -> holder.onBind()
                is FooterViewHolder -> super.onBindViewHolder(holder, position)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CURRENT_USER, VIEW_TYPE_NORMAL -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.leaderboard_row_layout, parent, false)
                UserViewHolder(view)
            }
            VIEW_TYPE_DIVIDER -> {
                val viewDivider = LayoutInflater.from(parent.context)
                    .inflate(R.layout.leaderboard_row_divider, parent, false)
                DividerViewHolder(viewDivider)
            }
            VIEW_TYPE_REST_USERS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.leaderboard_last_item, parent, false)
                RestUsersViewHolder(view)
            }
            TYPE_FOOTER -> super.onCreateViewHolder(parent, viewType)
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.leaderboard_last_item, parent, false)
                EmptyViewHolder(view)
            }
        }
    }

    /**
     * Checks run in order: divider, then a trailing ListLoaderItem as the base footer, then the
     * current user. With more than 3 items, a LoadMoreItem becomes the rest-users row and anything
     * else a normal row. In a list of 3 or fewer items, a non-current user row falls through to
     * VIEW_TYPE_EMPTY.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            mItems.isEmpty() || position < 0 -> VIEW_TYPE_EMPTY
            mItems[position] is DividerItem -> VIEW_TYPE_DIVIDER
            position == mItems.size - 1 && mItems[position] is ListLoaderItem -> TYPE_FOOTER
            isCurrentUser(position) -> VIEW_TYPE_CURRENT_USER
            mItems.size > 3 -> {
                if (mItems[position] is LoadMoreItem)
                    VIEW_TYPE_REST_USERS
                else
                    VIEW_TYPE_NORMAL
            }
            else -> VIEW_TYPE_EMPTY
        }
    }

    override fun showProgressBar(isVisible: Boolean) {
        // Does nothing unless the list ends with a LoadMoreItem; the flag is stored on that item
        // so that a rebind of the last row shows or hides the spinner.
        if (mItems.isNotEmpty() && mItems.last() is LoadMoreItem) {
            with((mItems.last() as LoadMoreItem)) {
                showProgressBar = isVisible
                notifyItemChanged(mItems.size - 1)
            }
        }
    }

    override fun getItemCount() = mItems.size

    /**
     * A user row is treated as current when its row matches currentUserIndex or when it directly
     * follows a divider, so the row appended by setItems is always highlighted.
     */
    private fun isCurrentUser(position: Int): Boolean {
        val index = mItems.getOrNull(position)
        return index != null &&
                ((index is LeaderboardUser && (index.leaderboardRow == currentUserIndex)) ||
                        (index is LeaderboardUser && mItems.getOrNull(position - 1) is DividerItem))
    }


    /**
     * Passed to the divider and rest-users holders; RestUsersViewHolder calls loadMore when its
     * layout is tapped.
     */
    interface OnLoadMoreListener {
        fun loadMore()
    }

}
