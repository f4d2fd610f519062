/*
 * Moves the screen's single required integer argument in and out of a Bundle under the key
 * "SESSION_INFO_ID". toBundle and fromBundle reverse each other.
 */
package com.syvivan.app.ui.fragment.sessions.info

import android.os.Bundle
import androidx.navigation.NavArgs

data class SessionInfoFragmentArgs(val SESSIONINFOID: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SessionInfoFragmentArgs {
            bundle.classLoader = SessionInfoFragmentArgs::class.java.classLoader
            // There is no default value, so a bundle without the key fails immediately rather than
            // yielding zero.
            return SessionInfoFragmentArgs(if (bundle.containsKey("SESSION_INFO_ID")) bundle.getInt("SESSION_INFO_ID") else throw java.lang.IllegalArgumentException("Required argument \"SESSION_INFO_ID\" is missing and does not have an android:defaultValue"))
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("SESSION_INFO_ID", this.SESSIONINFOID)
        return result
    }
}
