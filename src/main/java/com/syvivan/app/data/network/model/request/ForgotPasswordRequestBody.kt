/*
 * Gson request body carrying one email address, empty by default.
 */
package com.syvivan.app.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPasswordRequestBody(email: String = "") {

    @SerializedName("email")
    @Expose
    var email: String = email

}
