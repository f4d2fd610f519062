/*
 * Holds the sign-up form, converts it to credentials and submits them through authInteractor, then
 * asks the host to open SelectPlanActivity on success. Terms and privacy requests emit ACTION_VIEW
 * intents for web pages, and back goes up through navController, which the fragment must assign
 * before it is used.
 */
package com.syvivan.app.ui.fragment.signup

import android.content.Intent
import android.net.Uri
import com.syvivan.app.App
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.domain.models.Credentials
import com.syvivan.app.ui.activity.selectPlan.SelectPlanActivity
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.listeners.BackClickListener
import com.syvivan.app.ui.model.CreateAccountForm

class SignUpVM : BaseViewModel(), BackClickListener {

    val createAccountForm = CreateAccountForm()

    init {
        App.appComponent?.inject(this)
    }

    fun onCreateAccountButtonClick() {
        // When toCredentials yields null, no request is made.
        createAccountForm.toCredentials()?.let { credentials -> signUp(credentials) }
    }

    private fun signUp(credentials: Credentials) {
        // Keeping the subscription in compositeDisposable ties its disposal to the view model's
        // other subscriptions.
        compositeDisposable.add(
            authInteractor.signUp(credentials)
                .subscribeOnBackgroundObserveOnMain()
                .doOnSubscribe { isProgressInProcess.value = true }
                .subscribe({
                    onStartActivity.value = SelectPlanActivity::class.java
                }, { throwable ->
                    isProgressInProcess.value = false
                    processThrowable(throwable)
                })
        )
    }

    fun showTermsFragment() {
        // Despite the name, no fragment is shown; the page opens through an intent for an external
        // viewer.
        onStartIntent.value = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness-club.example/terms-and-conditions/"))
    }

    fun showPrivacyFragment() {
        onStartIntent.value = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness-club.example/privacy-policy/"))
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

}
