/*
 * Holds the injected profile and subscription services and two requests built on them: fetching
 * the profile and acknowledging a purchase. Both show progress while running, add their
 * subscriptions to compositeDisposable and deliver results on the main thread. Profile results go
 * to the open onUserResponse hook, which subclasses override to route the user.
 */
package com.syvivan.app.ui.activity.splash

import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.data.db.model.User
import com.syvivan.app.data.network.model.request.AcknowledgeSubscriptionBody
import com.syvivan.app.data.network.service.ProfileService
import com.syvivan.app.data.network.service.SubscriptionService
import com.syvivan.app.ui.activity.login.AuthActivity
import com.syvivan.app.ui.activity.main.MainActivity
import com.syvivan.app.ui.base.BaseViewModel
import javax.inject.Inject

open class SubscriptionVM : BaseViewModel() {

    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var subscriptionService: SubscriptionService

    fun getUser() {
        compositeDisposable.add(
            profileService.getProfile()
                .subscribeOnBackgroundObserveOnMain()
                .doOnSubscribe {
                    isProgressInProcess.value = true
                }
                .subscribe(
                    { onUserResponse(it) },
                    { onStartActivity.value = AuthActivity::class.java }
                )
        )
    }

    /**
     * The base version only hides progress. Overrides decide what to do with the user.
     */
    open fun onUserResponse(user: User?) {
        isProgressInProcess.value = false
    }

    fun acknowledgeSubscription(
        token: String,
        sku: String
    ) {
        compositeDisposable.add(
            subscriptionService
                .acknowledgeSubscription(
                    AcknowledgeSubscriptionBody(
                        token,
                        sku
                    )
                )
                .subscribeOnBackgroundObserveOnMain()
                .doOnSubscribe {
                    isProgressInProcess.value = true
                }
                .subscribe(
                    {
                        // A confirmed purchase clears the shared unAuthorized flag and opens
                        // MainActivity.
                        BaseViewModel.unAuthorized = false
                        onStartActivity.value = MainActivity::class.java
                    }, {
                        // On failure, progress is hidden and the error goes to processThrowable,
                        // with no navigation.
                        isProgressInProcess.value = false
                        this.processThrowable(it)
                    }
                )
        )
    }
}
