/*
 * Gson request body that pairs a token string with a user id and an auth session id, all optional.
 */
package com.syvivan.app.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FirebaseTokenRequestBody(userId: Int? = null, authSessionId: Int? = null, token: String? = null) {

    @SerializedName("user_id")
    @Expose
    var userId: Int? = userId
    @SerializedName("auth_session_id")
    @Expose
    var authSessionId: Int? = authSessionId
    @SerializedName("token")
    @Expose
    var token: String? = token

}
