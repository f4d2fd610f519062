/*
 * Builds navigation actions leaving the community screen: one opens the report screen for a
 * comment, the other the moderation screen for a session. Each private data class pairs a fixed
 * action id with a Bundle carrying one Int argument, and callers reach them only through the
 * companion factories, which return them as NavDirections.
 */
package com.syvivan.app.ui.fragment.community

import android.os.Bundle
import androidx.navigation.NavDirections
import com.syvivan.app.R

class CommunityFragmentDirections private constructor() {
  private data class ActionCommunityFragmentToReportCommentFragment(
    val commentId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_communityFragment_to_reportCommentFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("comment_id", this.commentId)
        return result
    }
  }

  private data class ActionCommunityFragmentToModerationFragment(
    val sessionId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_communityFragment_to_moderationFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("session_id", this.sessionId)
        return result
    }
  }

  companion object {
    fun actionCommunityFragmentToReportCommentFragment(commentId: Int): NavDirections =
        ActionCommunityFragmentToReportCommentFragment(commentId)

    fun actionCommunityFragmentToModerationFragment(sessionId: Int): NavDirections =
        ActionCommunityFragmentToModerationFragment(sessionId)
  }
}
