/*
 * Describes the type of a session, with id, abbreviation, name and description keeping 0 or an
 * empty string when a key is missing.
 */
package com.syvivan.app.data.network.model.response.sessions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SessionTypeResponse {
    @Expose
    @SerializedName("id")
    var id: Int = 0

    /**
     * ESD, FYF, IWT, STR or rest.
     */
    @Expose
    @SerializedName("abbreviation")
    var abbreviation: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("description")
    var description: String = ""

    /**
     * Stays null when no media_id is sent.
     */
    @Expose
    @SerializedName("media_id")
    var mediaId: Int? = null
}
