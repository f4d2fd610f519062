/*
 * Paging metadata that SessionComments and ModerationResponse subclass, each adding its own data
 * list. It gives the current and last page numbers, page size, total count, the item range from to
 * to, and the URLs of the first, last, next and previous pages.
 */
package com.syvivan.app.data.network.model.response.community

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class PageResponse {
    @Expose
    @SerializedName("current_page")
    var currentPage: Int? = null

    @Expose
    @SerializedName("first_page_url")
    var firstPageUrl: String? = null

    @Expose
    @SerializedName("from")
    var from: Int? = null

    @Expose
    @SerializedName("last_page")
    var lastPage: Int? = null

    @Expose
    @SerializedName("last_page_url")
    var lastPageUrl: String? = null

    @Expose
    @SerializedName("next_page_url")
    var nextPageUrl: String? = null

    @Expose
    @SerializedName("path")
    var path: String? = null

    @Expose
    @SerializedName("per_page")
    var perPage: Int? = null

    /**
     * Typed Any, so Gson stores whatever JSON type it finds and callers must cast before use.
     */
    @Expose
    @SerializedName("prev_page_url")
    var prevPageUrl: Any? = null

    @Expose
    @SerializedName("to")
    var to: Int? = null

    @Expose
    @SerializedName("total")
    var total: Int? = null
}
