/*
 * Holds the server paths as compile-time constants so Api can place them inside Retrofit
 * annotations, which accept only constant expressions. Each starts with a slash, which Retrofit
 * resolves from the host root of the base URL, dropping any path segment the base URL has.
 */
package com.syvivan.app.data.network

object ApiEndpoints {
    const val SUBSCRIPTIONS = "/subscriptions"
    const val SESSIONS = "/sessions"
    /**
     * Nested under the SESSIONS path. Api adds a trailing slash and the with[] query to it.
     */
    const val SESSIONS_GROUPED_BY_PROGRAMS = "/sessions/grouped-by-programs"
    const val LOGIN = "/login"
    const val LOGOUT = "/auth/logout"
    const val REGISTER = "/register"
    const val RESTORE_PASSWORD = "/auth/restore-password"
    const val STATUS = "/status"
    const val FORGOR_PASSWORD = "/auth/forgot-password"
    const val NOTIFICATION_BAR_BY_STATUS = "/notification-bar/by-status"
    const val NOTIFICATION_BAR_CLOSE = "/notification-bar/close"
    /**
     * This is a base path: Api appends /{id}, /sessions/{id} and other segments to it.
     */
    const val COMMENTS = "/comments"
    const val LIKES_COMMENTS = "/likes/comments"
    const val REPORTS = "/reports"
    const val MEDIA = "/media"
    const val PROFILE = "/profile"
    const val PREFERENCES = "/preferences"
    const val FIREBASE_TOKEN = "/firebase-token"
    const val PROGRAMS = "/programs"
    const val GET_USERS = "/users"
    const val SEND_FEEDBACK = "/send-feedback"
    const val MOVEMENTS = "/movements"
    const val PLANS = "/plans"
    const val KNOWLEDGE_BASE_ARTICLES = "/knowledge-base"
    const val KNOWLEDGE_BASE_CATEGORIES = "/knowledge-base/categories"
    const val KNOWLEDGE_BASE_ARTICLE = "/knowledge-base/article"
    const val KNOWLEDGE_BASE_NEW_ARTICLES_STATE = "/knowledge-base/new-article-state"
    const val REFRESH_TOKEN = "/auth/refresh"
}
