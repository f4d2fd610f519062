/*
 * Feeds ViewPager2 one ArticlesFragment per tab. addList swaps in a new tab list and refreshes the
 * pager.
 */
package com.syvivan.app.ui.fragment.knowledgeBase

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syvivan.app.data.db.model.knowledgeBase.ArticleTab
import com.syvivan.app.ui.fragment.knowledgeBase.viewPager.ArticlesFragment

class KnowledgeBaseAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var items: MutableList<ArticleTab?> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        // getOrNull gives null for a position past the list, so such a page is built without a
        // tab.
        return ArticlesFragment.newInstance(items.getOrNull(position))
    }

    fun addList(list: List<ArticleTab>) {
        // An empty list is ignored, so the earlier pages stay.
        if (list.isNotEmpty()) {
            items = list.toMutableList()
            // the first page is created without a tab
            items[0] = null
            notifyDataSetChanged()
        }
    }
}
