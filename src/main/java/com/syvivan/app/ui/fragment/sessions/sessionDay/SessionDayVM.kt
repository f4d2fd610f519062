/*
 * Holds the state of one session day page and runs its actions. The session is read from the local
 * repository by id, or fetched again through the interactor, and kept in an observable field for
 * data binding. A status change goes through the interactor and then a profile reload. Only after
 * both does it update the session and raise events for the congratulations and rate screens. Undo
 * only raises an event; the status change itself runs when clearSessionStatus is called.
 */
package com.syvivan.app.ui.fragment.sessions.sessionDay

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.syvivan.app.App
import com.syvivan.app.R
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.data.db.model.session.Session
import com.syvivan.app.data.db.repository.SessionRepository
import com.syvivan.app.data.network.service.ProfileService
import com.syvivan.app.domain.interactors.SessionsInteractor
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.fragment.AppRater
import com.syvivan.app.ui.fragment.sessions.SessionsFragmentDirections
import javax.inject.Inject

class SessionDayVM : BaseViewModel(){

    @Inject
    lateinit var sessionsInteractor: SessionsInteractor

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var appRater: AppRater

    /**
     * Set by setSession, updateSession and a successful status change; the click handlers do
     * nothing while it is empty.
     */
    var session = ObservableField<Session>()
    /**
     * Carries the id of the changed session, set only when the returned session is completed.
     */
    val needToShowCongratulationsFragment = SingleLiveEvent<Int>()
    val needToShowClearStatusFragment = SingleLiveEvent<Void>()
    val needToShowRateFragment = SingleLiveEvent<Void>()
    /**
     * True from the start of a status change until it ends by any path: a null result, an error,
     * or the end of the profile reload.
     */
    val isCompleteSessionInProcess = MutableLiveData(false)

    init {
        // Fills the lateinit fields; reading one before this injection has run throws
        // UninitializedPropertyAccessException.
        App.appComponent?.inject(this)
    }

    fun setSession(sessionId:Int){
        // Synchronous local read; an unknown id leaves the current session as it is and skips the
        // message count request.
        sessionRepository.getSession(sessionId)?.let{
            session.set(it)
            getMessagesNewCount()
        }
    }

    fun openInfoAboutSession(){
        // Passes the session type's id, not the session id; nothing happens while any link in this
        // chain is null.
        session.get()?.sessionType?.id?.let{
            val action = SessionsFragmentDirections.actionSessionsToSessionInfoFragment(it)
            navController.navigate(action)
        }
    }

    fun onSessionCompleteButtonClick(){
        session.get()?.let {
            changeSessionStatus(it.id)
        }
    }

    fun onUndoSessionCompleteButtonClick(){
        // Only asks the page to confirm; no status change happens until clearSessionStatus runs.
        needToShowClearStatusFragment.call()
    }

    fun clearSessionStatus(){
        session.get()?.let {
            // Same request as the complete button; the returned session's isCompleted decides
            // whether congratulations follow.
            changeSessionStatus(it.id)
        }
    }

    fun getMessagesNewCount(){
        compositeDisposable.add(
            sessionsInteractor.getMessagesNewCount()
                .subscribeOnBackgroundObserveOnMain()
                .doFinally { isProgressInProcess.value = false }
                .subscribe({}, this::processThrowable)
        )
    }

    private fun changeSessionStatus(id: Int) {
        compositeDisposable.add(
            sessionsInteractor.changeStatus(id)
                .subscribeOnBackgroundObserveOnMain()
                .doOnSubscribe { isCompleteSessionInProcess.value = true }
                .subscribe({
                    // A null result ends the chain without changing the session.
                    it?.let { session ->
                        // Reload the profile before showing the changed session
                        profileService.getProfile()
                            .subscribeOnBackgroundObserveOnMain()
                            .doFinally {
                                // After a changed session, cleared when the profile reload ends,
                                // with success or error.
                                isCompleteSessionInProcess.value = false
                            }
                            .subscribe({
                                // Runs only after the profile reload succeeds; a failed reload
                                // leaves the old session in place and raises no event.
                                this.session.set(session)
                                if(session.isCompleted){
                                    needToShowCongratulationsFragment.value = id
                                }
                                if(appRater.isNeedRate()){
                                    needToShowRateFragment.call()
                                }
                            }, { processThrowable(it) })

                    } ?: run { isCompleteSessionInProcess.value = false }
                }, {
                    // Failure of the status request itself, before any profile reload has started.
                    isCompleteSessionInProcess.value = false
                    processThrowable(it)
                }),
        )
    }

    fun updateSession(id: Int) {
        compositeDisposable.add(
            sessionsInteractor.getSession(id)
                .subscribeOnBackgroundObserveOnMain()
                .doOnSubscribe {
                    // Drives the general progress flag, which is kept apart from
                    // isCompleteSessionInProcess.
                    isProgressInProcess.value = true
                }
                .doFinally {
                    isProgressInProcess.value = false
                }
                .subscribe({
                    session.set(it)
                }, this::processThrowable)
        )
    }

    fun onContactUsClick() {
        navigateTo(R.id.action_sessions_to_contactUsFragment)
    }
}
