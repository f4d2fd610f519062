package com.syvivan.app.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Sign-up data for POST /register. Every key is always present.
 */
class RegisterRequestBody(
    @Expose
    @SerializedName("first_name")
    var firstName: String = "",
    @Expose
    @SerializedName("last_name")
    var lastName: String = "",
    @Expose
    @SerializedName("email")
    var email: String = "",
    @Expose
    @SerializedName("password")
    var password: String = "",
    /**
     * The "enable notifications" choice made on the sign-up form.
     */
    @Expose
    @SerializedName("email_notifications")
    var emailNotifications: Boolean = false
)
