/*
 * Maps an "errors" object whose "email" list holds ForgotPasswordResponse entries, which may in
 * turn nest another Errors.
 */
package com.syvivan.app.data.network.model.response.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Errors(@Expose
             @SerializedName("email")
             var email: ArrayList<ForgotPasswordResponse>)
