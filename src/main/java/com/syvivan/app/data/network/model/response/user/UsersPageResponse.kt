/*
 * Maps one page of a paged user list. The data field holds the UserResponse entries, and the other
 * keys give the current and last page numbers, the per-page size, the from/to bounds, the total
 * count, and URLs for the first, last, previous and next pages. Every property is nullable.
 * nextPageUrl and prevPageUrl are typed Any?, so whatever JSON value arrives there is kept without
 * a fixed type.
 */
package com.syvivan.app.data.network.model.response.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsersPageResponse(
    @Expose
    @SerializedName("current_page")
    var currentPage: Int? = null,
    @Expose
    @SerializedName("data")
    var data: List<UserResponse>? = null,
    @Expose
    @SerializedName("first_page_url")
    var firstPageUrl: String? = null,
    @Expose
    @SerializedName("from")
    var from: Int? = null,
    @Expose
    @SerializedName("last_page")
    var lastPage: Int? = null,
    @Expose
    @SerializedName("last_page_url")
    var lastPageUrl: String? = null,
    @Expose
    @SerializedName("next_page_url")
    var nextPageUrl: Any? = null,
    @Expose
    @SerializedName("path")
    var path: String? = null,
    @Expose
    @SerializedName("per_page")
    var perPage: Int? = null,
    @Expose
    @SerializedName("prev_page_url")
    var prevPageUrl: Any? = null,
    @Expose
    @SerializedName("to")
    var to: Int? = null,
    @Expose
    @SerializedName("total")
    var total: Int? = null
)
