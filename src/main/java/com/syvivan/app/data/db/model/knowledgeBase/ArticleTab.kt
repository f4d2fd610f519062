/*
 * Stores one article tab name in Realm, keyed by the String hash of that name. equals and hashCode
 * use both id and type.
 */
package com.syvivan.app.data.db.model.knowledgeBase

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ArticleTab : RealmObject {

    @PrimaryKey
    var id: Int? = null
    var type: String? = null

    constructor() {

    }

    constructor(tab: String) {
        // The id is the tab name's String hash, so "a" gets 97. Two different names with equal
        // hashes would map to the same key.
        this.id = tab.hashCode()
        this.type = tab
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleTab) return false

        if (id != other.id) {
            return false
        }

        if (type != other.type) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}
