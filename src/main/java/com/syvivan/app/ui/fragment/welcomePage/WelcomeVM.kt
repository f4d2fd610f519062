/*
 * Handles the welcome-screen button clicks by navigating to sign-up or sign-in, using the
 * NavController that the fragment assigns in onViewCreated.
 */
package com.syvivan.app.ui.fragment.welcomePage

import com.syvivan.app.R
import com.syvivan.app.ui.base.BaseViewModel

class WelcomeVM : BaseViewModel() {

    fun onSignUpButtonClick() {
        navController.navigate(R.id.action_welcomeFragment_to_signUpFragment)

    }

    fun onSignInClick() {

        navController.navigate(R.id.action_welcomeFragment_to_signInFragment)
    }
}
