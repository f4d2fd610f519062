/*
 * Maps a reply whose fields are all optional: a "message", the "exception", "file" and "line"
 * keys, and a per-field ErrorsArray under "errors". Any key missing from the JSON leaves its
 * property null, so readers must null-check each one.
 */
package com.syvivan.app.data.network.model.response.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileResponse(@Expose
                      @SerializedName("message")
                      var message: String? = null,
                      @Expose
                      @SerializedName("exception")
                      var exception: String? = null,
                      @Expose
                      @SerializedName("file")
                      var file: String? = null,
                      @Expose
                      @SerializedName("line")
                      var line: Int? = null,
                      @Expose
                      @SerializedName("errors")
                      var errors: ErrorsArray? = null)
