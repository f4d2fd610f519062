/*
 * Shows one tab of knowledge-base articles as a paged, refreshable list. newInstance stores the
 * tab's type string in the arguments, and onCreateView hands it to ArticlesVM. onCreateView also
 * wires the adapter, the endless-scroll listener and the progress observer. onViewCreated feeds
 * the view model's article list into the adapter and gives it the nav controller. It also maps
 * swipe-to-refresh to page 1, and item clicks are forwarded to viewModel.openArticle with the
 * item's url.
 */
package com.syvivan.app.ui.fragment.knowledgeBase.viewPager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvivan.app.R
import com.syvivan.app.common.recyclerView.EndlessRecyclerViewScrollListener
import com.syvivan.app.data.db.model.knowledgeBase.ArticleTab
import com.syvivan.app.databinding.FragmentAllArticlesBinding
import com.syvivan.app.ui.base.BaseFragment
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.fragment.knowledgeBase.KnowledgeBaseRecyclerViewAdapter
import com.syvivan.app.ui.fragment.knowledgeBase.OnClickListener

class ArticlesFragment: BaseFragment() {

	companion object {
		fun newInstance(articleType: ArticleTab?) = ArticlesFragment().apply {
			// A null tab stores a null type string, which setArticleType later receives as is.
			arguments = Bundle().apply { putString("articleType", articleType?.type) }
		}
	}

	lateinit var binding: FragmentAllArticlesBinding
	private val viewModel: ArticlesVM by viewModels()
	var mAdapter: KnowledgeBaseRecyclerViewAdapter? = null

	override fun baseViewModel(): BaseViewModel = viewModel

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
		binding.viewModel = viewModel

		// Runs before the scroll listener and refresh handler exist, so any load they trigger sees
		// this tab's type.
		viewModel.setArticleType(arguments?.getString("articleType"))

		addOnScrollListener()

		val onClickListener = object : OnClickListener {
			override fun onClick(url: String) {
				viewModel.openArticle(url)
			}
		}
		mAdapter = KnowledgeBaseRecyclerViewAdapter(onClickListener)
		binding.knowledgeBaseRecyclerView.adapter = mAdapter

		// A false value stops the swipe spinner and hides the adapter's progress row. A true value
		// only shows the row, leaving the spinner to SwipeRefreshLayout.
		viewModel.isProgressInProcess.observe(viewLifecycleOwner, { isProgressInProcess ->
			if (!isProgressInProcess) binding.swipeRefreshLayout.isRefreshing = false
			mAdapter?.showProgressBar(isProgressInProcess)
		})

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Each emission replaces the adapter's items with a new mutable copy of the list.
		viewModel.mArticles.observe(viewLifecycleOwner) { list -> mAdapter?.setItems(list.toMutableList()) }
		viewModel.navController = findNavController()
		binding.swipeRefreshLayout.setOnRefreshListener { viewModel.loadArticles(page = 1) }
	}

	private fun addOnScrollListener() {
		// The same layout manager drives the RecyclerView and the scroll listener, so the listener
		// measures positions of the list actually shown.
		val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		val scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
			override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
				// page comes from EndlessRecyclerViewScrollListener's own count, while refresh
				// separately requests page 1.
				viewModel.loadNextPage(page)
			}
		}
		binding.knowledgeBaseRecyclerView.addOnScrollListener(scrollListener)
		binding.knowledgeBaseRecyclerView.layoutManager = linearLayoutManager
	}

	override fun layoutRes() = R.layout.fragment_all_articles
}
