/*
 * Supplies the sessions of the user's stored program to the schedule screen and handles its back
 * and row clicks. In init it injects the repositories and, if a program is stored, forwards the
 * repository's schedule LiveData into the exposed sessions.
 */
package com.syvivan.app.ui.fragment.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.syvivan.app.App
import com.syvivan.app.data.db.model.session.Session
import com.syvivan.app.data.db.repository.SessionRepository
import com.syvivan.app.data.db.repository.UserRepository
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.fragment.sessions.SessionsFragment
import com.syvivan.app.ui.listeners.BackClickListener
import com.syvivan.app.ui.listeners.OnScheduleDayClickListener
import javax.inject.Inject

class ScheduleVM : BaseViewModel(), BackClickListener,
    OnScheduleDayClickListener {

    @Inject lateinit var sessionsRepository: SessionRepository
    @Inject lateinit var userRepository: UserRepository

    private val mSessions = MediatorLiveData<List<Session>>()
    private var programId: Int? = null

    val sessions: LiveData<List<Session>>
        get() = mSessions

    init {
        App.appComponent?.inject(this)
        // A stored program of 0 is treated as none, so sessions never emits.
        if (preferences.userProgram != 0) {
            programId = preferences.userProgram
            programId?.let {
                val schedule = sessionsRepository.getSchedule(it)
                mSessions.addSource(schedule) { sessions ->
                    mSessions.value = sessions
                }
            }
        }
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    override fun onScheduleDayClicked(session: Session) {
        // Stores the chosen session's id in a static field on SessionsFragment, then returns to
        // the previous screen.
        SessionsFragment.selectedId = session.id
        navigateUp()
    }
}
