/*
 * Converts the restore token between this typed holder and a Bundle under the "restore_token" key.
 * fromBundle uses the default "null" string when the key is absent. It throws
 * IllegalArgumentException when the key is present but holds null.
 */
package com.syvivan.app.ui.fragment.restorePassword

import android.os.Bundle
import androidx.navigation.NavArgs

/**
* Generated class from navigation used to access arguments
*/
data class RestorePasswordFragmentArgs(
        val restoreToken: String = "null"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("restore_token", this.restoreToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestorePasswordFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = RestorePasswordFragmentArgs::class.java.classLoader
            val __restoreToken : String?
            if (bundle.containsKey("restore_token")) {
                __restoreToken = bundle.getString("restore_token")
                if (__restoreToken == null) {
                    throw IllegalArgumentException("Argument \"restore_token\" is marked as non-null but was passed a null value.")
                }
            } else {
                __restoreToken = "null"
            }
            return RestorePasswordFragmentArgs(__restoreToken)
        }
    }
}
