/*
 * Adds the movement list, read from the data key, to the inherited paging fields; a missing key
 * leaves movements null.
 */
package com.syvivan.app.data.network.model.response.movement

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.syvivan.app.data.network.model.response.community.PageResponse

/**
 * A page of movements; the paging fields are inherited.
 */
class MovementsResponse : PageResponse() {
    @Expose
    @SerializedName("data")
    var movements: List<MovementItemResponse>? = null
}
