/*
 * Holds the state of the sessions screen: the session list for the selected program, that
 * program's name, the programs offered for selection and a notification bar. On creation it shows
 * local data at once, then starts network refreshes through the interactor and re-reads the local
 * repositories when they finish. Every program change goes through getSessions, which also stores
 * the choice in preferences. One-shot events ask the fragment to show the program picker or a link
 * alert, and every subscription is added to compositeDisposable.
 */
package com.syvivan.app.ui.fragment.sessions

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.syvivan.app.App
import com.syvivan.app.R
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.data.db.model.session.Session
import com.syvivan.app.data.db.model.session.SessionProgram
import com.syvivan.app.data.db.repository.NotificationBarRepository
import com.syvivan.app.data.db.repository.SessionProgramRepository
import com.syvivan.app.data.db.repository.SessionRepository
import com.syvivan.app.data.db.repository.UserRepository
import com.syvivan.app.domain.interactors.SessionsInteractor
import com.syvivan.app.ui.base.BaseViewModel
import javax.inject.Inject

class SessionsVM : BaseViewModel() {

    companion object {
        /**
         * Shared by all instances and cleared only after the first successful sessions load, so
         * the first-load progress indicator appears once per process.
         */
        var isFirstTime = true
    }

    @Inject lateinit var sessionsRepository: SessionRepository
    @Inject lateinit var notificationBarRepository: NotificationBarRepository
    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var sessionProgramRepository: SessionProgramRepository
    @Inject lateinit var sessionsInteractor: SessionsInteractor

    var tabInitialSelected = false

    var newMessagesCount = ObservableField(0)
    var isNotificationbarVisible = ObservableField<Boolean>(false)
    var notificationBarTitle = MutableLiveData<String>()
    var notificationBarLink = MutableLiveData<String>()
    var programId: Int? = null

    var openNotificationLinkAlert = SingleLiveEvent<Boolean>()
    var isFirstLaunchEvent = SingleLiveEvent<Void>()
    var programs = MutableLiveData<List<SessionProgram>>()
    var needProgramsSelector = SingleLiveEvent<Void>()

    private val mSessions = MediatorLiveData<List<Session>>()
    val sessions: LiveData<List<Session>> get() = mSessions

    private val mCurrentProgramName = MutableLiveData<String>("")
    val currentProgramName: LiveData<String> get() = mCurrentProgramName

    init {
        // Injection must happen before any repository field is read below, since lateinit fields
        // throw when read uninitialized.
        App.appComponent?.inject(this)
        if (isFirstTime) {
            isProgressInProcess.value = true
        }

        if (preferences.isFirstLaunch) {
            preferences.isFirstLaunch = false
        }

        // A stored 0 means no program, because getSessions writes 0 when programId is null.
        programId = preferences.userProgram

        if (programId != null && programId != 0) {
            getSessions(programId!!)
        } else {
            setFirstProgram()
        }

        // The network refresh starts 500 ms later on the main thread, after the local sessions
        // have been set.
        Handler(Looper.getMainLooper()).postDelayed({
            loadSessions()
        }, 500)

        getLocalNotification()
        loadNotification()
        fetchLocalProgramsAsync()
        // Refreshes programs without the progress indicator; the new list reaches programs through
        // the flowable subscribed just above.
        loadPrograms(false)
    }

    /**
     * Reads sessions and the program synchronously on the calling thread, and persists the id so
     * the next screen creation reopens this program.
     */
    fun getSessions(id: Int) {

        mSessions.value = sessionsRepository.getSessions(id)
        programId = id

        preferences.userProgram = programId ?: 0

        val program = sessionProgramRepository.getProgram(id = id)

        // If the program is missing locally, the previous name stays shown.
        if (program != null) {
            mCurrentProgramName.value = program!!.name
        }
    }

    fun changeProgram(id: Int) {
        getSessions(id)
    }

    /**
     * The index refers to programs, which is sorted by name; an out-of-range index changes
     * nothing.
     */
    fun changeLocalProgram(index: Int) {
        val selectedProgram = programs.value?.getOrNull(index)

        selectedProgram?.let {
            getSessions(selectedProgram.id)
        }
    }

    fun onSelectProgramClick() {

        val programs = programs.value

        // The picker opens only after a successful fetch, because loadPrograms runs the block in
        // its success callback.
        if (programs.isNullOrEmpty()) {
            loadPrograms {
                showSelectProgramDialog()
            }
        } else {
            showSelectProgramDialog()
        }
    }

    fun onCommunityButtonClicked() {
        val action = SessionsFragmentDirections.actionSessionsToCommunityFragment(SessionsFragment.selectedId)
        navController.navigate(action)
    }

    fun onScheduleButtonClicked() {
        navigateTo(R.id.action_sessions_to_scheduleFragment)
    }

