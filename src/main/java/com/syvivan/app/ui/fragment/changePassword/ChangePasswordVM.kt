/*
 * Backs the change-password screen by holding the current password and a new-password form that
 * the layout binds to. On the right-button click it validates the new password and sends both
 * passwords to ProfileService. A validation failure is reported as an integer code on errorEvent.
 * Success runs an Rx request that toggles isProgressInProcess and navigates up when it completes.
 * In both cases the typed fields are cleared.
 */
package com.syvivan.app.ui.fragment.changePassword

import androidx.lifecycle.MutableLiveData

import com.syvivan.app.App
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.common.validator.PasswordValidator
import com.syvivan.app.data.network.model.request.ProfileRequestBody
import com.syvivan.app.data.network.service.ProfileService
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.listeners.BackClickListener
import com.syvivan.app.ui.listeners.RightButtonClickListener
import com.syvivan.app.ui.model.CreatePasswordForm

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import javax.inject.Inject

class ChangePasswordVM : BaseViewModel(), BackClickListener, RightButtonClickListener {

    @Inject lateinit var profileService: ProfileService

    val currentPassword = MutableLiveData<String>()
    val newPasswordForm = CreatePasswordForm()
    val errorEvent = SingleLiveEvent<Int>()

    /**
     * profileService is injected only if App.appComponent is set, so otherwise the first request
     * throws for an uninitialized lateinit property.
     */
    init {
        App.appComponent?.inject(this)
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    override fun onRightButtonClicked() {
        // A new password that was never typed counts as invalid.
        if (PasswordValidator.isValid(newPasswordForm.password.value.orEmpty())) {
            changePasswordRequest(
                ProfileRequestBody(
                    newPassword = newPasswordForm.password.value,
                    oldPassword = currentPassword.value
                )
            )
            // Clearing the fields here does not change the request, because the body already holds
            // the string values.
            clearFields()
        } else {
            errorEvent.value = ChangePasswordFragment.VIEW_INVALID_NEW_PASSWORD
            clearFields()
        }
    }

    fun changePasswordRequest(profile: ProfileRequestBody) {
        compositeDisposable.
            add(profileService.updatePassword(profile)
                .subscribeOnBackgroundObserveOnMain()
                .doOnSubscribe { isProgressInProcess.value = true }
                .doOnComplete { navigateUp() }
                .doFinally { isProgressInProcess.value = false }
                .subscribe(Action {}, Consumer { processThrowable(it) })
            )
    }

    private fun clearFields() {
        currentPassword.value = ""
        newPasswordForm.password.value = ""
    }
}
