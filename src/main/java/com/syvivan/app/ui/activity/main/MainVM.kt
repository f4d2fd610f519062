/*
 * Backs the main screen by loading the current user, the profile and the knowledge base as soon as
 * it is created. The user arrives through a change listener and is published in user. The profile
 * request drives isProgressInProcess, and tabs are fetched before one articles request per tab.
 */
package com.syvivan.app.ui.activity.main

import androidx.lifecycle.MutableLiveData
import com.syvivan.app.App
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.data.db.detach
import com.syvivan.app.data.db.model.User
import com.syvivan.app.data.db.repository.UserRepository
import com.syvivan.app.data.network.service.KnowledgeBaseService
import com.syvivan.app.data.network.service.ProfileService
import com.syvivan.app.ui.base.BaseViewModel
import javax.inject.Inject

class MainVM : BaseViewModel() {
    @Inject
    lateinit var knowledgeBaseService: KnowledgeBaseService
    @Inject
    lateinit var profileService: ProfileService
    @Inject
    lateinit var userRepository: UserRepository

    val user = MutableLiveData<User>()
    val needAppReview = SingleLiveEvent<Void>()
    /**
     * Written both by loadNewArticlesState and by changeBadgeVisibility, so whichever runs last
     * decides the value.
     */
    val articleBadgeVisibility = MutableLiveData<Boolean>()

    init {
        // Injection has to run before loadData, because loadData reads the three lateinit
        // services.
        App.appComponent?.inject(this)

        loadData()
    }

    fun loadData() {
        //Load user
        userRepository.getUserAsync()?.addChangeListener { asynInstance: User, changeSet ->
            if (asynInstance.isValid) {
                // The listener runs on each change of the stored user; only a still-valid instance
                // is passed through detach() before it is posted to observers.
                user.value = asynInstance.detach()
            }
        }
    
        //Load profile + knowledge
        compositeDisposable.add(
            profileService
                .getProfile()
                .subscribeOnBackgroundObserveOnMain()
                .doOnSubscribe { isProgressInProcess.value = true }
                .doFinally { isProgressInProcess.value = false }
                .subscribe({}, { getThrowable: Throwable -> processThrowable(getThrowable) }
                )
        )
    
        // Called right after the profile request is queued, not after it completes, so both loads
        // run at the same time.
        loadKnowledgeBaseTabs()
    }
    
    fun loadKnowledgeBaseTabs() {
        compositeDisposable.add(
            knowledgeBaseService
                .getTabs()
                .subscribeOnBackgroundObserveOnMain()
                .subscribe({ tabs: List<String> -> loadArticles(tabs) }, { getThrowable: Throwable -> processThrowable(getThrowable) }
                )
        )
    }
    
    /**
     * Starts one request per tab, each for page 1, as separate subscriptions, so one failing tab
     * does not cancel the others; an empty list starts none.
     */
    fun loadArticles(tabs: List<String>) {
        for (tab in tabs) {
            compositeDisposable.add(
                knowledgeBaseService
                    .getArticles(tab, 1)
                    .subscribeOnBackgroundObserveOnMain()
                    .subscribe({}, { getThrowable: Throwable -> processThrowable(getThrowable) }
                    )
            )
        }
    }
    
    fun loadNewArticlesState() {
        compositeDisposable.add(
            knowledgeBaseService
                .getNewArticlesState()
                .subscribe({ hasUnreadedArticles: Boolean ->
                    articleBadgeVisibility.value = hasUnreadedArticles
                }) { getThrowable: Throwable ->
                    processThrowable(
                        getThrowable
                    )
                }
        )
    }
    
    fun changeBadgeVisibility(isVisible: Boolean) {
        articleBadgeVisibility.value = isVisible
    }
}
