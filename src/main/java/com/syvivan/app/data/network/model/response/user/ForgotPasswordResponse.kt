/*
 * Maps a reply with a required "message", an optional "description" and an optional "errors"
 * object. Through Errors, the "email" list holds further ForgotPasswordResponse entries, so the
 * structure can nest to any depth.
 */
package com.syvivan.app.data.network.model.response.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPasswordResponse(
                             @Expose
                             @SerializedName("message")
                             var message: String,
                             @Expose
                             @SerializedName("description")
                             var description: String? = null,
                             @Expose
                             @SerializedName("errors")
                             var errorsArray: Errors? = null)
