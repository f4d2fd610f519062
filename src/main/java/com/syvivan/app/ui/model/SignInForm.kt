/*
 * Holds the sign-in email next to the inherited password, recomputes isValid whenever the email
 * changes, and turns both into Credentials.
 */
package com.syvivan.app.ui.model

import androidx.lifecycle.MutableLiveData

import com.syvivan.app.common.extension.safeLet
import com.syvivan.app.common.validator.EmailValidator
import com.syvivan.app.domain.models.Credentials

class SignInForm : CreatePasswordForm() {

    val email = MutableLiveData<String>()

    init {
        isValid.addSource(email) {
            processValidation()
        }
    }

    private fun processValidation() {
        isValid.value = validate()
    }

    override fun validate(): Boolean {
        // Valid only when the trimmed email passes EmailValidator and the password is not blank; a
        // null email or password gives false.
        return email.value?.let { !EmailValidator.isNotValid(it.trim()) } == true
                && password.value?.isNotBlank() == true
    }

    fun toCredentials(): Credentials? {
        return safeLet(email.value, password.value) { email, password ->
            Credentials(email.trim(), password)
        }
    }
}
