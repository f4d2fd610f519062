/*
 * Holder for a blank row: binding gives it full parent width and a fixed height of 80 pixels.
 */
package com.syvivan.app.ui.fragment.leaderboard.adapter

import android.view.View
import android.view.ViewGroup

class EmptyViewHolder(itemView: View?) : BaseViewHolder(itemView) {

    fun onBind() {
        super.onBind(position)
        itemView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80)
    }

    override fun clear() {}
}
