/*
 * Medal tiers, each with the completed-session count needed to reach it.
 */
package com.syvivan.app.data.user.status

enum class Medal(val cost: Int) {
    BRONZE(100),
    SILVER(150),
    GOLD(200),
    BLACK(250),
    REGULAR(0)
}
