/*
 * Supplies argument-free navigation actions from the sign-up destination to the terms-of-use and
 * privacy-policy destinations, each wrapping an action id in ActionOnlyNavDirections.
 */
package com.syvivan.app.ui.fragment.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvivan.app.R

class SignUpFragmentDirections private constructor() {
  companion object {
    fun actionSignUpFragmentToTermsOfUseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_termsOfUseFragment)

    fun actionSignUpFragmentToPrivacyPolicyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_privacyPolicyFragment)
  }
}
