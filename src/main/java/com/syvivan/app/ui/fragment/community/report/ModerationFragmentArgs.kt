/*
 * Carries the one required navigation argument, the session id, to and from a Bundle under the
 * "session_id" key. ModerationVM reads the same key from its SavedStateHandle.
 */
package com.syvivan.app.ui.fragment.community.report

import android.os.Bundle

import androidx.navigation.NavArgs

data class ModerationFragmentArgs(
    val sessionId: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("session_id", this.sessionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModerationFragmentArgs {
            bundle.classLoader = ModerationFragmentArgs::class.java.classLoader
            val __sessionId : Int
            // The key check is needed because getInt returns 0 for a missing key, which could not
            // be told apart from a real session 0.
            if (bundle.containsKey("session_id")) {
                __sessionId = bundle.getInt("session_id")
            } else {
                throw IllegalArgumentException("Required argument \"session_id\" is missing and does not have an android:defaultValue")
            }
            return ModerationFragmentArgs(__sessionId)
        }
    }
}
