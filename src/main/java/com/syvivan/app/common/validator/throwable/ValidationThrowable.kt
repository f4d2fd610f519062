/*
 * The common base for password failures, and the only type PasswordValidator.isValid catches.
 */
package com.syvivan.app.common.validator.throwable

abstract class ValidationThrowable(message: String) : Throwable(message)
