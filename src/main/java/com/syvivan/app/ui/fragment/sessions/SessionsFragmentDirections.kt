/*
 * Builds the NavDirections that leave the sessions screen, each pairing a navigation action id
 * with the argument bundle its destination expects. Actions with arguments use a private data
 * class whose getArguments builds a new Bundle on each call. Argument-free actions reuse
 * ActionOnlyNavDirections, so callers only ever see the NavDirections interface.
 */
package com.syvivan.app.ui.fragment.sessions

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvivan.app.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class SessionsFragmentDirections private constructor() {
    private data class ActionSessionsToSessionFragment(
        val sessionId : Int
    ) : NavDirections {
        override fun getActionId() : Int = R.id.action_sessions_to_sessionFragment

        override fun getArguments() : Bundle {
            return Bundle().apply {
                // Uses the same session_id key that SessionsFragmentArgs reads.
                putInt("session_id", sessionId)
            }
        }
    }

    private data class ActionSessionsToCommunityFragment(
        val sessionId : Int
    ) : NavDirections {
        override fun getActionId() : Int = R.id.action_sessions_to_communityFragment

        override fun getArguments() : Bundle {
            return Bundle().apply {
                // Same key and int type as the session action; only the action id differs.
                putInt("session_id", sessionId)
            }
        }
    }
    private data class ActionSessionsToSessionInfoFragment(
        val SESSIONINFOID : Int
    ) : NavDirections{
        override fun getActionId() : Int = R.id.action_sessions_to_sessionInfoFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // This destination gets the upper-case key SESSION_INFO_ID rather than session_id.
            result.putInt("SESSION_INFO_ID", SESSIONINFOID)
            return result
        }
    }

    private data class ActionSessionsToKnowledgeBaseContentFragment(
        val url : String = ""
    ) : NavDirections{
        override fun getActionId() : Int = R.id.action_sessions_to_knowledgeBaseContentFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The url is stored even when empty, so the key is always present in the bundle.
            result.putString("url", url)
            return result
        }
    }

    private data class ActionSessionsToArticles(
        val url : String = ""
    ) : NavDirections{
        override fun getActionId() : Int = R.id.action_sessions_to_articles

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Same url key as the knowledge base action; the two differ only in action id.
            result.putString("url", url)
            return result
        }
    }

    companion object {
        fun actionSessionsToSessionFragment(sessionId: Int) : NavDirections =
            ActionSessionsToSessionFragment(sessionId)

        fun actionSessionsToCommunityFragment(sessionId : Int) : NavDirections =
            ActionSessionsToCommunityFragment(sessionId)

        /**
         * Actions needing no arguments use ActionOnlyNavDirections, which carries just the action
         * id.
         */
        fun actionSessionsToScheduleFragment() : NavDirections =
            ActionOnlyNavDirections(R.id.action_sessions_to_scheduleFragment)

        fun actionSessionsToSessionInfoFragment(SESSIONINFOID: Int) : NavDirections =
            ActionSessionsToSessionInfoFragment(SESSIONINFOID)

        fun actionSessionsToContactUsFragment() : NavDirections =
            ActionOnlyNavDirections(R.id.action_sessions_to_contactUsFragment)

        /**
         * Omitting url passes the empty-string default through to the bundle.
         */
        fun actionSessionsToKnowledgeBaseContentFragment(url : String = "") : NavDirections =
            ActionSessionsToKnowledgeBaseContentFragment(url)
        fun actionSessionsToArticles(url : String = "") : NavDirections =
            ActionSessionsToArticles(url)
        fun actionSessionsToLeaderboard() : NavDirections =
            ActionOnlyNavDirections(R.id.action_sessions_to_leaderboard)
    }
}
