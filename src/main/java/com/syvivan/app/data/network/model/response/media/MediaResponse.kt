/*
 * Describes an uploaded image as Gson reads it and converts it to the stored Media type through
 * toMedia.
 */
package com.syvivan.app.data.network.model.response.media

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.syvivan.app.data.db.model.community.Media

/**
 * An uploaded image: link is its path relative to the storage base URL.
 */
class MediaResponse {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("link")
    var link: String? = null

    /**
     * Height and width stay null when the server omits them; toMedia checks only link, not these.
     */
    @Expose
    @SerializedName("height")
    var height: Int? = null

    @Expose
    @SerializedName("width")
    var width: Int? = null

    /**
     * The stored form of this image, or null when the server sent no link to show.
     */
    fun toMedia(): Media? = link?.let { Media(this) }
}
