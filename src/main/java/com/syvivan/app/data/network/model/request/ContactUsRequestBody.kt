/*
 * Gson request body carrying an enquiry and a message, both nullable and null by default.
 */
package com.syvivan.app.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactUsRequestBody(enquiry: String? = null, message: String? = null) {

    @SerializedName("enquiry")
    @Expose
    var enquiry: String? = enquiry
    @SerializedName("message")
    @Expose
    var message: String? = message

}
