/*
 * Fills one leaderboard row with the avatar, position, name, completed session count and coach
 * badge. The current user's name uses its own format string and a bold typeface. The top three
 * positions get a marker appended to the name.
 */
package com.syvivan.app.ui.fragment.leaderboard.adapter

import agency.tango.android.avatarview.views.AvatarView

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.syvivan.app.R
import com.syvivan.app.common.extension.show
import com.syvivan.app.common.image.loadAvatarImageFromStorage
import com.syvivan.app.data.db.model.leaderboard.LeaderboardUser

class UserViewHolder(
    itemView: View?
) : BaseViewHolder(itemView) {

    var avatarView: AvatarView? = null
    var rowIndex: TextView? = null
    var fullName: TextView? = null
    var sessionCount: TextView? = null
    var coachBadge: TextView? = null

    init {
        avatarView = itemView?.findViewById(R.id.user_icon_leaderboard)
        rowIndex = itemView?.findViewById(R.id.row_index_leaderboard)
        fullName = itemView?.findViewById(R.id.row_name_leaderboard)
        sessionCount = itemView?.findViewById(R.id.session_count_row_leaderboard)
        coachBadge = itemView?.findViewById(R.id.tv_coach_badge)
    }

    /**
     * Resets only the three text fields; the avatar and the badge are left as they are.
     */
    override fun clear() {
        rowIndex?.text = ""
        fullName?.text = ""
        sessionCount?.text = ""
    }

    fun onBind(mUser: LeaderboardUser?, isCurrentUser: Boolean = false) {
        // Passes the holder's own adapter position rather than a value supplied by the caller.
        super.onBind(position)
        mUser?.let { user ->
            avatarView?.loadAvatarImageFromStorage(
                user.imageUrl ?: "",
                user.fullName ?: " "
            )


            rowIndex?.text = user.leaderboardPosition.toString()

            if (isCurrentUser) {
                // For the current user, the last-name initial falls back to a space character when
                // lastName is null or empty.
                fullName?.text = itemView.resources.getString(
                    R.string.current_username_leaderboard,
                    user.firstName,
                    user.lastName?.getOrNull(0) ?: ' '
                )
                fullName?.typeface = Typeface.DEFAULT_BOLD
            } else {
                // Other users get an initial only when they have a non-empty last name; otherwise
                // the first name is shown alone.
                fullName?.text = if (!user.lastName.isNullOrEmpty()) itemView.resources.getString(
                    R.string.username_leaderboard,
                    user.firstName,
                    user.lastName?.first()
                )
                else user.firstName
            }

            // Positions 1, 2 and 3 each append their own marker string after the name text set
            // above; every other position appends nothing.
            fullName?.append(
                when (user.leaderboardPosition) {
                    1 -> "\uD83E\uDD47"
                    2 -> "\uD83E\uDD48"
                    3 -> "\uD83E\uDD49"
                    else -> ""
                }
            )

            sessionCount?.text = user.completedSessions.toString()
            coachBadge?.show(user.isCoach)
        }
    }
}
