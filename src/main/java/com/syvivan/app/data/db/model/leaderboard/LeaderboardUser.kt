/*
 * Holds one leaderboard entry as a Realm object keyed by user id, which can also be a row in
 * endless lists. An entry is built from a paged network UserResponse, from a stored User, or as a
 * field-by-field copy of another entry. equals and hashCode cover the same fields and leave out
 * leaderboardRow, so entries that differ only in row count as equal.
 */
package com.syvivan.app.data.db.model.leaderboard

import com.syvivan.app.data.db.model.User
import com.syvivan.app.data.network.model.response.user.UserResponse

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LeaderboardUser : RealmObject, IEndlessListItemItem {

    @PrimaryKey
    override var id: String? = null
    var email: String? = null
    var completedSessions: Int = 0
    var firstName: String? = null
    var lastName: String? = null
    var fullName: String? = null
    var leaderboardPosition: Int = 0
    var leaderboardRow: Int = 0
    var imageUrl: String? = null
    /**
     * Only the UserResponse and copy constructors set this field, so it stays null when the entry
     * is built from a User.
     */
    var page: Int? = null
    var isCoach: Boolean = false

    constructor() {

    }

    constructor(user: UserResponse, page: Int, roleId: Int) {
        this.email = user.email
        this.firstName = user.firstName
        this.lastName = user.lastName
        this.fullName = user.fullName
        id = user.id
        // Each !! in this constructor throws a NullPointerException when stat or the chosen
        // statistic is missing. The response must therefore carry every statistic the role's
        // ranking reads.
        completedSessions = user.stat?.completedSessions!!

        // Role ids 2 and 1 use the overall ranking, other roles the group ranking
        this.leaderboardPosition =
            if (roleId == 2 || roleId == 1) {
                user.stat?.position!!
            } else {
                user.stat?.group_position!!
            }

        // The row uses the same role split as the position: roles 1 and 2 read row_num, and every
        // other role reads group_row_num.
        this.leaderboardRow = if (roleId == 2 || roleId == 1) {
            user.stat?.row_num!!
        } else {
            user.stat?.group_row_num!!
        }

        this.imageUrl = user.photo?.link
        this.page = page
        this.isCoach = user.isCoach
    }

    /**
     * A null user leaves every field at its default: null strings, zero counts, a null page and
     * isCoach set to false.
     */
    constructor(user: User?) {
        if (user != null) {
            this.email = user.email
            this.firstName = user.firstName
            this.lastName = user.lastName
            this.fullName = user.fullName()
            id = user.id
            completedSessions = user.completedSessionsCount
            this.leaderboardPosition = user.leaderboardPosition
            this.leaderboardRow = user.leaderboardRow
            this.imageUrl = user.imageUrl
            this.isCoach = user.isCoach
        }
    }

    /**
     * Copies all eleven fields, page included, from the given entry. A null source gives the same
     * empty entry as the no-argument constructor.
     */
    constructor(leaderboardUser: LeaderboardUser?) {
        if (leaderboardUser != null) {
            id = leaderboardUser.id
            this.email = leaderboardUser.email
            this.completedSessions = leaderboardUser.completedSessions
            this.firstName = leaderboardUser.firstName
            this.lastName = leaderboardUser.lastName
            this.fullName = leaderboardUser.fullName
            this.leaderboardPosition = leaderboardUser.leaderboardPosition
            this.leaderboardRow = leaderboardUser.leaderboardRow
            this.imageUrl = leaderboardUser.imageUrl
            this.page = leaderboardUser.page
            this.isCoach = leaderboardUser.isCoach
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardUser) return false

        if (id != other.id) {
            return false
        }

        if (email != other.email) {
            return false
        }

        if (completedSessions != other.completedSessions) {
            return false
        }

        if (firstName != other.firstName) {
            return false
        }

        if (lastName != other.lastName) {
            return false
        }

        if (fullName != other.fullName) {
            return false
        }

        if (leaderboardPosition != other.leaderboardPosition) {
            return false
        }

        if (imageUrl != other.imageUrl) {
            return false
        }

        if (page != other.page) {
            return false
        }

        if (isCoach != other.isCoach) {
            return false
        }

        return true
    }


    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + completedSessions
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + leaderboardPosition
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        // A null page adds 0, the same as page 0, so those two hash alike even though equals tells
        // them apart.
        result = 31 * result + (page?.toInt() ?: 0)
        // On the JVM, a Boolean hash is 1231 for true and 1237 for false.
        result = 31 * result + isCoach.hashCode()
        return result
    }
}
