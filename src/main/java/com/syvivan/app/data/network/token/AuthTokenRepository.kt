/*
 * Persists the auth token and a session id through SimplePreferences, and keeps the token in
 * Bearer form.
 */
package com.syvivan.app.data.network.token

import android.content.Context

import com.syvivan.app.data.preferences.SimplePreferences

import javax.inject.Inject

import kotlin.text.contains

class AuthTokenRepository @Inject constructor(context: Context) {
    private var authToken by SimplePreferences.asString(context, "")
    var sessionId by SimplePreferences.asInt(context, 0)

    fun saveToken(token: String) {
        // The prefix check ignores case, so "bearer abc" is stored as is, while "abc" becomes
        // "Bearer abc".
        authToken = if(!token.contains("Bearer ", true)) {
            "Bearer $token"
        } else {
            token
        }
    }

    fun getToken(): String {
        return authToken
    }

    fun clearToken() {
        authToken = ""
    }

    fun isAuthTokenExists() = authToken.isNotEmpty()
}
