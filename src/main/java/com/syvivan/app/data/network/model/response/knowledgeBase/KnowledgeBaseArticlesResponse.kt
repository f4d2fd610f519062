/*
 * Adds the article list under the data key to the inherited paging fields; a missing key leaves
 * data null, not empty.
 */
package com.syvivan.app.data.network.model.response.knowledgeBase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.syvivan.app.data.network.model.response.community.PageResponse

/**
 * A page of articles; the paging fields are inherited.
 */
class KnowledgeBaseArticlesResponse : PageResponse() {
    @Expose
    @SerializedName("data")
    var data: List<ArticleData>? = null
}
