/*
 * Stores a user's subscription as a Realm object, filled either field by field or by copying a
 * SubscriptionResponse from the network layer. The status string drives three checks: active, has
 * access and not existing, which differ on statuses other than "active" and "inactive". Equality
 * and hashing cover every stored field, so two copies of the same subscription match only when all
 * fields agree.
 */
package com.syvivan.app.data.db.model

import com.syvivan.app.data.network.model.response.SubscriptionResponse
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserSubscription : RealmObject {
    /**
     * Realm primary key, so each stored subscription needs a distinct id.
     */
    @PrimaryKey
    var id: Int? = null
    var planId: Int? = null
    var couponId: Int? = null
    var status: String? = null
    var startedAt: String? = null
    var expiresOn: String? = null
    var lastPaymentDate: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var userId: Int? = null
    var value: Double? = null
    var sku: String? = null
    var purchaseToken: String? = null
    var duration: String? = null
    var name: String? = null
    var price: Double? = null
    var platform: String? = null

    companion object {
        const val ACTIVE = "active"
        const val INACTIVE = "inactive"
    }

    /**
     * Realm builds objects through this no-argument constructor when it reads rows.
     */
    constructor() : super()

    /**
     * Copies the response field by field; duration, name and price are not taken from it and stay
     * null unless set later.
     */
    constructor(subscription: SubscriptionResponse) : this() {
        id = subscription.id
        planId = subscription.planId
        status = subscription.status
        couponId = subscription.couponId
        createdAt = subscription.createdAt
        expiresOn = subscription.expiresOn
        startedAt = subscription.startedAt
        updatedAt = subscription.updatedAt
        lastPaymentDate = subscription.lastPaymentDate
        userId = subscription.userId
        value = subscription.value
        sku = subscription.sku
        purchaseToken = subscription.purchaseToken
        platform = subscription.platform
    }

    /**
     * True only for the exact string "active"; a status of "cancelled" or null gives false.
     */
    fun isActive(): Boolean = status == ACTIVE

    /**
     * True for any status except "inactive", so "cancelled", "active" and even null all grant
     * access.
     */
    fun hasAccess(): Boolean = status != INACTIVE

    /**
     * A null status marks a subscription that was never set; hasAccess still returns true in this
     * case.
     */
    fun isNotExist(): Boolean = status == null

    /**
     * Compares all seventeen fields in turn, including duration, name and price, which the
     * response constructor leaves null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSubscription) return false

        if (id != other.id) return false
        if (planId != other.planId) return false
        if (couponId != other.couponId) return false
        if (status != other.status) return false
        if (startedAt != other.startedAt) return false
        if (expiresOn != other.expiresOn) return false
        if (lastPaymentDate != other.lastPaymentDate) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (userId != other.userId) return false
        if (value != other.value) return false
        if (sku != other.sku) return false
        if (purchaseToken != other.purchaseToken) return false
        if (duration != other.duration) return false
        if (name != other.name) return false
        if (price != other.price) return false
        if (platform != other.platform) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (planId ?: 0)
        result = 31 * result + (couponId ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (startedAt?.hashCode() ?: 0)
        result = 31 * result + (expiresOn?.hashCode() ?: 0)
        result = 31 * result + (lastPaymentDate?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (userId ?: 0)
        // The value is truncated to an Int, so 9.99 and 9.5 both add 9; equal values still give
        // equal hashes, which keeps this consistent with equals.
        result = 31 * result + (value?.toInt() ?: 0)
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (purchaseToken?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        return result
    }
}
