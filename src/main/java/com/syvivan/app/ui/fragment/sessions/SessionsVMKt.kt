/*
 * Holds the knowledge-base address prefix whose links the sessions screen opens in-app.
 */
package com.syvivan.app.ui.fragment.sessions

const val gymSite = "https://app.workout-portal.example/knowledge-base/"
