/*
 * Builds selectable subscription plan rows from server PlansData, then fills them in with store
 * pricing from SkuDetails. getListOfItems drops plans without a sku and orders the rest by server
 * price, highest first. updatePrices is then called on each item to set the currency, the store
 * price and a rounded weekly price. When a reference SKU is also given, it sets a discount and an
 * old-price label as well. Month counts come from the SKU's period code, and an unknown period
 * gives zero.
 */
package com.syvivan.app.ui.model

import com.android.billingclient.api.SkuDetails
import com.syvivan.app.common.extension.safeLet
import com.syvivan.app.data.network.model.response.plans.DefaultMonthlyPlan
import com.syvivan.app.data.network.model.response.plans.PlansData

import java.math.BigDecimal
import java.math.RoundingMode

class SelectPlanItem(plansData: PlansData) {

    var id: Int? = null
    var period: String? = null
    var price: Double? = null
    var featuredText: String? = null
    var trialPeriod: Int? = null
    var discount: Int? = null
    var defaultPrice: DefaultMonthlyPlan? = null
    var currency: String? = null
    var skuId: String? = null
    var skuDetails: SkuDetails? = null
    var skuOldPrice: String? = null
    var skuPrice: String? = null
    var weeklyPrice: Double? = null
    var isSelected: Boolean = false

    var plansData: PlansData? = null

    init {
        id = plansData.id
        period = plansData.name
        price = plansData.price
        featuredText = plansData.featuredText
        // trialPeriod stays null unless hasTrial is true and a duration is present.
        if(plansData.hasTrial == true && plansData.trialDuration != null){
            trialPeriod = plansData.trialDuration
        }
        defaultPrice = plansData.defaultMonthlyPlan
        skuId = plansData.sku
        this.plansData = plansData
    }

    fun updatePrices(skuDetails: SkuDetails?, oldSkuDetails: SkuDetails?) {
        this.skuDetails = skuDetails
        currency = skuDetails?.priceCurrencyCode
        skuPrice = skuDetails?.price
        var monthCount = 0
        skuDetails?.let {
            // price amounts are given in micros
            val priceCleared = BigDecimal.valueOf(it.priceAmountMicros)
                .divide(BigDecimal.valueOf(1000000))
                .toDouble()
            monthCount = getMonthCount(it)
            weeklyPrice = getWeeklyPrice(priceCleared, monthCount)
        }
        safeLet(skuDetails, oldSkuDetails) { newSubscription, oldSubscription ->
            if (newSubscription != oldSubscription && monthCount > 0) {
                discount = getDiscount(
                    newSubscription.priceAmountMicros,
                    monthCount,
                    oldSubscription.priceAmountMicros
                )
                skuOldPrice = "${oldSubscription.priceCurrencyCode} " +
                        getOldPrice(oldSubscription.priceAmountMicros, monthCount)
            }
        }
    }

    companion object {
        fun getListOfItems(plansList: List<PlansData>?): List<SelectPlanItem> {
            val list = mutableListOf<SelectPlanItem>()
            if (plansList != null) {
                plansList.forEach {
                    if (it.sku != null) list.add(SelectPlanItem(it))
                }
                if(list.size > 1)
                    list.sortByDescending { it.price }
                return list
            } else {
                return emptyList()
            }
        }

        fun getWeeklyPrice(price: Double, monthCount: Int): Double {
            if (monthCount == 0) return price
            // monthly price -> yearly -> daily -> weekly, rounded to one decimal
            val priceStr = (price / monthCount * 12 / 365 * 7).toString()
            return BigDecimal(priceStr)
                .setScale(1, RoundingMode.HALF_UP)
                .toDouble()
        }

        /**
         * Integer arithmetic on micros: a planPrice of 60_000_000 over 12 months is 5_000_000 per
         * month, and 5_000_000 * 100 / 10_000_000 gives 50, so the discount is 50.
         */
        fun getDiscount(planPrice: Long, months: Int, monthlyPrice: Long): Int? {
            return (100 - ((planPrice / months * 100) / monthlyPrice)).toInt()
        }

        /**
         * Converts micros to currency units and scales the monthly reference price to the plan
         * length, so 9_990_000 micros over 12 months gives about 119.88.
         */
        fun getOldPrice(priceAmount: Long, monthCount: Int): Double {
            val priceCleared = BigDecimal.valueOf(priceAmount)
                .divide(BigDecimal.valueOf(1000000))
                .toDouble()
            return priceCleared * monthCount
        }

        /**
         * Any other period code maps to 0, which leaves the weekly price equal to the full price
         * and skips the discount.
         */
        fun getMonthCount(subscription: SkuDetails): Int {
            return when (subscription.subscriptionPeriod) {
                SubscriptionPeriod.MONTHLY.code -> 1
                SubscriptionPeriod.QUARTERLY.code -> 3
                SubscriptionPeriod.HALF_A_YEAR.code -> 6
                SubscriptionPeriod.YEARLY.code -> 12
                else -> 0
            }
        }
    }
}
