/*
 * Feeds a ViewPager2 one page per Session, choosing a rest-day page or a day page built from the
 * session id. updateSessionsList replaces the list and notifies the adapter, using a DiffUtil pass
 * computed against the old list before the swap. getItemId and containsItem both key pages on
 * session id, so the pager can match saved page state to sessions as they move.
 */
package com.syvivan.app.ui.fragment.sessions

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.syvivan.app.data.db.model.session.Session
import com.syvivan.app.ui.fragment.sessions.sessionDay.SessionDayFragment
import com.syvivan.app.ui.fragment.sessions.sessionDay.SessionRestDayFragment

class SessionsDayAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Stays null until the first non-empty list arrives; an empty first list leaves it null and
     * sends no notification.
     */
    var items: List<Session>? = null

    fun updateSessionsList(sessions: List<Session>) {
        if (items == null) {
            if (sessions.isNotEmpty()) {
                items = sessions
                notifyItemRangeInserted(0, sessions.size)
            }
        } else {
            if (sessions.isEmpty()) {
                items = sessions
                notifyDataSetChanged()
            } else {
                // The diff runs while items still holds the old list, then items is replaced
                // before dispatching, so the pager reads the new list during the updates.
                with(diffResult(sessions)) {
                    items = sessions
                    dispatchUpdatesTo(this@SessionsDayAdapter)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        // Null only when items is null, in which case the elvis branch returns a rest-day page.
        val session = items?.get(position)
        session?.let {
            return if (it.isRestDay)
                SessionRestDayFragment()
            else {
                SessionDayFragment.newInstance(it.id)
            }
        } ?: return SessionRestDayFragment()
    }

    override fun getItemId(position: Int): Long {
        val session = items?.get(position)
        session?.let {
            return it.id.toLong()
        } ?: return  0
    }

    override fun containsItem(itemId: Long): Boolean {
        items?.let {
            for (item in it) {
                // Narrows the Long back to Int to match the widening done in getItemId, scanning
                // the whole list on each call.
                if (item.id == itemId.toInt()) {
                    return true
                }
            }
            return false
        } ?: return false
    }

    // Compares the currently shown list with the incoming one.
    private fun diffResult(items: List<Session>): DiffUtil.DiffResult {
        val oldItems = this.items.orEmpty()
        return DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {
                override fun getOldListSize() = oldItems.size
                override fun getNewListSize() = items.size
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    oldItems[oldItemPosition].id == items[newItemPosition].id
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    items[newItemPosition] == oldItems[oldItemPosition]
            }
        )
    }
}
