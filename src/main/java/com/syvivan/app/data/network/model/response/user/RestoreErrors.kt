/*
 * Collects per-field message lists for "password" and "token"; each one stays null when its key is
 * absent.
 */
package com.syvivan.app.data.network.model.response.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RestoreErrors {
    @SerializedName("password")
    @Expose
    var password: List<String>? = null

    @SerializedName("token")
    @Expose
    var token: List<String>? = null
}
