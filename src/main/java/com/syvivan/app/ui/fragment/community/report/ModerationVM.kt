/*
 * Loads the reports of one session from CommunityService and exposes them as LiveData. It also
 * sends delete-comment and delete-report requests and reloads the list after each success.
 * Creating the model injects the service and starts the first load at once. Every request is held
 * in compositeDisposable. fetchReports also sets isProgressInProcess around the call and sets
 * noReports for the bound layout.
 */
package com.syvivan.app.ui.fragment.community.report

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.syvivan.app.App
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.extension.onErrorReturnNoConnectionError
import com.syvivan.app.data.network.model.response.community.CommentWithReports
import com.syvivan.app.data.network.service.CommunityService
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.listeners.BackClickListener

import javax.inject.Inject

class ModerationVM(val state: SavedStateHandle) : BaseViewModel(), BackClickListener {
    @Inject
    lateinit var communityService: CommunityService
    private val mReports: MediatorLiveData<List<CommentWithReports?>> = MediatorLiveData()
    /**
     * Stays -1 until loadData finds "session_id". deletePost and restorePost reload with whatever
     * value is stored here.
     */
    var sessionId = -1
    var noReports = ObservableBoolean(false)

    init {
        App.appComponent?.inject(this)
        loadData()
    }

    /**
     * @return reports
     */
    fun getReports(): LiveData<List<CommentWithReports?>> {
        return mReports
    }

    /**
     * loads data, navigation arguments are passed by save state handle
     */
    fun loadData() {
        // If the key is absent, nothing is fetched and sessionId keeps its previous value.
        state.get<Int>("session_id")?.let {
            sessionId = it
            fetchReports(it)
        }
    }

    /**
     * fetches reports of the given session
     */
    private fun fetchReports(sessionId: Int) {
        compositeDisposable.add(communityService.getReports(sessionId)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .doOnSubscribe {
                isProgressInProcess.value = true
            }
            .doFinally {
                // doFinally runs on success, error or disposal, so progress always returns to
                // false. The fragment uses that to stop its refresh spinner.
                isProgressInProcess.value = false
            }
            .subscribe({
                // An empty result clears the list and shows the "no reports" state.
                noReports.set(it.isEmpty())
                // An empty result is assigned directly. A non-empty one is wrapped in a new
                // MutableLiveData added as a source, and its value is forwarded into mReports
                // while mReports has an active observer.
                if (it.isEmpty()) {
                    mReports.value = it
                }
                else {
                    val mutableLiveData = MutableLiveData(it)
                    mReports.addSource(mutableLiveData, mReports::setValue)
                }
            }, {
                processThrowable(it)
            })
        )
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    /**
     * deletes the comment
     * @param commentId the comment id
     */
    fun deletePost(commentId: Int) {
        compositeDisposable.add(communityService.deleteComment(commentId).subscribeOnBackgroundObserveOnMain()
            .subscribe({
                // The reload uses the stored sessionId, so the deleted comment's reports drop out
                // of the list.
                fetchReports(sessionId)
            }, {
                processThrowable(it)
            })
        )
    }

    /**
     * restores the comment
     * @param reportId the report id
     */
    fun restorePost(reportId: Int) {
        compositeDisposable.add(communityService.deleteReport(reportId).subscribeOnBackgroundObserveOnMain()
            .subscribe({
                // deleteReport removes the report, not the comment. The reload then shows the list
                // without that report.
                fetchReports(sessionId)
            }, {
                processThrowable(it)
            })
        )
    }
}
