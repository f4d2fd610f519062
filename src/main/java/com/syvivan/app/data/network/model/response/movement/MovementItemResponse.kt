/*
 * Describes one movement in a page of movements, keyed by a string id; every field is nullable and
 * stays null when Gson finds no matching key.
 */
package com.syvivan.app.data.network.model.response.movement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MovementItemResponse {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null

    /**
     * A video file or a YouTube link.
     */
    @Expose
    @SerializedName("video_url")
    var videoUrl: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null
}
