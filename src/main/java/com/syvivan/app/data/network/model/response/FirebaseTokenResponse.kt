/*
 * Gson-parsed record pairing a token string with its id, auth session id and user id; each field
 * is nullable, so a missing key leaves null.
 */
package com.syvivan.app.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FirebaseTokenResponse(
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("auth_session_id")
    var authSessionId: Int? = null,
    @Expose
    @SerializedName("user_id")
    var userId: Int? = null,
    @Expose
    @SerializedName("token")
    var token: String? = null
)
