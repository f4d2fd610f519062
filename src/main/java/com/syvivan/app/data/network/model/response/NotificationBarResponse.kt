/*
 * Carries a notification bar payload from the JSON: a link, display text and a visibility flag
 * that stays null when the key is absent.
 */
package com.syvivan.app.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationBarResponse(
    @Expose
    @SerializedName("link")
    var link: String = "",
    @Expose
    @SerializedName("text")
    var text: String? = "",
    @Expose
    @SerializedName("is_visible")
    var isVisible: Boolean? = null
)
