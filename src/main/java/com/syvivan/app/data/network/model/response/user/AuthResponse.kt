/*
 * Holds a parsed authentication reply: the "token" string, the UserResponse under "user", and the
 * AuthSession object under "auth_session".
 */
package com.syvivan.app.data.network.model.response.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthResponse(
    @Expose
    @SerializedName("token")
    var token: String,
    @Expose
    @SerializedName("user")
    var userResponse: UserResponse,
    @Expose
    @SerializedName("auth_session")
    var authSession: AuthSession
)
