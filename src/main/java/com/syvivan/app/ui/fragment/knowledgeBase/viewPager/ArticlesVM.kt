/*
 * Backs a paged article list: setArticleType picks the category, requests page zero from the
 * knowledge base service and later attaches the repository's stored articles for that category to
 * mArticles. Network replies only update page, which loadNextPage reads to bound further requests.
 * Each request toggles the progress flag, and on clearing, the last articles in mArticles lose
 * their new badge.
 */
package com.syvivan.app.ui.fragment.knowledgeBase.viewPager

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MediatorLiveData

import com.syvivan.app.App
import com.syvivan.app.R
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.data.db.model.knowledgeBase.Article
import com.syvivan.app.data.db.repository.ArticlesRepository
import com.syvivan.app.data.network.service.KnowledgeBaseService
import com.syvivan.app.data.network.service.Page
import com.syvivan.app.ui.base.BaseViewModel

import javax.inject.Inject

class ArticlesVM : BaseViewModel() {
    @Inject
    lateinit var knowledgeBaseService: KnowledgeBaseService

    @Inject
    lateinit var articlesRepository: ArticlesRepository

    var page: Page? = null
    var category: String? = null

    var mArticles: MediatorLiveData<List<Article>> = MediatorLiveData()

    init {
        App.appComponent?.inject(this)
    }

    fun setArticleType(type: String?) {
        // The localized all-articles label becomes a null category, which both the service call
        // and the repository query receive.
        category = when (type) {
            resourceGetter.getString(R.string.all_articles) -> null
            else -> type
        }

        loadArticles(0)

        // Start observing the stored articles after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
                getArticles()
        }, 250)
    }

    fun loadNextPage(nextPage: Int) {
        // Until a page reply arrives, the limit falls back to 3; with totalPages 5, page 6 is
        // skipped.
        if (nextPage <= (page?.totalPages ?: 3)) {
            loadArticles(nextPage)
        }
    }

    fun loadArticles(page: Int) {
        compositeDisposable.add(knowledgeBaseService.getArticles(category, page)
            .subscribeOnBackgroundObserveOnMain()
            .doFinally { isProgressInProcess.value = false }
            .doOnSubscribe{ isProgressInProcess.value = true }
            .subscribe ({
                this@ArticlesVM.page = it
            }, { processThrowable(it) }))
    }

    fun getArticles() {
        val source = articlesRepository.getArticles(category)

        // Each repository emission replaces the value of mArticles.
        mArticles.addSource(source, mArticles::setValue)
    }

    fun openArticle(url: String?) {
        val bundle = Bundle()
        bundle.putString("url", url)
        navController.navigate(R.id.action_articles_to_knowledgeBaseContentFragment, bundle)
    }

    private fun removeNewBadgeOnArticles(){
        mArticles.value?.let {
            articlesRepository.removeNewBadgeOnArticles(it)
        }
    }

    override fun onCleared() {
        // Uses the list mArticles held last and does nothing if it never got one.
        removeNewBadgeOnArticles()
        super.onCleared()
    }
}
