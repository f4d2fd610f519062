/*
 * Callback that receives the Session of a tapped schedule day.
 */
package com.syvivan.app.ui.listeners

import com.syvivan.app.data.db.model.session.Session

interface OnScheduleDayClickListener {
    fun onScheduleDayClicked(session : Session)
}
