package com.syvivan.app.data.network.model.response.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The server-side session opened by a login; its id goes with the push token.
 */
class AuthSession(
    @Expose
    @SerializedName("id")
    var id: Int? = null
)
