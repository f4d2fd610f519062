/*
 * Exposes the single navigation action from the restore screen to sign-in; it carries no
 * arguments.
 */
package com.syvivan.app.ui.fragment.restorePassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvivan.app.R

/**
* Generated class from navigation used to access actions
*/
class RestorePasswordFragmentDirections private constructor() {
    companion object {
        fun actionRestorePasswordFragmentToSignInFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_restorePasswordFragment_to_signInFragment)
    }
}
