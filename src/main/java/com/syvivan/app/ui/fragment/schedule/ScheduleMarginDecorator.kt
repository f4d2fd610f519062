/*
 * Spaces schedule rows: a small margin above the first row, a bottom margin under the last row,
 * and a default gap under every other row.
 */
package com.syvivan.app.ui.fragment.schedule

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvivan.app.R

class ScheduleMarginDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pixelsBottom = view.resources.getDimension(R.dimen.schedule_bottom_margin).toInt()
        val pixelsBetween = view.resources.getDimension(R.dimen.schedule_default_margin).toInt()
        val pixelsTopMargin = view.resources.getDimension(R.dimen.schedule_small_margin).toInt()

        val itemPosition: Int = parent.getChildAdapterPosition(view)

        if (itemPosition == 0) {
            outRect.top = pixelsTopMargin
        }

        val adapter = parent.adapter
        // With three rows, positions 0 and 1 get the default gap and position 2 gets the bottom
        // margin. A single row gets both the top and the bottom margin.
        outRect.bottom = if (adapter != null && itemPosition == adapter.itemCount - 1) {
            pixelsBottom
        } else {
            pixelsBetween
        }
    }
}
