/*
 * Realm-stored image or video reference, keyed by id, with a link and its pixel size. It can be
 * built empty, from explicit values, or from a network MediaResponse. Equality, hashing and
 * toString cover all four fields.
 */
package com.syvivan.app.data.db.model.community

import com.syvivan.app.data.network.model.response.media.MediaResponse
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Media constructor(
        @PrimaryKey
        var id: Int,
        var link: String,
        var height: Int,
        var width: Int
) : RealmObject() {

    /**
     * Realm needs a constructor with no arguments, so this one fills in zeros and an empty link.
     */
    constructor() : this(
            0, "", 0, 0
    )

    /**
     * Any null field in the response becomes 0 or an empty string, so a response with no id is
     * stored under key 0.
     */
    constructor(media: MediaResponse) : this(
            media.id ?: 0,
            media.link ?: "",
            media.height ?: 0,
            media.width ?: 0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Media) return false

        if (id != other.id) return false
        if (link != other.link) return false
        if (height != other.height) return false
        if (width != other.width) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + link.hashCode()
        result = 31 * result + height
        result = 31 * result + width
        return result
    }

    override fun toString(): String {
        return "Media(id=$id, link='$link', height=$height, width=$width)"
    }

}
