/*
 * Holds a password field and two values derived from it. isValid is recomputed on each password
 * change through the overridable validate, and passwordStrength comes from
 * PasswordValidator.strength.
 */
package com.syvivan.app.ui.model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.syvivan.app.common.validator.PasswordStrength
import com.syvivan.app.common.validator.PasswordValidator

open class CreatePasswordForm {

    val password = MutableLiveData<String>()
    val isValid = MediatorLiveData<Boolean>()
    val passwordStrength = MediatorLiveData<PasswordStrength>()

    init {
        isValid.addSource(password) { isValid.value = validate() }
        passwordStrength.addSource(password) { passwordStrength.value = PasswordValidator.strength(it) }
            }

    /**
     * A null password counts as invalid; otherwise the result is the negation of
     * PasswordValidator.isNotValid.
     */
    protected open fun validate(): Boolean {
        password.value?.let {
            return PasswordValidator.isNotValid(it).not()
        }
        return false
    }
}
