/*
 * Gson model for a whole error body: a top-level message plus the per-field error lists under the
 * errors key.
 */
package com.syvivan.app.data.network.model.errors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorResponse {

    @SerializedName("message")
    @Expose
    var message: String
    @SerializedName("errors")
    @Expose
    var errorData: ErrorDataResponse

    constructor(message: String, errorData: ErrorDataResponse) {
        this.message = message
        this.errorData = errorData
    }
}
