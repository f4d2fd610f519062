/*
 * Fills the leaderboard header with the user's place, completed session count, earned medals and
 * the sessions left until the next medal. The init block looks up each view once and groups the
 * three medal images and their padding views into two index-aligned lists. onBind(user) takes the
 * medal list from userStatus, and drawMedalsStatus reveals the slot at the same index in both
 * lists. It also reduces completed sessions modulo Medal.BLACK.cost and passes the result through
 * getBalance to build the progress text. clear() empties only the three text views.
 */
package com.syvivan.app.ui.fragment.leaderboard.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.syvivan.app.R
import com.syvivan.app.common.extension.getNumberWithSuffix
import com.syvivan.app.data.db.model.leaderboard.LeaderboardUser
import com.syvivan.app.data.user.status.Medal
import com.syvivan.app.data.user.status.UserTrainingStatus

class HeaderViewHolder(itemView: View?) : BaseViewHolder(itemView) {

    /**
     * Supplies the medal list for a session count through getMedalCount; each holder creates its
     * own instance.
     */
    var userStatus = UserTrainingStatus()

    var personalPlace: TextView? = null
    var completedSessions: TextView? = null
    var nextStatus: TextView? = null

    var firstMedal: ImageView? = null
    var secondMedal: ImageView? = null
    var thirdMedal: ImageView? = null

    var firstMedalPadding: View? = null
    var secondMedalPadding: View? = null
    var thirdMedalPadding: View? = null

    /**
     * Both lists start empty and are filled in init; index i in one list and index i in the other
     * refer to the same medal slot.
     */
    var listMedals = listOf<ImageView?>()
    var listMedalPaddings = listOf<View?>()

    init {
        personalPlace =
            itemView?.findViewById(R.id.header_personal_place)

        completedSessions = itemView?.findViewById(R.id.header_completed_session)

        nextStatus = itemView?.findViewById(R.id.header_status_progress)

        firstMedal = itemView?.findViewById(R.id.first_medal_leaderboard)
        secondMedal = itemView?.findViewById(R.id.second_medal_leaderboard)
        thirdMedal = itemView?.findViewById(R.id.third_medal_leaderboard)

        firstMedalPadding = itemView?.findViewById(R.id.first_medal_padding)
        secondMedalPadding = itemView?.findViewById(R.id.second_medal_padding)
        thirdMedalPadding = itemView?.findViewById(R.id.third_medal_padding)

        // These lists are built after the findViewById calls above, so they capture the found
        // views rather than the still-null fields.
        listMedals = listOf(firstMedal, secondMedal, thirdMedal)

        listMedalPaddings =
            listOf(firstMedalPadding, secondMedalPadding, thirdMedalPadding)
    }

    override fun clear() {
        personalPlace?.text = ""
        completedSessions?.text = ""
        nextStatus?.text = ""
    }

    /**
     * A null user, or a null session count, skips every text update and draws no medals, so the
     * texts keep their previous values. This overload does not call the base onBind, so it changes
     * neither currentPosition nor the views cleared by clear().
     */
    fun onBind(user: LeaderboardUser?) {
        val listOfMedals = user?.completedSessions?.let { userStatus.getMedalCount(it) }
        // This is the position within one BLACK cycle; for example, sessions equal to twice
        // BLACK.cost plus 5 leave 5.
        val sessionsBalance = user?.completedSessions?.rem(Medal.BLACK.cost)
        drawMedalsStatus(listOfMedals)
        val nextMedalString = sessionsBalance?.let { getBalance(it) }

        user?.let {
            personalPlace?.text = itemView.context.resources.getString(
                R.string.personal_place,
                getNumberWithSuffix(it.leaderboardPosition)
            )
        }
        user?.let {
            completedSessions?.text = itemView.context.resources.getString(
                R.string.completed_sessions,
                it.completedSessions
            )
        }
        nextMedalString?.let {
            nextStatus?.text = itemView.context.resources.getString(
                R.string.upgrade_status_count,
                it
            )
        }
    }

    /**
     * Medals fill the slots in list order, so the first medal lands in the first slot. Slots
     * beyond the list's size keep whatever image and visibility they already had, and any medal
     * other than the four named values gets resource id 0.
     */
    private fun drawMedalsStatus(listOfMedals: List<Medal>?) {
        listOfMedals?.let { medals ->
            var index = 0
            medals.forEach {
                // The padding view beside a slot is shown together with its medal.
                listMedalPaddings[index]?.visibility = View.VISIBLE

                listMedals[index]?.let { medal ->
                    val drawableId: Int = when (it) {
                        Medal.BLACK -> R.drawable.ic_blackbadge
                        Medal.GOLD -> R.drawable.ic_goldbadge
                        Medal.SILVER -> R.drawable.ic_silverbadge
                        Medal.BRONZE -> R.drawable.ic_bronzebadge
                        else -> 0
                    }
                    medal.setImageResource(drawableId)
                    medal.visibility = View.VISIBLE
                }
                index++
            }
        }
    }

    // Sessions still needed to reach the next medal
    private fun getBalance(sessionCount: Int): Int {
        // Taking the remainder again leaves onBind's already-reduced value unchanged, so the
        // result depends only on the position within one BLACK cycle.
        val balance = sessionCount % Medal.BLACK.cost
        // This returns the first threshold above the balance, minus the balance. A balance of at
        // least SILVER.cost but below GOLD.cost returns GOLD.cost minus the balance. A balance
        // below BRONZE.cost, including zero, falls to the else branch and returns BRONZE.cost
        // minus the balance.
        return when (balance) {
            in Medal.BRONZE.cost..Medal.SILVER.cost - 1 -> Medal.SILVER.cost
            in Medal.SILVER.cost..Medal.GOLD.cost - 1 -> Medal.GOLD.cost
            in Medal.GOLD.cost..Medal.BLACK.cost - 1 -> Medal.BLACK.cost
            else -> Medal.BRONZE.cost
        } - balance
    }
}
