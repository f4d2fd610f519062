package com.syvivan.app.data.preferences

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Definition of all the preferences used in the application.
 *
 * To get the current value of any preference or to save a
 * new value, you should use this object.
 *
 * @property isFirstLaunch Whether is the first launch of the
 * application or not.
 * @property onboardingCompleted Whether the user has completed the
 * onboarding process or not.
 * @property notificationsRequested Whether the information dialog
 * about notifications has been shown previously or not.
 */
@Singleton
class Preferences @Inject constructor(context: Context) {

    /**
     * Each delegate stores its value under the property's own name. Renaming a property here moves
     * it to a new key, and the saved value then reads back as its default.
     */
    var isFirstLaunch: Boolean by SimplePreferences.asBoolean(context, default = true)

    var onboardingCompleted: Boolean by SimplePreferences.asBoolean(context, default = false)

    var notificationsRequested: Boolean by SimplePreferences.asBoolean(context, default = false)

    var emailNotifications: Boolean by SimplePreferences.asBoolean(context, default = false)

    var newArticles: Boolean by SimplePreferences.asBoolean(context, default = false)

    var sessionReminders: Boolean by SimplePreferences.asBoolean(context, default = false)

    var communityUpdates: Boolean by SimplePreferences.asBoolean(context, default = false)

    var weeklyUpdate: Boolean by SimplePreferences.asBoolean(context, default = false)

    var hideNameOnLeaderboard: Boolean by SimplePreferences.asBoolean(context, default = false)

    var appRateDelay: Int by SimplePreferences.asInt(context, default = 2)

    var userProgram: Int by SimplePreferences.asInt(context, default = DEFAULT_USER_PROGRAM)

    /**
     * Writes each value back to its declared default. Each assignment calls apply on its own.
     * notificationsRequested is left as it is.
     */
    fun clear() {
        hideNameOnLeaderboard = false
        isFirstLaunch = true
        onboardingCompleted = false
        emailNotifications = false
        newArticles = false
        sessionReminders = false
        communityUpdates = false
        weeklyUpdate = false
        // Must match the default declared for appRateDelay above.
        appRateDelay = 2
        userProgram = DEFAULT_USER_PROGRAM
    }

    companion object {
        /**
         * Shared by the userProgram declaration and clear(), so both reset to the same value.
         */
        const val DEFAULT_USER_PROGRAM = 1
    }
}
