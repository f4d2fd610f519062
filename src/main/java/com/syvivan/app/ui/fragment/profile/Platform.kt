package com.syvivan.app.ui.fragment.profile

/**
 * Pairs each platform constant with a lowercase title; WEB's title differs from its name.
 */
enum class Platform(val title: String) {
    GOOGLE_PLAY("google_play"),
    APP_STORE("app_store"),
    WEB("stripe"),
}
