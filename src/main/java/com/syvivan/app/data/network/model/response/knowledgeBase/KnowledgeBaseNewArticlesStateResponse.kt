/*
 * Wraps the single has_new_articles flag of the response in a nullable Boolean, read by Gson
 * through its @SerializedName key.
 */
package com.syvivan.app.data.network.model.response.knowledgeBase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Whether articles the user has not seen yet exist; a missing flag means no.
 */
class KnowledgeBaseNewArticlesStateResponse {
    @Expose
    @SerializedName("has_new_articles")
    var hasNewArticles: Boolean? = null
}
