/*
 * Holds the four notification switch states, first from locally stored preferences and then from
 * the server's values. remotePrefs keeps the last fetched response as the baseline that
 * hasUnsavedChanges compares against. updatePreferences sends the switch values, writes back
 * either the server's answer or, on failure, remotePrefs, and then navigates up.
 */
package com.syvivan.app.ui.fragment.pushNotificationsSettings

import androidx.lifecycle.MutableLiveData
import com.syvivan.app.App
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.data.network.model.request.PreferencesRequestBody
import com.syvivan.app.data.network.model.response.PreferencesResponse
import com.syvivan.app.data.network.service.ProfileService
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.listeners.BackClickListener
import javax.inject.Inject

class PushNotificationsVM : BaseViewModel(), BackClickListener {

    @Inject lateinit var profileService: ProfileService

    var newArticleSwitch = MutableLiveData<Boolean>()
    var sessionRemindersSwitch = MutableLiveData<Boolean>()
    var communityUpdatesSwitch = MutableLiveData<Boolean>()
    var weeklyUpdateSwitch = MutableLiveData<Boolean>()

    /**
     * Until fetchPreferences succeeds this is a default instance. A successful update does not
     * replace it.
     */
    var remotePrefs = PreferencesResponse()

    var notificationsEvent = SingleLiveEvent<Void>()

    init {
        App.appComponent?.inject(this)

        // Local values are shown first, while the network fetch is still running.
        newArticleSwitch.value = preferences.newArticles
        sessionRemindersSwitch.value = preferences.sessionReminders
        communityUpdatesSwitch.value = preferences.communityUpdates
        weeklyUpdateSwitch.value = preferences.weeklyUpdate

        fetchPreferences()
    }

    fun fetchPreferences() {
        compositeDisposable.add(
            profileService.getPreferences()
                .doOnSubscribe { isProgressInProcess.value = true }
                .doFinally { isProgressInProcess.value = false }
                .subscribe({ prefs ->
                    updateLocalPreferences(prefs)
                    // Stored after the local update, so the baseline matches what the switches now
                    // show.
                    remotePrefs = prefs
                }, this::processThrowable))
    }

    fun updatePreferences() {
        compositeDisposable.add(
            profileService.updatePreferences(PreferencesRequestBody(
                newArticles = newArticleSwitch.value,
                sessionReminders = sessionRemindersSwitch.value,
                communityUpdates = communityUpdatesSwitch.value,
                weeklyUpdate = weeklyUpdateSwitch.value))
                .doOnSubscribe { isProgressInProcess.value = true }
                .subscribe({ prefs ->
                    updateLocalPreferences(prefs)
                    // The values the server returns, not the ones that were sent, become the
                    // switch and local state.
                    navigateUp()
                }, { throwable ->
                    updateLocalPreferences(remotePrefs)
                    processThrowable(throwable)
                    navigateUp()
                }))
    }

    fun updateLocalPreferences(prefs: PreferencesResponse) {
        // Null fields are skipped, so a partial response keeps the current values. The email and
        // leaderboard flags have no switch and only reach local storage.
        prefs.emailNotifications?.let {
            preferences.emailNotifications = it
        }
        prefs.newArticles?.let {
            preferences.newArticles = it
            newArticleSwitch.value = it
        }
        prefs.communityUpdates?.let {
            preferences.communityUpdates = it
            communityUpdatesSwitch.value = it
        }
        prefs.sessionReminders?.let {
            preferences.sessionReminders = it
            sessionRemindersSwitch.value = it
        }
        prefs.weeklyUpdate?.let {
            preferences.weeklyUpdate = it
            weeklyUpdateSwitch.value = it
        }
        prefs.hideNameOnLeaderboard?.let {
            preferences.hideNameOnLeaderboard = it
        }
    }

    fun hasUnsavedChanges(): Boolean {
        // These are nullable comparisons. For example, a switch set to true against a remote null
        // counts as a change.
        return newArticleSwitch.value != remotePrefs.newArticles
                || sessionRemindersSwitch.value != remotePrefs.sessionReminders
                || communityUpdatesSwitch.value != remotePrefs.communityUpdates
                || weeklyUpdateSwitch.value != remotePrefs.weeklyUpdate
    }

    override fun onBackClicked() {
        if (hasUnsavedChanges()) {
            // This event carries no payload; the fragment turns it into checkNotifications.
            notificationsEvent.call()
        } else {
            navigateUp()
        }
    }

}
