package com.syvivan.app.ui.fragment.sessions.sessionDay

/**
 * Visible only within this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
