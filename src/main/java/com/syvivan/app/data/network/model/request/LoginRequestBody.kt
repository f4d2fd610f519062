/*
 * Gson request body with an email and a password, both empty strings unless given.
 */
package com.syvivan.app.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginRequestBody(email: String = "", password: String = "") {

    @SerializedName("email")
    @Expose
    var email: String = email
    @SerializedName("password")
    @Expose
    var password: String = password

}
