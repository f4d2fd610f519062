/*
 * Maps a completed-session count to medals. getEarnedStatus picks one tier from the count, and
 * past 250 the count wraps back into the 100–349 range. getMedalCount builds up to three medals by
 * repeatedly taking 250 off the count. It uses getEarnedStatus only for the last, partial step.
 */
package com.syvivan.app.data.user.status

import javax.inject.Inject

class UserTrainingStatus @Inject constructor() {

    /**
     * Example: 400 wraps to 150, which is SILVER. 500 wraps to 0, which gets 250 added back,
     * giving BLACK. 260 wraps to 10 and then to 260, giving BLACK.
     */
    fun getEarnedStatus(completedSessionsCount: Int): Medal {

        // Counts beyond the top medal cycle back through the tiers
        var count = completedSessionsCount
        if (count > Medal.BLACK.cost) {
            count %= Medal.BLACK.cost

            if (count < Medal.BRONZE.cost) {
                count += Medal.BLACK.cost
            }
        }

        return when {
            count >= Medal.BLACK.cost -> Medal.BLACK
            count >= Medal.GOLD.cost -> Medal.GOLD
            count >= Medal.SILVER.cost -> Medal.SILVER
            count >= Medal.BRONZE.cost -> Medal.BRONZE
            else -> Medal.REGULAR
        }
    }

    /**
     * Returns null unless the count is above 100. Example: 620 gives BLACK, then 370 gives BLACK,
     * then 120 gives BRONZE. 300 gives BLACK, then 50 returns early with just [BLACK].
     */
    fun getMedalCount(sessionsCount: Int): List<Medal>? {
        var medalCount: MutableList<Medal>? = null
        var count = sessionsCount

        if (count > Medal.BRONZE.cost) {
            medalCount = mutableListOf()

            repeat(DISPLAY_MEDALS_COUNT) {
                if (count >= Medal.BLACK.cost) {
                    medalCount.add(Medal.BLACK)
                } else if (count >= Medal.BRONZE.cost) {
                    medalCount.add((getEarnedStatus(count)))
                } else return medalCount

                count -= Medal.BLACK.cost
            }
        }

        return medalCount
    }

    companion object {
        const val DISPLAY_MEDALS_COUNT = 3
    }
}
