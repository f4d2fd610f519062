/*
 * Builds the navigation actions from the welcome screen to sign-up and sign-in. Each returns
 * argument-less NavDirections that wrap the matching action ID.
 */
package com.syvivan.app.ui.fragment.welcomePage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvivan.app.R

class WelcomeFragmentDirections private constructor() {
  companion object {
    fun actionWelcomeFragmentToSignUpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_signUpFragment)

    fun actionWelcomeFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_signInFragment)
  }
}
