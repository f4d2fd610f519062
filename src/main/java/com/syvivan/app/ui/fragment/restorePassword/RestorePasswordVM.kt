/*
 * Sends a new password together with a restore token to the forgot-password service and reports
 * the outcome to the screen. The service is injected in init, the caller must assign restoreToken
 * before saving, and a save click reads the form's password and starts the request, whose progress
 * flag and one-shot success event the view observes.
 */
package com.syvivan.app.ui.fragment.restorePassword

import com.syvivan.app.App
import com.syvivan.app.R
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.data.network.service.ForgotPasswordService
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.listeners.BackClickListener
import com.syvivan.app.ui.model.CreatePasswordForm
import javax.inject.Inject

class RestorePasswordVM  : BaseViewModel(), BackClickListener {

    @Inject lateinit var forgotPasswordService: ForgotPasswordService

    /**
     * Must be assigned before restorePassword runs; reading it while unset throws.
     */
    lateinit var restoreToken: String
    var passwordForm = CreatePasswordForm()
    var isPasswordSend = SingleLiveEvent<Void>()

    init {
        App.appComponent?.inject(this)
    }

    fun onSavePasswordClick() {
        // A null password makes the click do nothing.
        passwordForm.password.value?.let {
            restorePassword(it)
        }
    }

    fun restorePassword(password: String) {
        compositeDisposable.add(
            forgotPasswordService
                .restorePassword(password, restoreToken)
                .subscribeOnBackgroundObserveOnMain()
                .doOnSubscribe {
                    isProgressInProcess.value = true
                }
                .doFinally {
                    isProgressInProcess.value = false
                }
                .subscribe(
                    {
                        isPasswordSend.call()
                    },
                    {
                        processThrowable(it)
                    }
                )
        )
    }

    fun navigateToLogIn() {
        navigateTo(R.id.action_restorePasswordFragment_to_signInFragment)
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }
}
