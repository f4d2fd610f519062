/*
 * Carries an integer session id through navigation: toBundle writes it under key session_id and
 * fromBundle reads that same key back, so both strings must stay identical.
 */
package com.syvivan.app.ui.fragment.sessions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

data class SessionsFragmentArgs(
    val sessionId : Int
) : NavArgs {
    fun toBundle() : Bundle{
        return bundleOf("session_id" to sessionId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : SessionsFragmentArgs {
            bundle.classLoader = SessionsFragmentArgs::class.java.classLoader
            return SessionsFragmentArgs(
                sessionId = if(bundle.containsKey("session_id")) {
                    bundle.getInt("session_id")
                } else {
                    throw IllegalArgumentException("Required argument \"session_id\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
