/*
 * Compares the item count between scroll callbacks to tell when a requested page has arrived. A
 * new page is asked for only when nothing is loading and the last visible position is near the
 * end. The page number, the last seen count and the loading flag are reset when the list shrinks.
 */
package com.syvivan.app.common.recyclerView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the list is scrolled to within visibleThreshold items of its end.
 * The first page (page 1 on the server) is loaded by the screen itself, so the first request made
 * here is for page 2. A list that shrinks (new filter, refresh) starts counting again.
 */
abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    private var visibleThreshold = VISIBLE_THRESHOLD
    private var currentPage = STARTING_PAGE_INDEX
    private var previousTotalItemCount = 0
    /**
     * Starts true, so nothing is requested until the first page's items appear.
     */
    private var loading = true

    init {
        if (layoutManager is GridLayoutManager) {
            // On a grid the threshold counts rows: 5 with 3 spans means 15 items.
            visibleThreshold *= layoutManager.spanCount
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (totalItemCount < previousTotalItemCount) {
            currentPage = STARTING_PAGE_INDEX
            previousTotalItemCount = totalItemCount
            // An emptied list waits for items again. A list that only shrank may ask for page 2
            // straight away.
            loading = totalItemCount == 0
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // With 20 items, a threshold of 5 and position 15 as the last visible one, 15 + 5 > 20 is
        // false. At position 16 it is true, and the next page is requested.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            val page = ++currentPage
            // Scroll callbacks may run inside the list's layout pass, where adapter changes (the
            // loading footer) are lost: the next page is asked for once that pass is over.
            view.post { onLoadMore(page, totalItemCount, view) }
            loading = true
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    companion object {
        private const val VISIBLE_THRESHOLD = 5
        private const val STARTING_PAGE_INDEX = 1
    }
}
