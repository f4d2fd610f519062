/*
 * Thrown by PasswordValidator.tryToValidate when the password is under the minimum length.
 */
package com.syvivan.app.common.validator.throwable

class PasswordIsToShort : ValidationThrowable("Password is too short")
