/*
 * A validation failure whose message asks for at least one digit.
 */
package com.syvivan.app.common.validator.throwable

class DigitIsMissing : ValidationThrowable("Password should contain at least 1 digit")
