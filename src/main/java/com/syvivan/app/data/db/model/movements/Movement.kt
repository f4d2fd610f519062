/*
 * Holds one movement as a Realm record keyed by id, filled either field by field or from a network
 * MovementItemResponse. Equality and hashing use id, title, image URL and video URL, so createdAt
 * never affects whether two movements compare equal.
 */
package com.syvivan.app.data.db.model.movements

import com.syvivan.app.common.extension.fromString
import com.syvivan.app.data.db.model.leaderboard.IEndlessListItemItem
import com.syvivan.app.data.network.model.response.movement.MovementItemResponse

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class Movement() : RealmObject(), IEndlessListItemItem {
    @PrimaryKey
    override var id: String? = ""
    var imageUrl: String? = null
    var videoUrl: String? = null
    var title: String? = null
    var createdAt: Date? = null

    /**
     * Copies the response fields across, taking the image from thumbnailUrl and parsing the
     * createdAt text into a Date through the shared fromString extension.
     */
    constructor(movementsResponse: MovementItemResponse) : this() {
        id = movementsResponse.id
        imageUrl = movementsResponse.thumbnailUrl
        videoUrl = movementsResponse.videoUrl
        title = movementsResponse.title
        createdAt = Date().fromString(movementsResponse.createdAt)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Movement) return false

        if (id != other.id) return false
        if (this.title != other.title) return false
        if (this.imageUrl != other.imageUrl) return false
        if (this.videoUrl != other.videoUrl) return false

        return true
    }

    /**
     * Folds the four compared fields with the usual 31 multiplier; a null field adds 0, so a
     * movement with all four fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        return result
    }
}
