/*
 * Each isNeedRate call counts the stored delay down and answers true once when it reaches zero. It
 * then stores -1 so later calls return false. A delay of 2 gives false, false, true, then false
 * forever.
 */
package com.syvivan.app.ui.fragment

import android.content.Context

import com.syvivan.app.App
import com.syvivan.app.data.preferences.Preferences

import javax.inject.Inject

class AppRater @Inject constructor(val context: Context) {
    @Inject
    lateinit var preferences: Preferences

    init {
        App.appComponent?.inject(this)
    }

    fun isNeedRate(): Boolean {
        if (preferences.appRateDelay > 0) preferences.appRateDelay--
        else if (preferences.appRateDelay == 0) {
            preferences.appRateDelay = -1
            return true
        }
        return false
    }

    companion object {
        const val APP_RATE_DELAY = 2
    }
}
