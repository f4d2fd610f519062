/*
 * Gson model for the per-field error lists inside an error body.
 */
package com.syvivan.app.data.network.model.errors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorDataResponse {

    /**
     * Read from email, password or old_password, but always written back under email.
     */
    @SerializedName(value = "email", alternate = ["password", "old_password"])
    @Expose
    var errorData: List<ErrorDetails>?

    constructor(errorData: List<ErrorDetails>?) {
        this.errorData = errorData
    }
}
