/*
 * Callback told which plan was chosen, identified by its price ID.
 */
package com.syvivan.app.ui.listeners

interface SelectPlanListener {
    fun select(priceId: String)

}
