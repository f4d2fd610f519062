/*
 * Maps a per-field validation errors object, where each key names an input field and carries a
 * list of message strings. Every property is nullable and defaults to null, so a field missing
 * from the reply stays null. ProfileResponse and UserResponse both embed this type under "errors".
 */
package com.syvivan.app.data.network.model.response.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorsArray(@Expose
                  @SerializedName("email")
                  var email: List<String>? = null,
                  @Expose
                  @SerializedName("password")
                  var password: List<String>? = null,
                  @Expose
                  @SerializedName("first_name")
                  var firstName: List<String>? = null,
                  @Expose
                  @SerializedName("last_name")
                  var lastName: List<String>? = null,
                  @Expose
                  @SerializedName("gender")
                  var gender: List<String>? = null,
                  @Expose
                  @SerializedName("birthday")
                  var birthday: List<String>? = null)
