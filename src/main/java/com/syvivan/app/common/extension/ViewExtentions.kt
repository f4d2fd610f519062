package com.syvivan.app.common.extension

import android.graphics.Rect
import android.view.View

fun View.show(isVisible: Boolean = true) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.hide() {
    show(false)
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

// True when this view's vertical span lies strictly inside the drawing rect of [view].
fun View.isViewVisible(view: View): Boolean {
    val scrollBounds = Rect()
    view.getDrawingRect(scrollBounds)


    // Both comparisons are strict, so a view whose top or bottom edge touches the rect's edge
    // counts as not visible.
    return scrollBounds.top < this.y && scrollBounds.bottom > (this.y + height)
}

// Function form of the extension above: true when view lies inside the drawing rect of container.
@JvmName("isViewVisibleIn")
fun isViewVisible(container: View, view: View): Boolean = view.isViewVisible(container)
