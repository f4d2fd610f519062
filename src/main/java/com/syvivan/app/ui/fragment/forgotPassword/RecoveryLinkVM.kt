/*
 * Holds the email field and sends the recovery link request. A Rx chain runs the request off the
 * main thread, toggles the progress flag, and posts SUCCESS to sendLinkEvent when it completes.
 * Failures go to processThrowable. Navigation uses the navController the fragment assigns.
 */
package com.syvivan.app.ui.fragment.forgotPassword

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.syvivan.app.App
import com.syvivan.app.R
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.common.validator.EmailValidator
import com.syvivan.app.data.network.service.ForgotPasswordService
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.listeners.BackClickListener
import javax.inject.Inject

class RecoveryLinkVM: BaseViewModel(), BackClickListener {

    init {
        App.appComponent?.inject(this)
    }

    @Inject
    lateinit var forgotPasswordService: ForgotPasswordService
    var email: MutableLiveData<String> = MutableLiveData("")
    var sendLinkEvent: SingleLiveEvent<RecoveryLinkAlert> = SingleLiveEvent()

    /**
     * validate returns true for an invalid address, so isValid stores its negation and is
     * recomputed on every email change.
     */
    val isValid = MediatorLiveData<Boolean>().apply {
        addSource(email) { value = !validate() }
    }

    fun onSendRecoveryLinkButtonClick() {
        // If the email value is null, no request is made.
        email.value?.let { sendRecoveryLink(it) }
    }

    /**
     * The address is trimmed before checking, so surrounding spaces do not affect the result.
     */
    private fun validate(): Boolean = EmailValidator.isNotValid(email.value!!.trim())

    private fun sendRecoveryLink(mail: String) {
        // Progress is switched on at subscription. doFinally clears it after either completion or
        // error, and only completion posts SUCCESS. The disposable is added to
        // compositeDisposable.
        compositeDisposable.add(
            subscribeOnBackgroundObserveOnMain(forgotPasswordService.sendRestoreLink(mail))
                .doOnSubscribe { isProgressInProcess.value = true }
                .doOnComplete {
                    sendLinkEvent.value = RecoveryLinkAlert.SUCCESS
                }
                .doFinally { isProgressInProcess.value = false }
                .subscribe(
                    { },
                    { throwable -> processThrowable(throwable) }
                )
        )
    }

    fun navigateToLogIn() {
        // Goes by action id, the same id that RecoveryLinkFragmentDirections wraps.
        navController.navigate(R.id.action_recoveryLinkFragment_to_signInFragment)
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }
}
