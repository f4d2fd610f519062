/*
 * Fetches knowledge-base content from the API and mirrors part of it into local storage. Article
 * pages and category tabs are written to their repositories before the result is emitted. Single
 * articles and the new-articles flag are returned without being stored. Each method maps status
 * 200 to a value and any other code to an Unknown error.
 */
package com.syvivan.app.data.network.service

import com.syvivan.app.R
import com.syvivan.app.common.extension.onErrorReturnNoConnectionError
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.throwable.Unknown
import com.syvivan.app.data.db.model.knowledgeBase.Article
import com.syvivan.app.data.db.model.knowledgeBase.ArticleTab
import com.syvivan.app.data.db.repository.ArticleTabRepository
import com.syvivan.app.data.db.repository.ArticlesRepository
import com.syvivan.app.data.network.Api
import com.syvivan.app.ui.base.ResourceGetter
import io.reactivex.Single
import javax.inject.Inject

class KnowledgeBaseService @Inject constructor(
    private val api: Api,
    private val articlesRepository: ArticlesRepository,
    private val articleTabRepository: ArticleTabRepository,
    private var resourceGetter: ResourceGetter
) : BaseService {

    fun getArticles(category: String?, page: Int?): Single<Page> {
        // A null page requests page 1, so a first load can pass null.
        return api.getKnowledgeBaseArticles(category, page ?: 1)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMap {
                when (it.code()) {
                    200 -> {
                        // A missing body or data list skips the write, but a Page is still
                        // emitted, with its fields then null.
                        it.body()?.let { response ->
                            response.data?.let { responseArticles ->
                                articlesRepository.createItems(
                                    responseArticles.map { item ->
                                        Article(
                                            item
                                        )
                                    }
                                )
                            }
                        }
                        // Page carries only the paging bounds: currentPage 2 and lastPage 7 give
                        // Page(2, 7). The articles themselves are saved through
                        // articlesRepository.
                        val articles = Page(
                            pageNumber = it.body()?.currentPage,
                            totalPages = it.body()?.lastPage
                        )
                        Single.just(articles)
                    }
                    else -> {
                        return@flatMap Single.error<Page>(Unknown())
                    }
                }
            }
    }

    fun getArticle(url: String): Single<String?> {
        // Unlike the other calls, this one does not apply onErrorReturnNoConnectionError, so
        // transport errors reach the caller without that mapping.
        return api.getKnowledgeBaseArticle(url)
            .subscribeOnBackgroundObserveOnMain()
            .flatMap {
                when (it.code()) {
                    200 -> {
                        // The whole response body is read into a String; a null body yields null.
                        Single.just(it.body()?.string())
                    }
                    else -> {
                        return@flatMap Single.error<String>(Unknown())
                    }
                }
            }
    }

    fun getTabs(): Single<List<String>> {
        return api.getKnowledgeBaseCategories()
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMap { it ->
                when (it.code()) {
                    200 -> {
                        // The locally named all-articles tab is stored before the server
                        // categories, so it is created first on every successful fetch.
                        articleTabRepository.createTab(
                            ArticleTab(
                                resourceGetter.getString(R.string.all_articles)
                            )
                        )
                        it.body()?.let { responseTabs ->
                            articleTabRepository.createTabs(responseTabs.map { item ->
                                ArticleTab(
                                    item
                                )
                            })
                        }
                        // The emitted list holds only the server categories, without the
                        // all-articles tab added above.
                        Single.just(it.body())
                    }
                    else -> {
                        return@flatMap Single.error<List<String>>(Unknown())
                    }
                }
            }
    }

    fun getNewArticlesState(): Single<Boolean> {
        return api.getKnowledgeBaseNewArticleState()
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMap { it ->
                when (it.code()) {
                    // A missing body or flag is read as no new articles.
                    200 -> Single.just(it.body()?.hasNewArticles ?: false)
                    else -> Single.error<Boolean>(Unknown())
                }
            }
    }
}
