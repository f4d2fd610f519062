/*
 * Checks a string against Android's built-in email address pattern, requiring a full match.
 */
package com.syvivan.app.common.validator

import android.util.Patterns

object EmailValidator {

    fun isValid(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()
    fun isNotValid(email: String) = !isValid(email)
}
