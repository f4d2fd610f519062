/*
 * Realm-stored record, keyed by an integer id, that holds a last-update time and a comment draft:
 * its text, a media file path and an attached Media. Equality and hashing use all five fields.
 */
package com.syvivan.app.data.db.model.community

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class Community constructor(
        @PrimaryKey
        var id: Int = 0,
        var lastUpdate: Date? = null,
        var commentDraft: String? = "",
        var mediaPathDraft: String? = null,
        var mediaDraft: Media? = null
) : RealmObject() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Community) return false

        if (id != other.id) return false
        if (lastUpdate != other.lastUpdate) return false
        if (commentDraft != other.commentDraft) return false
        if (mediaPathDraft != other.mediaPathDraft) return false
        if (mediaDraft != other.mediaDraft) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (lastUpdate?.hashCode() ?: 0)
        result = 31 * result + (commentDraft?.hashCode() ?: 0)
        result = 31 * result + (mediaPathDraft?.hashCode() ?: 0)
        result = 31 * result + (mediaDraft?.hashCode() ?: 0)
        return result
    }

}
