/*
 * Holds the change-email form state and runs the update request. The layout edits profile.
 * onRightButtonClicked validates the email locally and only then calls updateEmail, which runs the
 * request on a background thread. Progress is reported through isProgressInProcess and the outcome
 * through alertEvent, while errors go to processThrowable.
 */
package com.syvivan.app.ui.fragment.changeEmail

import androidx.lifecycle.MutableLiveData
import com.syvivan.app.App
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.extension.safeLet
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.common.validator.EmailValidator
import com.syvivan.app.data.network.model.request.ProfileRequestBody
import com.syvivan.app.data.network.service.ProfileService
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.listeners.BackClickListener
import com.syvivan.app.ui.listeners.RightButtonClickListener
import javax.inject.Inject

class ChangeEmailVM : BaseViewModel(), BackClickListener, RightButtonClickListener {


    /**
     * Assigned by the injection in init and used only by updateEmail.
     */
    @Inject lateinit var profileService: ProfileService


    var profile = MutableLiveData(
            ProfileRequestBody()
    )


    var alertEvent = SingleLiveEvent<PasswordAlert>()


    init {
        // Injection runs during construction, so profileService is set before any button can
        // trigger a request.
        App.appComponent?.inject(this)
    }


    private fun updateEmail(updateProfile: ProfileRequestBody) {

        // Only completion raises SUCCESS. The empty onComplete consumer is there because the
        // outcome is handled by doOnComplete and processThrowable.
        compositeDisposable.add(

                profileService
                        .updateEmail(updateProfile)
                        .subscribeOnBackgroundObserveOnMain()

                        .doOnSubscribe {
                            isProgressInProcess.value = true
                        }
                        .doOnComplete {
                            alertEvent.value = PasswordAlert.SUCCESS
                        }
                        .doFinally {
                            // doFinally hides the progress state whether the request completes,
                            // fails or is disposed.
                            isProgressInProcess.value = false
                        }

                        .subscribe({}, ::processThrowable)
        )
    }


    override fun onBackClicked() {
        navigateUp()
    }


    override fun onRightButtonClicked() {
        with(profile.value) {

            // The lambda gets non-null values, so email.trim() needs no null check. The old
            // password is ignored inside, and the lambda only takes it as an argument.
            safeLet(
                    this?.oldPassword,
                    this?.email
            ) { _, email ->

                if (EmailValidator.isValid(email.trim())) {

                    // Sends the whole body, including oldPassword and the email as typed; the
                    // trimmed copy is used only for validation.
                    updateEmail(profile.value!!)

                } else alertEvent.value = PasswordAlert.INCORRECT_EMAIL_FORMAT
            }
        }
    }
}
