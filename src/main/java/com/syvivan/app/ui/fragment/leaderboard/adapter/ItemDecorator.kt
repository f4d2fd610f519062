/*
 * Draws a divider drawable under selected leaderboard rows by comparing each visible child's view
 * type with the type of the child after it. The drawable is loaded once from resId at
 * construction. onDraw reuses it for every child, first resetting its bounds to empty, so only
 * rows that meet the condition get visible bounds.
 */
package com.syvivan.app.ui.fragment.leaderboard.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class ItemDecorator(context: Context, orientation: Int, resId: Int) :
    DividerItemDecoration(context, orientation) {

    /**
     * Construction throws a NullPointerException if resId does not resolve to a drawable.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, resId)!!

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Dividers span the parent's width inside its horizontal padding.
        val left = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val holderType: Int? =
                parent.adapter?.getItemViewType(parent.getChildAdapterPosition(parent.getChildAt(i)))

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The last visible child has no next view, so nextHolderType is null and counts as
            // unequal to every type in the check below.
            val nextHolderType = parent.getChildAt(i + 1)
                ?.let { parent.getChildAdapterPosition(it) }
                ?.let { parent.adapter!!.getItemViewType(it) }

            // The line starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + divider.intrinsicHeight

            // Emptying the bounds first means the draw call below paints nothing unless the
            // condition sets real bounds; without this, the previous child's bounds would be drawn
            // again.
            divider.setBounds(0, 0, 0, 0)

            //  Draws Horizontal Lines --------------------------------------------------
            if ((holderType == 1 && nextHolderType != 3 && nextHolderType != 0 && nextHolderType != 5)
                || (holderType == 2 && nextHolderType != 5)
                && (holderType == 2 && nextHolderType != 0)
            ) {
                // Because && binds tighter than ||, the check reads as follows: a type 1 row
                // followed by anything but type 3, 0 or 5, or a type 2 row followed by anything
                // but type 5 or 0.
                divider.setBounds(left, top, right, bottom)
            }
            divider.draw(c)
        }
    }
}