    fun onNotificationBarClick() {
        notificationBarRepository.makeAsRead()
        closeRemoteNotification()

        val isGymSite = notificationBarLink.value?.contains(gymSite)!!

        // Links under gymSite open inside the app. Any other link is opened in the browser by the
        // fragment's openNotificationLinkAlert observer.
        if (isGymSite) {
            openArticle(notificationBarLink.value)
        } else {
            openNotificationLinkAlert.call()
        }
    }

    fun onNotificationBarClose() {
        notificationBarRepository.makeAsRead()
        closeRemoteNotification()
    }

    /**
     * The bar is hidden only after the server call succeeds; on error it stays visible.
     */
    fun closeRemoteNotification() {
        compositeDisposable.add(sessionsInteractor
            .closeNotification()
            .subscribeOnBackgroundObserveOnMain()
            .subscribe({
                isNotificationbarVisible.set(false)
            }, {
                processThrowable(it)
            }))
    }

    fun openArticle(url: String?) {
        // For example, gymSite followed by "squats" becomes "articles/squats.html".
        val action = "articles/" + (url?.removePrefix(gymSite)) + ".html"
        val bundle = Bundle()
        bundle.putString("url", action)
        navController.navigate(R.id.action_sessions_to_knowledgeBaseContentFragment, bundle)
    }

    fun getLocalNotification() {
        // Visible and unread shows the bar, read closes it on the server, visible false and unread
        // leaves it unchanged, and no stored notification hides it.
        notificationBarRepository.getNotification()?.let {
            if (it.isVisible && !it.viewed) {
                notificationBarLink.value = it.link
                notificationBarTitle.value = it.title
                isNotificationbarVisible.set(true)
            } else if (it.viewed) {
                closeRemoteNotification()
            }
        } ?: run {
            isNotificationbarVisible.set(false)
        }
    }

    /**
     * Progress is shown only on the first load, and hidden again whether the call succeeds or
     * fails.
     */
    private fun loadSessions() {
        compositeDisposable.add(sessionsInteractor
            .getSessions()
            .subscribeOnBackgroundObserveOnMain()
            .doOnSubscribe {
                if (isFirstTime) {
                    isProgressInProcess.value = true
                }
            }
            .doFinally {
                isProgressInProcess.value = false
            }
            .subscribe({
                isFirstTime = false
                // After new data arrives, the current program's sessions are re-read, or a program
                // is chosen if none is set yet.
                programId.let {
                    if (it != null) {
                        getSessions(it)
                    } else {
                        setFirstProgram()
                    }
                }

            }, {
                processThrowable(it)
            }))
    }

    private fun loadNotification() {
        compositeDisposable.add(sessionsInteractor
            .getNotification()
            .subscribeOnBackgroundObserveOnMain()
            .subscribe({
                getLocalNotification()
            }, {
                processThrowable(it)
            }))
    }

    private fun showSelectProgramDialog() {
        needProgramsSelector.call()
    }

    /**
     * Prefers the default program; otherwise it uses the first non-rest-day session with a program
     * id. If neither exists, no program is selected.
     */
    private fun setFirstProgram() {
        val defaultProgram = sessionProgramRepository.getDefaultProgram()

        if (defaultProgram == null) {
            // Without a default program, use the program of the first session that is not a rest day
            val session = sessionsRepository.getAll().firstOrNull { !it.isRestDay }

            session?.let {
                if (it.programId != null) {
                    getSessions(it.programId!!)
                }
            }
        } else {
            getSessions(defaultProgram.id)
        }
    }

    /**
     * withLoading controls the progress indicator, and the block runs only on success.
     */
    private fun loadPrograms(withLoading: Boolean = true, block: (() -> Unit)? = null) {
        compositeDisposable.add(sessionsInteractor
            .getPrograms()
            .subscribeOnBackgroundObserveOnMain()
            .doOnSubscribe {
                if (withLoading) {
                    isProgressInProcess.value = true
                }
            }
            .doFinally {
                if (withLoading) {
                    isProgressInProcess.value = false
                }
            }
            .subscribe({
                block?.invoke()
            }, {
                processThrowable(it)
            }))
    }

    private fun fetchLocalProgramsAsync() {
        compositeDisposable.add(sessionProgramRepository
            .getProgramsAsFlowable()
            .subscribe { list ->
                val localSessions = sessionsRepository.getAll()
                // Only programs with at least one local session are offered. For example, session
                // program ids 3, 3, 5 and null give ids 3 and 5, so programs 3 "B", 5 "A" and 7
                // "C" become A, then B.
                val allProgramsIds = localSessions.mapNotNull { it.programId }.distinct()
                programs.value = list.filter { it.id in allProgramsIds }
                    .sortedBy { it.name }
            })
    }

}
