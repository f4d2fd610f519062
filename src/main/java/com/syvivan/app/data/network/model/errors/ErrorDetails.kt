/*
 * Gson model for one entry of a field's error list, pairing a short message with a longer
 * description.
 */
package com.syvivan.app.data.network.model.errors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorDetails {

    @SerializedName("message")
    @Expose
    var message: String

    @SerializedName("description")
    @Expose
    var description: String

    constructor(message: String, description: String) {
        this.message = message
        this.description = description
    }
}
