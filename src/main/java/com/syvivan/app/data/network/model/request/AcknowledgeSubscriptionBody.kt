/*
 * Gson request body carrying a purchase token and its sku, with the token sent under the
 * purchases_token key.
 */
package com.syvivan.app.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AcknowledgeSubscriptionBody {

    @SerializedName("purchases_token")
    @Expose
    var purchasesToken: String

    @SerializedName("sku")
    @Expose
    var sku: String

    constructor(purchasesToken: String, sku: String) {
        this.purchasesToken = purchasesToken
        this.sku = sku
    }
}
