/*
 * Holder for a divider row that records its position and makes the whole divider layout call the
 * listener's loadMore() on click; it has no state to clear.
 */
package com.syvivan.app.ui.fragment.leaderboard.adapter

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.syvivan.app.R

class DividerViewHolder(itemView: View?) : BaseViewHolder(itemView) {

    var dividerLayout: ConstraintLayout? =
        itemView?.findViewById(R.id.leaderboard_divider)

    fun onBind(position: Int, listener: LeaderboardAdapter.OnLoadMoreListener) {
        super.onBind(position)
        dividerLayout?.setOnClickListener { listener.loadMore() }
    }

    override fun clear() {}
}
