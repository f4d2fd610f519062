/*
 * Extends the password form with first name, last name, email and a notifications flag, all held
 * as LiveData. A change to the email, first name or last name re-runs validate and pushes the
 * result into the inherited isValid mediator, next to the password source that the parent
 * registers. toCredentials turns the current values into Credentials, trimming the names and the
 * email but not the password.
 */
package com.syvivan.app.ui.model

import androidx.lifecycle.MutableLiveData
import com.syvivan.app.common.extension.safeLet
import com.syvivan.app.common.validator.EmailValidator
import com.syvivan.app.domain.models.Credentials

class CreateAccountForm : CreatePasswordForm() {

    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    var enableNotifications = MutableLiveData(false)

    init {
        isValid.addSource(email) { processValidation() }
        isValid.addSource(firstName) { processValidation() }
        isValid.addSource(lastName) { processValidation() }
    }

    private fun processValidation() {
        isValid.value = validate()
    }

    /**
     * Fails when the trimmed email is null or invalid, or when either name is null or empty. Names
     * are not trimmed, so "  " passes; only then does the password check decide.
     */
    override fun validate(): Boolean {
        email.value?.let { email ->
            if (EmailValidator.isNotValid(email.trim())) return false
            firstName.value?.let {
                if (it.isEmpty()) return false
                lastName.value?.let {
                    if (it.isEmpty()) return false
                    else return super.validate()
                }
            }
        }
        return false
    }

    fun toCredentials() = safeLet(
        firstName.value,
        lastName.value,
        email.value,
        password.value,
        enableNotifications.value,
    ) { firstName, lastName, email, password, enableNotifications ->
        Credentials(
            firstName.trim(),
            lastName.trim(),
            email.trim(),
            password,
            enableNotifications,
        )
    }
}
