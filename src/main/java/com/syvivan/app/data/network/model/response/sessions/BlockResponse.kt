/*
 * Holds one block as Gson reads it; the no-argument constructor sets 0 and empty-string defaults,
 * so a missing key keeps them instead of null.
 */
package com.syvivan.app.data.network.model.response.sessions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One block (warm-up, main set, ...) of a session.
 */
class BlockResponse {
    @Expose
    @SerializedName("id")
    var id: Int = 0

    @Expose
    @SerializedName("number")
    var number: Int = 0

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("description")
    var description: String = ""
}
