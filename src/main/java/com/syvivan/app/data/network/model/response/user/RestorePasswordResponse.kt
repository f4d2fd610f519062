/*
 * Maps a reply holding an optional "message" and an optional RestoreErrors under "errors"; every
 * property starts as null.
 */
package com.syvivan.app.data.network.model.response.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RestorePasswordResponse(
    @Expose
    @SerializedName("message")
    var message: String? = null,
    @Expose
    @SerializedName("")
    var description: String? = null,
    @Expose
    @SerializedName("errors")
    var errors: RestoreErrors? = null
)
