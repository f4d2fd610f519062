/*
 * Sends a report for one comment with a fixed reason string and tracks progress around the
 * request. Dependencies are injected in init, and the comment id comes from saved state under the
 * same "comment_id" key that the args class writes. On success, the comment is deleted from the
 * local repository and onReportSent fires so the fragment can confirm.
 */
package com.syvivan.app.ui.fragment.community.report

import androidx.lifecycle.SavedStateHandle
import com.syvivan.app.App
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.data.db.repository.CommunityRepository
import com.syvivan.app.data.network.service.CommunityService
import com.syvivan.app.ui.base.BaseViewModel
import javax.inject.Inject

class ReportCommentVM(state: SavedStateHandle) : BaseViewModel() {

    @Inject lateinit var communityService: CommunityService
    @Inject lateinit var communityRepository: CommunityRepository
    /**
     * Stays -1 if the saved state has no "comment_id", and postReport would then send -1.
     */
    var commentId: Int = -1
    val onReportSent = SingleLiveEvent<Void>()

    init {
        // The lateinit fields are only set here, and if appComponent is null they stay unset, so
        // postReport would throw UninitializedPropertyAccessException.
        App.appComponent?.inject(this)
        state.get<Int>("comment_id")?.let {
            commentId = it
        }
    }

    fun onInappropriate() {
        postReport("inappropriate")
    }

    fun onSpam() {
        postReport("spam")
    }

    private fun postReport(reason: String) {
        compositeDisposable.add(
            communityService.postReport(commentId, reason)
                .subscribeOnBackgroundObserveOnMain()
                .doOnSubscribe {
                    isProgressInProcess.value = true
                }
                .doFinally {
                    // doFinally runs after success, error or disposal, so the progress flag is
                    // cleared in every case.
                    isProgressInProcess.value = false
                }
                .subscribe({
                    // Hide the reported comment locally once the report is accepted
                    communityRepository.deleteComment(commentId)
                    // This fires only after the local delete. The error branch goes to
                    // processThrowable and neither deletes the comment nor fires the event.
                    onReportSent.call()
                }, { processThrowable(it) })
        )
    }
}
