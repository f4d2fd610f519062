/*
 * Stores a knowledge base article as a Realm object keyed by id, so it can appear in the same
 * endless lists as other IEndlessListItemItem rows. The secondary constructor flattens a network
 * ArticleData into these fields. equals and hashCode compare every stored field except isNew, so
 * two articles that differ only in that flag count as equal.
 */
package com.syvivan.app.data.db.model.knowledgeBase

import com.syvivan.app.data.db.model.leaderboard.IEndlessListItemItem
import com.syvivan.app.data.network.model.response.knowledgeBase.ArticleData

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Article : RealmObject, IEndlessListItemItem {

    @PrimaryKey
    override var id: String? = ""
    var type: String? = null
    var title: String? = null
    var imageUrl: String? = null
    var author: String? = null
    var date: String? = null
    var authorImageUrl: String? = null
    var isNew: Boolean = false

    constructor() {
    }

    /**
     * Reads the nested thumbnail and author data, and a missing thumbnail or author leaves the
     * matching fields null. A null url gives an empty id, so all such articles share one primary
     * key.
     */
    constructor(article: ArticleData) {
        this.id = article.url.orEmpty()
        this.type = article.category
        this.title = article.title
        this.imageUrl = article.thumbnail?.url
        this.author = article.author?.fullName
        this.authorImageUrl = article.author?.photoUrl
        this.date = article.date
        // A null flag in the response counts as not new.
        this.isNew = article.isNew ?: false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Article) return false

        if (id != other.id) {
            return false
        }

        if (title != other.title) {
            return false
        }

        if (imageUrl != other.imageUrl) {
            return false
        }

        if (type != other.type) {
            return false
        }

        if (author != other.author) {
            return false
        }

        if (date != other.date) {
            return false
        }

        if (authorImageUrl != other.authorImageUrl) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for a null id, which matches the null-safe
        // terms below.
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (authorImageUrl?.hashCode() ?: 0)
        return result
    }
}
