/*
 * Gson request body of six optional on/off settings, each sent under its own snake_case key.
 */
package com.syvivan.app.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to null. Under Gson's default settings a null flag is left out of the JSON,
 * so one body can carry just some of the six settings.
 */
class PreferencesRequestBody(
    emailNotifications: Boolean? = null,
    newArticles: Boolean? = null,
    sessionReminders: Boolean? = null,
    communityUpdates: Boolean? = null,
    weeklyUpdate: Boolean? = null,
    hideNameOnLeaderboard: Boolean? = null
) {

    @SerializedName("email_notifications")
    @Expose
    var emailNotifications: Boolean? = emailNotifications
    @SerializedName("new_articles")
    @Expose
    var newArticles: Boolean? = newArticles
    @SerializedName("session_reminders")
    @Expose
    var sessionReminders: Boolean? = sessionReminders
    @SerializedName("community_updates")
    @Expose
    var communityUpdates: Boolean? = communityUpdates
    @SerializedName("weekly_update")
    @Expose
    var weeklyUpdate: Boolean? = weeklyUpdate
    @SerializedName("hide_name_on_leaderboard")
    @Expose
    var hideNameOnLeaderboard: Boolean? = hideNameOnLeaderboard

}
