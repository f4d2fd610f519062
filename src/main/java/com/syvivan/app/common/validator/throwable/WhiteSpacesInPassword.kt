/*
 * Thrown by tryToValidate when a long-enough password contains whitespace.
 */
package com.syvivan.app.common.validator.throwable

class WhiteSpacesInPassword : ValidationThrowable("Password should not contain white spaces")
