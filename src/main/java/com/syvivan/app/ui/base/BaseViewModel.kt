/*
 * Holds what screen view models share: injected preferences, strings and auth logic, event streams
 * that BaseFragment observes, and an Rx disposable container emptied when the view model is
 * cleared. Subclasses pass failures to processThrowable. It maps each known throwable type to a
 * toast, an alert or an activity switch, and maps unauthorized errors to a single logout.
 * navController must be assigned before navigateTo or navigateUp are called.
 */
package com.syvivan.app.ui.base

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.syvivan.app.App
import com.syvivan.app.R
import com.syvivan.app.common.extension.safeLet
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.common.throwable.IncorectData
import com.syvivan.app.data.network.throwable.AuthThrowable
import com.syvivan.app.data.network.throwable.MessageThrowable
import com.syvivan.app.data.network.throwable.NoAccessRights
import com.syvivan.app.data.network.throwable.NoConnection
import com.syvivan.app.data.network.throwable.ServerError
import com.syvivan.app.data.network.throwable.SubscriptionEnded
import com.syvivan.app.data.network.throwable.UnAuthorized
import com.syvivan.app.data.preferences.Preferences
import com.syvivan.app.domain.interactors.AuthInteractor
import com.syvivan.app.ui.activity.login.AuthActivity
import com.syvivan.app.ui.activity.main.MainActivity
import com.syvivan.app.ui.activity.selectPlan.SelectPlanActivity
import com.syvivan.app.ui.model.AlertObject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseViewModel: ViewModel() {

    companion object {
        /**
         * One flag is shared by every view model in the process. While it is true, logout does
         * nothing, so several unauthorized failures arriving together cause one logout.
         */
        var unAuthorized = false
    }

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var resourceGetter: ResourceGetter

    @Inject
    lateinit var authInteractor: AuthInteractor

    lateinit var navController: NavController

    init {
        // Fields are injected during construction; if appComponent is null the lateinit fields
        // stay unset and reading them throws.
        App.appComponent?.inject(this)
    }

    val onStartActivity = SingleLiveEvent<Class<out Activity>>()
    val onStartActivityWithoutFinish = SingleLiveEvent<Class<out Activity>>()
    val isProgressInProcess = MutableLiveData(false)
    val onToastNeeded = SingleLiveEvent<String>()
    val onAlertDialogNeeded = SingleLiveEvent<AlertObject>()
    val onShowDialogFragment = SingleLiveEvent<DialogFragment>()
    val onStartIntent = SingleLiveEvent<Intent>()

    protected val compositeDisposable = CompositeDisposable()

    private fun clearPreferences() {
        preferences.clear()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription that subclasses added, so pending Rx work stops delivering
        // results to a view model that is gone.
        compositeDisposable.clear()
    }

    // error handler
    fun processThrowable(throwable: Throwable) {
        // Branches are tried top to bottom and the first matching type wins; a throwable that
        // matches none of them is ignored.
        when {
            throwable is UnAuthorized -> {
                logout()
            }

            throwable is NoConnection -> {
                onToastNeeded.value = throwable.message
            }

            throwable is MessageThrowable -> {
                // The alert uses the two string resources when safeLet yields a result. If it
                // yields null, the alert falls back to the throwable's own title and message.
                val errorAlertObject =
                    safeLet(throwable.titleResId, throwable.messageResId) { titleResId, messageResId ->
                        AlertObject(
                            title = resourceGetter.getString(titleResId),
                            message = resourceGetter.getString(messageResId)
                        )
                    }
                onAlertDialogNeeded.value = errorAlertObject
                    ?: (AlertObject(
                        title = throwable.title,
                        message = throwable.message
                    ))
            }

            throwable is AuthThrowable -> {
                onAlertDialogNeeded.value = AlertObject(
                    message = throwable.message
                )
            }

            throwable is IncorectData -> {
                onAlertDialogNeeded.value = AlertObject(message = resourceGetter.getString(R.string.incorrect_data))
            }

            throwable is ServerError -> {
                onAlertDialogNeeded.value = AlertObject(title = resourceGetter.getString(R.string.something_went_wrong),
                    message = resourceGetter.getString(R.string.server_error))
            }

            throwable is SubscriptionEnded -> {
                onStartActivity.value = SelectPlanActivity::class.java
            }

            throwable is NoAccessRights -> {
                onStartActivity.value = MainActivity::class.java
            }
        }
    }

    fun logout(){
        if (!unAuthorized) {
            unAuthorized = true
            // Clears auth state and stored preferences, then sends the login activity to
            // observers; BaseFragment starts it and finishes the current activity.
            authInteractor.logout()
            clearPreferences()
            onStartActivity.value = AuthActivity::class.java
        }
    }

    fun navigateTo(actionId: Int){
        // Throws if navController has not been assigned yet.
        navController.navigate(actionId)
    }

    fun navigateUp(){
        navController.navigateUp()
    }

}
