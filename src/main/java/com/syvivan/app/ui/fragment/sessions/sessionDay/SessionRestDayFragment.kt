package com.syvivan.app.ui.fragment.sessions.sessionDay

import androidx.fragment.app.Fragment
import com.syvivan.app.R

/**
 * Visible only within this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The page of a rest day: a static text, no actions.
 */
class SessionRestDayFragment : Fragment(R.layout.fragment_session_rest_day)
