/*
 * A validation failure whose message asks for at least one upper-case letter.
 */
package com.syvivan.app.common.validator.throwable

class UpperCaseIsMissing : ValidationThrowable("Password should contain at least 1 upper-case letter")
