/*
 * Holds one plan record that Gson parses from a JSON object, with each property bound to its
 * snake_case key by @SerializedName. Every property is a nullable var that defaults to null, so a
 * key missing from the JSON leaves that property null. @Expose only matters when Gson is built to
 * exclude fields that lack it.
 */
package com.syvivan.app.data.network.model.response.plans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because all fifteen parameters have defaults, Kotlin also generates a no-argument constructor,
 * and the default_monthly_plan object is parsed into DefaultMonthlyPlan.
 */
data class PlansData(
    @SerializedName("id")
    @Expose
    var id: Int? = null,
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("featured_text")
    @Expose
    var featuredText: String? = null,
    @SerializedName("price")
    @Expose
    var price: Double? = null,
    @SerializedName("billing_interval")
    @Expose
    var billingInterval: String? = null,
    @SerializedName("custom_billing_interval")
    @Expose
    var customBillingInterval: String? = null,
    @SerializedName("custom_billing_duration")
    @Expose
    var customBillingDuration: Int? = null,
    @SerializedName("has_trial")
    @Expose
    var hasTrial: Boolean? = null,
    @SerializedName("has_only_one_trial")
    @Expose
    var hasOnlyOneTrial: Boolean? = null,
    @SerializedName("trial_duration")
    @Expose
    var trialDuration: Int? = null,
    @SerializedName("trial_price")
    @Expose
    var trialPrice: Double? = null,
    @SerializedName("active")
    @Expose
    var active: Boolean? = null,
    @SerializedName("is_published")
    @Expose
    var isPublished: Boolean? = null,
    @SerializedName("sku")
    @Expose
    var sku: String? = null,
    @SerializedName("default_monthly_plan")
    @Expose
    var defaultMonthlyPlan: DefaultMonthlyPlan? = null
)
