/*
 * Starts routing as soon as the view model is created. A logged-in user has the profile fetched
 * and the subscription checked. Anyone else starts a fresh session.
 */
package com.syvivan.app.ui.activity.splash

import com.syvivan.app.App
import com.syvivan.app.ui.activity.login.AuthActivity
import com.syvivan.app.ui.activity.onBoarding.OnBoardingActivity
import com.syvivan.app.ui.activity.selectPlan.SelectPlanActivity

class SplashVM : CheckSubscriptionVM() {

    init {
        App.appComponent?.inject(this)
        if (authInteractor.isLoggedIn()) getUser() else startNewSession()
    }

    private fun startNewSession() {
        authInteractor.logout()
        onStartActivity.value =
            if (preferences.onboardingCompleted) AuthActivity::class.java
            else {
                // Set before leaving, so onboarding shows only on the first launch and later
                // launches go to AuthActivity.
                preferences.onboardingCompleted = true
                OnBoardingActivity::class.java
            }
    }

    /**
     * Uses onStartActivity because SplashActivity observes only that channel.
     */
    override fun onUserHasNoSubscription() {
        onStartActivity.value = SelectPlanActivity::class.java
    }
}
