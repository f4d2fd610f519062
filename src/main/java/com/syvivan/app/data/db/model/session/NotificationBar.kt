/*
 * Stores a notification bar in Realm, built from a NotificationBarResponse, with its primary key
 * taken from the link's hash so that the same link always maps to the same key.
 */
package com.syvivan.app.data.db.model.session

import com.syvivan.app.data.network.model.response.NotificationBarResponse

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NotificationBar() : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var title: String? = null
    var link: String? = null
    var viewed: Boolean = false
    var isVisible: Boolean = false

    /**
     * A freshly built bar always starts unviewed, and a missing isVisible in the response counts
     * as hidden.
     */
    constructor(notificationBarResponse: NotificationBarResponse) : this() {
        // The primary key is derived from the link
        id = notificationBarResponse.link.hashCode()
        link = notificationBarResponse.link
        title = notificationBarResponse.text
        isVisible = notificationBarResponse.isVisible ?: false
        viewed = false
    }

    /**
     * Compares this key against the other bar's link hash, then the link text and visibility;
     * title and viewed are not checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationBar) return false

        if (id != other.link.hashCode()) return false
        if (link != other.link) return false
        if (isVisible != other.isVisible) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + isVisible.hashCode()
        return result
    }
}
