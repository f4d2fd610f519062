/*
 * Shows a flat list of community comments in a RecyclerView, using one layout for top-level
 * comments (null parentId) and another for replies. setItems swaps in a new list, animating the
 * change, and then rebuilds visibilityThreadMap, the runs of replies under a top-level comment
 * that can be collapsed. Binding hands each row the run covering its position, and tapping a row's
 * collapser flips that run's visibility and rebinds rows. Threads hold list positions, so they
 * must be rebuilt whenever mItems changes.
 */
package com.syvivan.app.ui.fragment.community

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvivan.app.R
import com.syvivan.app.data.db.model.community.CommunityComment
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Adaptador diseñado para tratar a los [CommunityComment.isVisible]
 */
class CommunityAdapter(
    val onLikeButtonClick: OnLikeButtonClick,
    val onSwipeItemListener: OnSwipeItemListener,
    val user : String
) :
    RecyclerView.Adapter<CommentViewHolder>() {

    /**
     * View types from getItemViewType, chosen only by whether parentId is set.
     */
    companion object {
        const val COMMENT = 1
        const val SUB_COMMENT = 2
    }

    /**
     * Null until the first non-empty list arrives; an empty first list leaves it null.
     */
    var mItems: List<CommunityComment>? = null
    /**
     * Rebuilt from scratch by calculateThreads on every setItems call.
     */
    var visibilityThreadMap = mutableListOf<CommunityThread>()

    fun setItems(items: List<CommunityComment>) {

        if (mItems == null) {
            if (items.isNotEmpty()) {
                mItems = items
                notifyItemRangeInserted(0, items.size)
            }
        } else {

            if (items.isEmpty()) {
                mItems = items
                notifyDataSetChanged()
            } else {
                // The diff runs before mItems is replaced because its callback reads mItems as the
                // old list.
                val diffResult = diffResult(items)
                mItems = items
                diffResult.dispatchUpdatesTo(this)
            }
        }
        // Runs after mItems is replaced so thread positions index the new list.
        calculateThreads()
    }

    /**
     * Agrupa en hilos los subcomentarios que siguen a cada comentario principal
     * cuando son más de dos
     */
    private fun calculateThreads() {
        // Cleared first, so find below matches only a run added earlier in this same pass.
        visibilityThreadMap.clear()
        mItems?.let {
            val parentComments = it.filter { community -> community.parentId == null }

            if (parentComments.size > 1) {
                for (i in 1 until parentComments.size) {
                    val (first, second) = Pair(
                        it.indexOf(parentComments[i - 1]),
                        it.indexOf(parentComments[i])
                    )
                    // Count of replies between two parents, e.g. parents at 0 and 4 give 3, so a
                    // thread spans 1..3; two replies give 2 and no thread.
                    val onEdge = (second - first) - 1
                    if (onEdge > 2) {
                        val thread = CommunityThread(first)
                        visibilityThreadMap.find { thread.parentId == it.parentId }?.let {
                            it.begin = first + 1
                            it.end = second - 1
                        } ?: visibilityThreadMap.add(thread.apply {
                            begin = first + 1
                            end = second - 1
                        })
                    }
                }
            }
            parentComments.lastOrNull()?.let { last ->
                val (pos, lastIndex) = Pair(it.indexOf(last), it.lastIndex)
                // Here the value is one less than the trailing reply count, e.g. last parent at 1
                // in a six-item list gives 5 - 1 - 1 = 3 and a new thread spanning 2..5.
                val onEdge = (lastIndex - pos) - 1
                if (onEdge > 2) {
                    val thread = CommunityThread(pos)
                    visibilityThreadMap.find { thread.parentId == it.parentId }?.let {
                        it.begin = pos + 1
                        it.end = lastIndex - 1
                    } ?: visibilityThreadMap.add(thread.apply {
                        begin = pos + 1
                        end = lastIndex
                    })
                }
            }
        }
    }

    /**
     * Rows match by id, and contents by equality of the whole CommunityComment.
     */
    private fun diffResult(items: List<CommunityComment>) =
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize() = mItems?.size ?: 0

            override fun getNewListSize() = items.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return mItems?.get(oldItemPosition)?.id == items[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int ) =
                items[newItemPosition] == mItems?.get(oldItemPosition)
        })

    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions still throw; only a null list falls back to COMMENT.
        val comment = mItems?.get(position) ?: return COMMENT
        return if (comment.parentId != null) SUB_COMMENT
        else COMMENT
    }

    /**
     * Any view type other than COMMENT gets the reply layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        if (viewType != COMMENT) CommentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.community_post_reply,
                parent,
                false
            ),
            onLikeButtonClick,
            onSwipeItemListener,
            user
        )
        else CommentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.community_post,
                parent,
                false
            ),
            onLikeButtonClick,
            onSwipeItemListener,
            user
        )

    /**
     * Marca como visto el comentario en [position] si está visible
     */
    fun markAsViewed(position: Int) {
        // getOrNull ignores out-of-range positions; the item is changed in place with no notify
        // call.
        mItems?.getOrNull(position)?.let {
            if (it.isVisible) {
                it.isViewed = true
            }
        }
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val comment = mItems?.get(position) ?: return

        // Null when the row is in no thread.
        val collapsed = visibilityThreadMap.find { it.contains(position) }
        holder.bind(comment, position, collapsed)

        holder.collapser?.onClick {
            // Reads the position at click time, since the bound position may have shifted after
            // later updates.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) {
                onCollapserClick(current)
            }
        }
    }

    /**
     * Cambia la visibilidad del hilo que contiene [position] y refresca los elementos
     * anteriores mientras sigan siendo subcomentarios
     */
    fun onCollapserClick(position: Int) {
        val list = mItems ?: return
        visibilityThreadMap.find { it.contains(position) }?.let {
            it.visible = !it.visible
        }
        // Notifies position, then each earlier row whose own previous row is a reply; getOrNull
        // stops the loop at the top of the list.
        var pos = position
        do {
            notifyItemChanged(pos)
            pos -= 1
        } while (list.getOrNull(pos - 1)?.parentId != null)
    }

    override fun getItemCount() = mItems?.size ?: 0
}
