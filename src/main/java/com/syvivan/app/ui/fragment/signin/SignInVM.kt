/*
 * Holds the sign-in form and handles the screen's clicks. On sign-in, the form is turned into
 * credentials and passed to the auth interactor on a background thread, with the progress flag
 * raised on subscribe. Success calls getUser.
 */
package com.syvivan.app.ui.fragment.signin

import com.syvivan.app.App
import com.syvivan.app.R
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.domain.models.Credentials
import com.syvivan.app.ui.activity.splash.CheckSubscriptionVM
import com.syvivan.app.ui.listeners.BackClickListener
import com.syvivan.app.ui.model.SignInForm

class SignInVM : CheckSubscriptionVM(), BackClickListener {

    val signInForm = SignInForm()

    init {
        App.appComponent?.inject(this)
    }

    override fun onBackClicked() {
        navigateUp()
    }

    fun onSignInButtonClick() {
        // A null result from toCredentials makes no request.
        signInForm.toCredentials()?.let { signIn(it) } ?: Unit
    }

    fun onCantLoginButtonClick() {
        navController.navigate(R.id.action_signInFragment_to_recoveryLinkFragment)
    }

    private fun signIn(credentials : Credentials) {
        compositeDisposable.add(
            authInteractor.signIn(credentials)
                .subscribeOnBackgroundObserveOnMain()
                .doOnSubscribe { isProgressInProcess.value = true }
                .subscribe(
                    {
                        getUser()
                    },
                    {
                        // Only the error path clears the flag here. After success it stays set
                        // until the fragment clears it following a start-activity event.
                        isProgressInProcess.value = false
                        processThrowable(it)
                    })
        )
    }
}
