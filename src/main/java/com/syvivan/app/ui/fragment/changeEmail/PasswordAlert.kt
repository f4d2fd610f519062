/*
 * Outcomes of an email change, which ChangeEmailFragment shows as dialogs.
 */
package com.syvivan.app.ui.fragment.changeEmail

enum class PasswordAlert {
    ALREADY_TAKEN,
    INCORRECT_EMAIL_FORMAT,
    INCORRECT_PASSWORD,
    SUCCESS
}
