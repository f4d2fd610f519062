/*
 * Wraps the list of plans found under the JSON key data, which is null if that key is absent.
 */
package com.syvivan.app.data.network.model.response.plans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlansResponse(
    @SerializedName("data")
    @Expose
    var data: List<PlansData>? = null
)
