/*
 * Holds a subscription record as Gson reads it: each field takes the JSON value under its
 * @SerializedName key, and a key missing from the response leaves the field null. The class adds
 * no defaults, so callers must check every field, status included, before using it.
 */
package com.syvivan.app.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's subscription as the server records it. Every field may be missing.
 */
class SubscriptionResponse {
    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("plan_id")
    var planId: Int? = null

    @Expose
    @SerializedName("coupon_id")
    var couponId: Int? = null

    /**
     * "active", "inactive", ...; only "inactive" denies access.
     */
    @Expose
    @SerializedName("status")
    var status: String? = null

    /**
     * Dates arrive as the server's strings; nothing here parses them.
     */
    @Expose
    @SerializedName("started_at")
    var startedAt: String? = null

    @Expose
    @SerializedName("expires_on")
    var expiresOn: String? = null

    @Expose
    @SerializedName("last_payment_date")
    var lastPaymentDate: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    @Expose
    @SerializedName("user_id")
    var userId: Int? = null

    /**
     * Read as a Double; a JSON integer such as 10 becomes 10.0.
     */
    @Expose
    @SerializedName("value")
    var value: Double? = null

    @Expose
    @SerializedName("sku")
    var sku: String? = null

    @Expose
    @SerializedName("purchase_token")
    var purchaseToken: String? = null

    /**
     * "google_play", "app_store" or "stripe".
     */
    @Expose
    @SerializedName("platform")
    var platform: String? = null
}
