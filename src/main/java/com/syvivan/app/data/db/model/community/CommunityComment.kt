/*
 * Realm-stored comment or reply on a session. The record is keyed by a string, localUUID. The
 * constructors fill it in two ways: one for comments made on the device, one for comments parsed
 * from the server. Some fields are marked @Ignore. Realm does not store these, so they hold only
 * in-memory state such as visibility and nested replies. Equality and hashing compare the content
 * fields only, not the key or the date.
 */
package com.syvivan.app.data.db.model.community

import com.syvivan.app.common.extension.timeAgo
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.Calendar
import java.util.Date
import java.util.UUID

open class CommunityComment : RealmObject {

    /**
     * A comment made on the device gets a random UUID here. A parsed server comment gets its
     * numeric id as text, so parsing the same server comment again gives the same key.
     */
    @PrimaryKey
    var localUUID: String = ""
    /**
     * Left at 0 by the no-argument and on-device constructors; only the server constructor sets
     * it.
     */
    var id: Int = 0
    var sessionId: Int? = null
    var authorId: String? = null
    var author: String? = null
    var authorAvatar: String? = ""
    var isAuthorCoach: Boolean = false
    var message: String? = ""
    var likes: Int? = 0
    var myLike: Boolean = false
    /**
     * Read from the clock each time an instance is built, so the no-argument constructor stamps
     * the time it was created.
     */
    var date: Date = Calendar.getInstance().time
    var parentId: Int? = null
    var media: Media? = null

    @Ignore
    var isVisible: Boolean = false // not persisted

    @Ignore
    var isViewed: Boolean = true

    @Ignore
    var replies: List<CommunityComment>? = null

    /**
     * Uses the default values above
     */
    constructor()

    /**
     * Creating a new comment or reply
     */
    constructor(
            sessionId: Int?,
            authorId: Int?,
            author: String?,
            authorAvatar: String?,
            parentId: Int?,
            message: String?,
            media: Media?,
            isCoach:Boolean = false
    ) {
        this.localUUID = UUID.randomUUID().toString()
        this.sessionId = sessionId
        // Calling toString on a null Int gives the text "null", not a null field.
        this.authorId = authorId.toString()
        this.author = author
        this.authorAvatar = authorAvatar
        this.parentId = parentId
        this.message = message
        this.date = Calendar.getInstance().time
        this.media = media
        this.isAuthorCoach = isCoach
    }

    /**
     * Parse server comments
     */
    constructor(
            id: Int,
            sessionId: Int?,
            authorId: Int?,
            author: String?,
            authorAvatar: String?,
            message: String?,
            likes: Int?,
            myLike: Boolean,
            date: Date,
            parentId: Int?,
            replies: List<CommunityComment>?,
            media: Media?,
            isCoach:Boolean
    ) {
        // The server id doubles as the primary key, so id 42 is stored under the key "42".
        this.localUUID = id.toString()
        this.id = id
        this.sessionId = sessionId
        this.authorId = authorId.toString()
        this.author = author
        this.authorAvatar = authorAvatar
        this.message = message
        this.likes = likes
        this.myLike = myLike
        this.date = date
        this.parentId = parentId
        this.replies = replies
        this.media = media
        this.isAuthorCoach = isCoach
    }

    fun getTimeAgoString(): String {
        return date.timeAgo()
    }

    /**
     * Leaves out localUUID, date, isAuthorCoach and the ignored fields. Two copies with different
     * keys or times can still be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommunityComment) return false

        if (id != other.id) return false
        if (sessionId != other.sessionId) return false
        if (authorId != other.authorId) return false
        if (author != other.author) return false
        if (authorAvatar != other.authorAvatar) return false
        if (message != other.message) return false
        if (likes != other.likes) return false
        if (myLike != other.myLike) return false
        if (parentId != other.parentId) return false
        if (media != other.media) return false

        return true
    }

    /**
     * Nullable ints add their own value, or 0 when null. So null likes and 0 likes give the same
     * hash, but equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (sessionId ?: 0)
        result = 31 * result + (authorId?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (authorAvatar?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (likes ?: 0)
        result = 31 * result + myLike.hashCode()
        result = 31 * result + (parentId ?: 0)
        result = 31 * result + (media?.hashCode() ?: 0)
        return result
    }
}
