/*
 * Lists billing periods with the ISO 8601 duration codes that getMonthCount matches.
 */
package com.syvivan.app.ui.model

enum class SubscriptionPeriod(val code: String) {
    MONTHLY("P1M"),
    QUARTERLY("P3M"),
    HALF_A_YEAR("P6M"),
    YEARLY("P1Y")
}
