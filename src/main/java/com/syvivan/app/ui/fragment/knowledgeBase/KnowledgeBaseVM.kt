/*
 * Holds the knowledge base tabs for the screen: tabs from the repository are mirrored into mTabs,
 * while a network request is fired that toggles the progress flag. Its success result is not used
 * here, and failures go through processThrowable.
 */
package com.syvivan.app.ui.fragment.knowledgeBase

import androidx.lifecycle.MediatorLiveData
import com.syvivan.app.App
import com.syvivan.app.common.extension.onErrorReturnNoConnectionError
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.data.db.model.knowledgeBase.ArticleTab
import com.syvivan.app.data.db.repository.ArticleTabRepository
import com.syvivan.app.data.network.service.KnowledgeBaseService
import com.syvivan.app.ui.base.BaseViewModel
import javax.inject.Inject

class KnowledgeBaseVM : BaseViewModel() {
  @Inject lateinit var knowledgeBaseService: KnowledgeBaseService
  @Inject lateinit var articleTabRepository: ArticleTabRepository

  var mTabs = MediatorLiveData<List<ArticleTab>>()

  init {
    // Injection must run before getTabs and loadTabs, since both read the lateinit fields.
    App.appComponent?.inject(this)

    getTabs()
    loadTabs()
  }

  fun getTabs() {
    val tabs = articleTabRepository.getTabs()
    mTabs.addSource(tabs) { mTabs.value = it }
  }

  fun loadTabs() {
    // The subscription is kept in compositeDisposable, and the progress flag is set on subscribe
    // and cleared on finish, whether the request succeeds or fails.
    compositeDisposable.add(knowledgeBaseService.getTabs().onErrorReturnNoConnectionError()
        .subscribeOnBackgroundObserveOnMain()
        .doOnSubscribe { isProgressInProcess.value = true }
        .doFinally { isProgressInProcess.value = false }
        .subscribe({}, { it -> processThrowable(it) }))
  }
}
