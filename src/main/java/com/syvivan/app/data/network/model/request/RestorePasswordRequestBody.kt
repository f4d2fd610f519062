/*
 * Gson request body carrying a password and a token, both nullable and null by default.
 */
package com.syvivan.app.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RestorePasswordRequestBody(password: String? = null, token: String? = null) {

    @SerializedName("password")
    @Expose
    var password: String? = password
    @SerializedName("token")
    @Expose
    var token: String? = token

}
