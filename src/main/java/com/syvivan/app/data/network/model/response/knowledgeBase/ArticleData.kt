/*
 * Describes one article in a listing, with its thumbnail and author parsed into the nested
 * Thumbnail and Author objects; Gson leaves any field, or either nested object, null when its key
 * is absent.
 */
package com.syvivan.app.data.network.model.response.knowledgeBase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A knowledge-base article as listed; url identifies it and fetches its content.
 */
class ArticleData {
    @Expose
    @SerializedName("url")
    var url: String? = null

    @Expose
    @SerializedName("category")
    var category: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("thumbnail")
    var thumbnail: Thumbnail? = null

    @Expose
    @SerializedName("author")
    var author: Author? = null

    /**
     * yyyy-MM-dd; lists sort on it as text.
     */
    @Expose
    @SerializedName("date")
    var date: String? = null

    /**
     * Nullable, so a missing flag reads as null, not false.
     */
    @Expose
    @SerializedName("is_new")
    var isNew: Boolean? = null

    class Thumbnail {
        @Expose
        @SerializedName("url")
        var url: String? = null
    }

    /**
     * Author and Thumbnail are nested classes, so each is read from its own JSON object inside the
     * article.
     */
    class Author {
        @Expose
        @SerializedName("full_name")
        var fullName: String? = null

        @Expose
        @SerializedName("photo_url")
        var photoUrl: String? = null
    }
}
