/*
 * Stores the user's subscription in the default Realm and rewrites its name, price and duration
 * from a PlansData. Every method goes through the single Realm opened at construction, so calls
 * should stay on that thread and come before close().
 */
package com.syvivan.app.data.db.repository

import com.syvivan.app.data.db.IRepository
import com.syvivan.app.data.db.model.UserSubscription
import com.syvivan.app.data.network.model.response.plans.PlansData

import io.realm.Realm

import javax.inject.Inject

class UserSubscriptionRepository @Inject constructor(): IRepository {
    /**
     * Opened at construction and never reassigned, so after close() the same closed instance
     * remains in use.
     */
    var realm: Realm? = Realm.getDefaultInstance()

    fun create(userSubscription: UserSubscription) {
        realm?.executeTransaction { it.copyToRealmOrUpdate(userSubscription) }
    }

    override fun close() {
        realm?.close()
    }

    fun updateUserPlan(plansData: PlansData) {
        // A null interval gives "". "custom" joins the custom fields, so a duration of 3 with
        // interval "month" gives "3 month". Any other interval is kept as is.
        var duration = plansData.billingInterval?.let {
            if (it != "custom")
                it
            else
                "${plansData.customBillingDuration} ${plansData.customBillingInterval}"
        } ?: ""
        realm?.let {
            realm?.executeTransaction { realm ->
                var subscription = getSubscription()
                subscription?.duration = duration
                subscription?.name = plansData.name
                subscription?.value = plansData.price
                subscription?.let { realm.copyToRealmOrUpdate(it) }
            }
        }
    }

    fun getSubscription(): UserSubscription? {
        return realm?.where(UserSubscription::class.java)?.findFirst()
    }
}
