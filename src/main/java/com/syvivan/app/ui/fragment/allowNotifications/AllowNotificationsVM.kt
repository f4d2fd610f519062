/*
 * Handles the user's answer to the notification prompt. Allowing and declining follow the same
 * path with a single boolean. All five local notification flags are set to that value and the
 * prompt is marked as answered. Then the same value is sent to the server for all five fields.
 * Only a successful request raises the click event the fragment observes. A failure goes to
 * processThrowable instead, and the fragment receives no event.
 */
package com.syvivan.app.ui.fragment.allowNotifications

import android.content.Intent
import android.net.Uri

import com.syvivan.app.App
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.data.network.model.request.PreferencesRequestBody
import com.syvivan.app.data.network.service.ProfileService
import com.syvivan.app.ui.base.BaseViewModel

import javax.inject.Inject

class AllowNotificationsVM : BaseViewModel() {

    @Inject
    lateinit var profileService: ProfileService

    val onAllowNotificationsClicked: SingleLiveEvent<Void> = SingleLiveEvent()
    val onNotNowClicked: SingleLiveEvent<Void> = SingleLiveEvent()

    init {
        App.appComponent?.inject(this)
    }

    private fun updateLocalPrefs(pushEnabled: Boolean) {
        preferences.run {
            // Set for either answer, so declining also counts as having been asked.
            notificationsRequested = true
            communityUpdates = pushEnabled
            emailNotifications = pushEnabled
            newArticles = pushEnabled
            sessionReminders = pushEnabled
            weeklyUpdate = pushEnabled
        }
    }

    fun onAllowNotificationsClick() {
        updateLocalPrefs(true)
        // Local preferences are written before the request, so they keep the choice even if the
        // request fails.
        updatePreferences(true)
    }

    fun onNotNowClick() {
        updateLocalPrefs(false)
        updatePreferences(false)
    }

    fun onPrivacyClick() {
        // The intent is handed to the fragment through onStartIntent, which starts it to open the
        // privacy page.
        onStartIntent.value = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness-app.example/privacy-policy/"))
    }

    fun updatePreferences(pushEnabled: Boolean) {
        compositeDisposable.add(profileService.updatePreferences(
            PreferencesRequestBody(
                pushEnabled, pushEnabled, pushEnabled, pushEnabled, pushEnabled
            )
        ).doOnSubscribe { isProgressInProcess.value = true }
            .doFinally { isProgressInProcess.value = false }
            .subscribe({
                // doFinally has already cleared the progress flag, whether the request succeeded
                // or failed.
                if(pushEnabled) onAllowNotificationsClicked.call()
                else onNotNowClicked.call()
            }, {
                processThrowable(it)
            }))
    }
}
