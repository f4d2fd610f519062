/*
 * Stores a session program in Realm keyed by its integer id, with a name and a flag marking the
 * default, and compares programs by all three fields.
 */
package com.syvivan.app.data.db.model.session

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SessionProgram() : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var name: String = ""
    var isDefault: Boolean = false

    constructor(id: Int, name: String, isDefault: Boolean = false) : this() {
        this.id = id
        this.name = name
        this.isDefault = isDefault
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionProgram) return false

        if (id != other.id) return false
        if (this.name != other.name) return false
        if (this.isDefault != other.isDefault) return false

        return true
    }

    override fun hashCode(): Int {
        // The id is folded in twice: for id 2, the first two steps give 31 * 2 + 2 = 64 before
        // name and isDefault are mixed in.
        var result = id
        result = 31 * result + id
        result = 31 * result + name.hashCode()
        result = 31 * result + isDefault.hashCode()
        return result
    }
}
