/*
 * Routes a user after the profile loads. With no user, it goes to AuthActivity. An admin, or a
 * user whose subscription isn't marked "inactive", goes to MainActivity. Everyone else goes to
 * SelectPlanActivity.
 */
package com.syvivan.app.ui.activity.splash

import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.data.db.model.User
import com.syvivan.app.ui.activity.login.AuthActivity
import com.syvivan.app.ui.activity.main.MainActivity
import com.syvivan.app.ui.activity.selectPlan.SelectPlanActivity
import com.syvivan.app.ui.base.BaseViewModel

open class CheckSubscriptionVM : SubscriptionVM() {

    override fun onUserResponse(user: User?) {
        if (user != null) checkSubscription(user)
        else onStartActivity.value = AuthActivity::class.java
    }

    private fun getPlan(id: Int) {
        compositeDisposable.add(
            subscriptionService.loadPlan(id)
                .subscribeOnBackgroundObserveOnMain()
                .subscribe({}, this::processThrowable)
        )
    }

    /**
     * Clears the shared unAuthorized flag before opening MainActivity.
     */
    open fun onUserHasSubscription() {
        BaseViewModel.unAuthorized = false
        onStartActivity.value = MainActivity::class.java
    }

    /**
     * Posts through onStartActivityWithoutFinish, unlike the other outcomes.
     */
    open fun onUserHasNoSubscription() {
        onStartActivityWithoutFinish.value = SelectPlanActivity::class.java
    }

    fun checkSubscription(user: User) {
        // Admins skip every subscription check.
        if (user.isAdmin) onUserHasSubscription()
        else {
            val subscription = user.subscription
            if (subscription != null) {
                if (subscription.planId != null) {
                    // The plan request runs on its own, and the decision below doesn't wait for
                    // it. Its errors go to processThrowable.
                    getPlan(subscription.planId!!)
                }
                // Any status other than the exact string "inactive", null included, counts as
                // subscribed. For example, "active" leads to MainActivity and "inactive" leads to
                // SelectPlanActivity.
                if (subscription.status != "inactive") onUserHasSubscription()
                else onUserHasNoSubscription()
            } else onUserHasNoSubscription()
        }
    }
}
