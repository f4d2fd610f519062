/*
 * Holds the navigation action from the recovery-link screen to sign-in as a NavDirections value,
 * built only through the companion.
 */
package com.syvivan.app.ui.fragment.forgotPassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvivan.app.R

class RecoveryLinkFragmentDirections private constructor() {
    companion object {
        fun actionRecoveryLinkFragmentToSignInFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_recoveryLinkFragment_to_signInFragment)
    }
}
