/*
 * Builds the navigation action from sign-in to the recovery-link screen, called through the
 * companion because the constructor is private.
 */
package com.syvivan.app.ui.fragment.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvivan.app.R

class SignInFragmentDirections private constructor() {
  companion object {
    fun actionSignInFragmentToRecoveryLinkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_recoveryLinkFragment)
  }
}
