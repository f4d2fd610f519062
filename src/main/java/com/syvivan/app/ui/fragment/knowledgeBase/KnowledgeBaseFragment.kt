/*
 * Hosts the knowledge base screen, a tab strip linked to a pager of article pages. Once the
 * activity exists, it gives the view model the nav controller. If a url argument came in, it
 * navigates to the content page, and then it builds the pager adapter. Each emission of mTabs then
 * fills the adapter, attaches tab titles, restores the last chosen tab and adds a selection
 * listener. The chosen tab id lives in the companion object, so it outlives any one instance of
 * the fragment.
 */
package com.syvivan.app.ui.fragment.knowledgeBase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syvivan.app.R
import com.syvivan.app.data.db.model.knowledgeBase.ArticleTab
import com.syvivan.app.databinding.FragmentKnowledgeBaseBinding
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel

class KnowledgeBaseFragment : BaseFragment() {
    lateinit var binding: FragmentKnowledgeBaseBinding
    private val viewModel: KnowledgeBaseVM by viewModels()
    private lateinit var viewPager: ViewPager2
    var mViewPagerAdapter: KnowledgeBaseAdapter? = null

    companion object {
        /**
         * -1 means no tab has been chosen yet. Being static, the value carries over to a newly
         * created fragment, which then reselects that tab.
         */
        var selectedTabId: Int = -1
    }

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.navController = findNavController()
        val url = arguments?.getString("url")
        // Clearing the arguments after reading them means the url redirect fires only once. When
        // the view is rebuilt later, for example on return from the content page, the url is gone
        // and no navigation happens.
        arguments?.clear()
        if (!url.isNullOrBlank()) {
            findNavController().navigate(
                KnowledgeBaseFragmentDirections.actionArticlesToKnowledgeBaseContentFragment(
                    url
                )
            )
        }
        // This needs the view to exist, since requireView throws otherwise. Until it runs, the
        // adapter field is null and prepareViewPager drops the list through its safe call.
        createViewPager()
    }

    override fun subscribeToViewModelObservables() {
        super.subscribeToViewModelObservables()
        viewModel.mTabs.observe(viewLifecycleOwner, Observer { articlesTabs ->
            if (!articlesTabs.isNullOrEmpty()) {
                // The progress flag is cleared only for a non-empty list, so an empty result
                // leaves it as it was.
                viewModel.isProgressInProcess.value = false
            }
            // The adapter is filled before the mediator attaches, so the tab strip is built from
            // the new page count.
            prepareViewPager(articlesTabs)
            prepareTabLayout(articlesTabs)
            // The stored id is looked up in the view model's current list. If no tab matches, the
            // pager stays where it is.
            viewModel.mTabs.value?.firstOrNull { it.id == selectedTabId }?.let {
                selectTab(articlesTabs,it)
            }
            configureTabSelectedListener()
        })
    }

    private fun selectTab(articlesTabs:List<ArticleTab>,selectedItem: ArticleTab) {
        val indexOfItem = articlesTabs.indexOf(selectedItem)
        // Passing false jumps straight to the page with no scroll animation.
        binding.knowledgeBasePager.setCurrentItem(indexOfItem, false)
        // The tab strip is selected too, so the strip and the pager show the same position.
        binding.knowledgeBaseTabLayout.getTabAt(indexOfItem)?.select()
    }

    private fun createViewPager() {
        mViewPagerAdapter = KnowledgeBaseAdapter(this)
        viewPager = requireView().findViewById(R.id.knowledge_base_pager)
        viewPager.adapter = mViewPagerAdapter
    }

    private fun prepareTabLayout(tabs: List<ArticleTab>) {
        if (tabs.isNotEmpty()) {
            val tabConfigurationStrategy =
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    val tabName = tabs.getOrNull(position)?.type ?: ""
                    // A position with no matching tab gets an empty title.
                    tab.text = tabName
                }

            // A new mediator is created and attached on every non-empty emission.
            TabLayoutMediator(
                binding.knowledgeBaseTabLayout,
                viewPager,
                tabConfigurationStrategy
            ).attach()
        }
    }

    private fun prepareViewPager(items: List<ArticleTab>) {
        mViewPagerAdapter?.addList(items)
    }

    private fun configureTabSelectedListener() {
        binding.knowledgeBaseTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // The tab position indexes the view model's list. The id of that entry is stored
                // as an Int, so a later emission or a new instance can restore the same tab.
                tab?.position?.let { viewModel.mTabs.value?.get(it)?.id?.toInt() }?.let {
                    selectedTabId = it
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { tab.position.let { viewModel.mTabs.value?.get(it)?.id?.toInt() } }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let { viewModel.mTabs.value?.get(it)?.id?.toInt() }?.let {
                    selectedTabId = it
                }
            }
        })
    }

    /**
     * onCreateView inflates the binding from this layout.
     */
    override fun layoutRes(): Int {
        return R.layout.fragment_knowledge_base
    }
}
