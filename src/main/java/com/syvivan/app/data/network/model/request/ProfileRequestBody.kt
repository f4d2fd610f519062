package com.syvivan.app.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Partial profile update for PUT /profile: only the fields that are set (non-null) are sent, and
 * the server leaves the others unchanged.
 */
class ProfileRequestBody(
    @Expose
    @SerializedName("first_name")
    var firstName: String? = null,
    @Expose
    @SerializedName("last_name")
    var lastName: String? = null,
    /**
     * Lower case; "" means unspecified.
     */
    @Expose
    @SerializedName("gender")
    var gender: String? = null,
    /**
     * yyyy-MM-dd; "" clears it.
     */
    @Expose
    @SerializedName("birthdate")
    var birthdate: String? = null,
    @Expose
    @SerializedName("email")
    var email: String? = null,
    @Expose
    @SerializedName("old_password")
    var oldPassword: String? = null,
    @Expose
    @SerializedName("password")
    var newPassword: String? = null,
    /**
     * Media id of an uploaded avatar.
     */
    @Expose
    @SerializedName("photo_id")
    var image: Int? = null
)
