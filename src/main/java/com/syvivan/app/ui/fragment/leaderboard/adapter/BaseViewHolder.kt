/*
 * Base holder for leaderboard rows: binding stores the adapter position and then calls the
 * subclass's clear() to reset its views.
 */
package com.syvivan.app.ui.fragment.leaderboard.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    var currentPosition = 0
        private set

    open fun onBind(position: Int) {
        currentPosition = position
        clear()
    }

    protected abstract fun clear()
}
