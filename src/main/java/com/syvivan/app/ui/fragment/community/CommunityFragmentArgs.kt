/*
 * Holds the required sessionId argument and moves it to and from a Bundle under the same
 * "session_id" key, so toBundle output can be read back by fromBundle. fromBundle throws
 * IllegalArgumentException when the key is absent, since there is no default.
 */
package com.syvivan.app.ui.fragment.community

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommunityFragmentArgs(
    val sessionId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("session_id", this.sessionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommunityFragmentArgs {
            bundle.classLoader = CommunityFragmentArgs::class.java.classLoader
            val __sessionId : Int
            if (bundle.containsKey("session_id")) {
                __sessionId = bundle.getInt("session_id")
            } else {
                throw IllegalArgumentException("Required argument \"session_id\" is missing and does not have an android:defaultValue")
            }
            return CommunityFragmentArgs(__sessionId)
        }
    }
}
