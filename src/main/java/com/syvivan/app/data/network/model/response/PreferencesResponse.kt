/*
 * Gson-parsed settings record: an id plus six on/off flags for email notifications, new articles,
 * session reminders, community updates, the weekly update and hiding the name on the leaderboard.
 */
package com.syvivan.app.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each flag is nullable, so null means the key was missing rather than false.
 */
class PreferencesResponse(
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("email_notifications")
    var emailNotifications: Boolean? = null,
    @Expose
    @SerializedName("new_articles")
    var newArticles: Boolean? = null,
    @Expose
    @SerializedName("session_reminders")
    var sessionReminders: Boolean? = null,
    @Expose
    @SerializedName("community_updates")
    var communityUpdates: Boolean? = null,
    @Expose
    @SerializedName("weekly_update")
    var weeklyUpdate: Boolean? = null,
    @Expose
    @SerializedName("hide_name_on_leaderboard")
    var hideNameOnLeaderboard: Boolean? = null
)
