/*
 * Thrown by tryToValidate when the password's strength is week or lower.
 */
package com.syvivan.app.common.validator.throwable

class PasswordIsTooWeek : ValidationThrowable("Password is too week")
