/*
 * Carries the user's input and turns it into the body of a sign-in or sign-up request.
 */
package com.syvivan.app.domain.models

import com.syvivan.app.data.network.model.request.LoginRequestBody
import com.syvivan.app.data.network.model.request.RegisterRequestBody

/**
 * What the user typed to sign in (email, password) or to sign up (also names and the
 * notifications choice).
 */
class Credentials(
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val password: String,
    val enableNotifications: Boolean = false
) {

    /**
     * This is the sign-in form, with no names and notifications left off.
     */
    constructor(email: String, password: String) : this(null, null, email, password)

    fun toLoginRequestBody() = LoginRequestBody(email, password)

    /**
     * Missing names are sent as empty strings. Credentials made with the two-argument constructor
     * yield firstName "", lastName "" and enableNotifications false.
     */
    fun toRegisterRequestBody() = RegisterRequestBody(
        firstName.orEmpty(),
        lastName.orEmpty(),
        email,
        password,
        enableNotifications
    )
}
