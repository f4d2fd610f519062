/*
 * Wraps a nested photo object whose "link" string may be absent, leaving it null.
 */
package com.syvivan.app.data.network.model.response.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Photo(@Expose
            @SerializedName("link")
            var link: String? = null)
