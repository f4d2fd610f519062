/*
 * ViewModel for a session's community discussion screen, which keeps the comment list, the message
 * form and its saved draft in step with the local repository and the network. On creation it
 * injects its dependencies, reads the current user and calls loadData. loadData reads the session
 * id from the saved state, restores the draft into createMessageForm, links the repository's live
 * comments into the exposed comments list, then asks the server for fresh comments. The success
 * handlers of the network calls never write the list themselves, so the screen changes only
 * through the repository source. Sending, saving drafts, reporting and image actions all read the
 * id of the session set by loadData.
 */
package com.syvivan.app.ui.fragment.community

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.syvivan.app.App
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.data.db.RealmLiveData
import com.syvivan.app.data.db.detach
import com.syvivan.app.data.db.model.User
import com.syvivan.app.data.db.model.community.Community
import com.syvivan.app.data.db.model.community.CommunityComment
import com.syvivan.app.data.db.model.session.Session
import com.syvivan.app.data.db.repository.CommunityRepository
import com.syvivan.app.data.db.repository.SessionRepository
import com.syvivan.app.data.db.repository.UserRepository
import com.syvivan.app.data.network.service.CommunityService
import com.syvivan.app.data.network.service.loader.UploaderService
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.listeners.BackClickListener
import javax.inject.Inject

/**
 * Adapter callbacks for likes, swipes, replies, deletes and reports arrive here through the
 * implemented listener interfaces.
 */
class CommunityViewModel(val state: SavedStateHandle) : BaseViewModel(), BackClickListener, OnLikeButtonClick,
    OnSwipeItemListener {

    @Inject
    lateinit var communityRepository: CommunityRepository

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var communityService: CommunityService

    @Inject
    lateinit var uploadedService: UploaderService

    /**
     * Set only when the repository has the session, and any action that reads it through a null
     * check does nothing while it is empty.
     */
    var session: ObservableField<Session> = ObservableField()

    var reportCount: ObservableField<Int> = ObservableField(0)

    var createMessageForm: CreateMessageForm = CreateMessageForm()

    var attachImage: SingleLiveEvent<Void> = SingleLiveEvent()

    var onNewComment: SingleLiveEvent<CommunityComment> = SingleLiveEvent()

    var onReply: SingleLiveEvent<Void> = SingleLiveEvent()

    var onBackClick: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * Carries the delete action itself, so the comment is removed only when an observer invokes
     * the lambda.
     */
    var onDelete: SingleLiveEvent<() -> Unit> = SingleLiveEvent()

    val isMessageProgressInProcess = MutableLiveData(false)

    val user = MutableLiveData<User>()

    /**
     * Kept so that loading again can detach the old Realm source from the mediator before
     * attaching a new one.
     */
    var commentsSource: RealmLiveData<CommunityComment>? = null

    private val mComments = MediatorLiveData<List<CommunityComment>>()

    val comments: LiveData<List<CommunityComment>> = mComments

    var selectedComment: ObservableField<CommunityComment> = ObservableField()

    /**
     * Ensures that only the first fetchComments call shows the progress indicator, so later
     * refreshes load silently.
     */
    var isFirstTime: Boolean = true

    init {
        // Injection has to run before the lateinit repositories are read on the next lines, or
        // reading them throws.
        App.appComponent?.inject(this)

        userRepository.getUser()?.let { user.value = it }
        loadData()
    }

    fun loadData() {
        // With no "session_id" in the saved state, nothing loads and session stays empty.
        val id: Int? = state["session_id"]
        if (id != null) {
            communityRepository.getCommunity(id)
                ?.subscribe {
                    // Skips Community objects that are no longer valid, so setCommunity never
                    // reads a deleted or closed Realm object.
                    if (it.isValid) {
                        setCommunity(it)
                    }
                }

            val session = sessionRepository.getSession(id)

            if (session != null) {
                this.session.set(session)
            }

            loadComments(id)
            fetchComments(id)
        }
    }

    /**
     * Copies the stored draft into the form, then reconciles it: media with no path is cleared
     * from the draft, and a path with no media means the upload never finished. In that second
     * case it restarts the upload, but only if no uploader for this id is already running.
     */
    private fun setCommunity(it: Community) {
        with(createMessageForm) {
            message.value = it.commentDraft
            media.value = it.mediaDraft?.detach()
            imagePath.value = it.mediaPathDraft

            if (it.mediaPathDraft == null && it.mediaDraft != null) {
                communityRepository.clearMediaDraft(it.id)
            }
            if (it.mediaPathDraft != null && it.mediaDraft == null) {
                it.mediaPathDraft?.let { path ->
                    if (UploaderService.getInstanceById(it.id) == null) {
                        uploadedService.uploadMedia(path, it.id)
                    }
                }
            }
        }
    }

    private fun loadComments(id: Int) {
        communityRepository.getComments(id)?.let {
            // Without this removal, a second loadData would leave two Realm sources writing into
            // mComments.
            commentsSource?.let { realmLiveData -> mComments.removeSource(realmLiveData) }

            commentsSource = it

            commentsSource?.let { it1 ->
                mComments.addSource(it1) { comments1 ->
                    mComments.value = comments1
                }
            }
        }
    }

    private fun fetchComments(id: Int): Boolean {
        return compositeDisposable.add(
            communityService.getSessionComments(id)
                .subscribeOnBackgroundObserveOnMain()
                .doOnSubscribe {
                    if (isFirstTime) {
                        isProgressInProcess.value = true
                        isFirstTime = false
                    }
                }
                .subscribe({
                    // On success the indicator hides after 200 ms, while on error it hides at
                    // once.
                    Handler(Looper.getMainLooper()).postDelayed({
                        isProgressInProcess.value = false
                    }, 200
                    )
                }, {
                    processThrowable(it)
                    isProgressInProcess.value = false
                })
        )
    }

    /**
     * The response is discarded, because the request only serves to refresh that one comment after
     * a like changes.
     */
    private fun fetchComment(id: Int): Boolean {
        return compositeDisposable.add(
            communityService.getComment(id)
                .subscribeOnBackgroundObserveOnMain()
                .subscribe({
                }, {
                    processThrowable(it)
                })
        )
    }

    fun attachImage() {
        attachImage.call()
    }

    fun sendMessage() {
        // Nothing is sent unless both session and user are present, but the reply target below is
        // cleared in every case.
        session.get()?.let {
            val id = it.id
            user.value?.let { user ->
                with(createMessageForm) {
                    // parentId comes from the comment chosen in onReply, so the message is a reply
                    // when one is selected and top-level (null) otherwise.
                    val comment = CommunityComment(
                        sessionId = id,
                        authorId = user.getId().toInt(),
                        author = user.fullName(),
                        authorAvatar = user.getImageUrl(),
                        parentId = selectedComment.get()?.id,
                        message = message.value,
                        media = media.value?.detach(),
                        isCoach = user.isCoach()
                    )

                    // The comment is stored locally before the request, so it shows up through
                    // commentsSource without waiting for the server.
                    communityRepository.addComment(comment)

                    // onNewComment fires 250 ms later than the local insert.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            onNewComment.value = comment
                        }, 250
                    )

                    compositeDisposable.add(
                        communityService.sendComment(comment)
                            .subscribeOnBackgroundObserveOnMain()
                            .doOnSubscribe {
                                // The form is cleared when the request starts, not when it
                                // succeeds.
                                clear()
                                isMessageProgressInProcess.value = true
                            }
                            .doFinally {
                                isMessageProgressInProcess.value = false
                            }
                            .subscribe({
                            }, {
                                processThrowable(it)
                            })
                    )

                    // This runs right after the request is subscribed, so the stored draft is gone
                    // even if sending later fails.
                    communityRepository.clearDraft(id)
                }
            }
        }

        selectedComment.set(null)
    }

    override fun onBackClicked() {
        // Saving before leaving lets setCommunity restore the unsent text and image on the next
        // visit.
        saveDraft()
        onBackClick.call()
        navigateUp()
    }

    private fun saveDraft() {
        session.get()?.let {
            val id = it.id

            with(createMessageForm) {
                communityRepository.createDraft(
                    id,
                    message.value,
                    imagePath.value,
                    media.value?.detach()
                )
            }
        }
    }

    /**
     * On success it calls fetchComment for the same id, so the comment's like state is reloaded
     * from the server.
     */
    fun postLike(id: Int) {
        compositeDisposable.add(
            communityService.postLike(id)
                .subscribeOnBackgroundObserveOnMain()
                .doFinally {
                }
                .subscribe({
                    fetchComment(id)
                }, {
                    processThrowable(it)
                })
        )
    }

    private fun deleteLike(id: Int) {
        compositeDisposable.add(
            communityService.deleteLike(id)
                .subscribeOnBackgroundObserveOnMain()
                .doFinally {
                }
                .subscribe({
                    fetchComment(id)
                }, {
                    processThrowable(it)
                })
        )
    }

    override fun onLikeClick(commentId: Int) {
        postLike(commentId)
    }

    override fun onDislikeClick(commentId: Int) {
        deleteLike(commentId)
    }

    override fun onDelete(commentId: Int) {
        onDelete.value = {
            deleteComment(commentId)
        }
    }

    /**
     * It only makes the network call; the local list changes only if the repository source emits.
     */
    private fun deleteComment(id: Int) {
        compositeDisposable.add(
            communityService.deleteComment(id)
                .subscribeOnBackgroundObserveOnMain()
                .doFinally {
                }
                .subscribe({
                }, {
                    processThrowable(it)
                })
        )
    }

    /**
     * Puts the server's count for the current session into reportCount, and does nothing without a
     * session.
     */
    fun fetchReportCount() {
        session.get()?.let {
            val id = it.id
            compositeDisposable.add(
                communityService.getReportsCount(id)
                    .subscribeOnBackgroundObserveOnMain()
                    .subscribe({
                        reportCount.set(it)
                    }, {
                        processThrowable(it)
                    })
            )
        }
    }

    /**
     * The comment becomes the reply target even when it has no author, but the name and the
     * onReply event need an author.
     */
    override fun onReply(communityComment: CommunityComment) {
        selectedComment.set(communityComment)
        communityComment.author?.let {
            createMessageForm.addReplyName(it)
            onReply.call()
        }
    }

    /**
     * Undoes onReply: the next sent message becomes top-level, and the reply name is taken out of
     * the form.
     */
    fun cancelReply() {
        selectedComment.set(null)
        createMessageForm.removeReplyName()
    }

    /**
     * The path is saved into the draft before uploading, so if the screen closes mid-upload,
     * setCommunity sees a path without media and starts it again.
     */
    fun uploadImage(photoPath: String?) {
        photoPath?.let {
            createMessageForm.imagePath.value = photoPath
            saveDraft()
            uploadedService.uploadMedia(photoPath, session.get()!!.id)
        }
    }

    /**
     * Only the repository's media draft is cleared here, while the form's imagePath and media are
     * left as they are.
     */
    fun removeImage() {
        session.get()?.let {
            communityRepository.clearMediaDraft(it.id)
        }
    }

    /**
     * Opens moderation for the whole session by passing its id.
     */
    fun onReportButtonClick() {
        session.get()?.let {
            val id = it.id
            val action = CommunityFragmentDirections.actionCommunityFragmentToModerationFragment(id)
            navController.navigate(action)
        }
    }

    /**
     * Here the id is a comment's id, which opens the report screen for that single comment.
     */
    override fun onReport(id: Int) {
        val action = CommunityFragmentDirections.actionCommunityFragmentToReportCommentFragment(id)
        navController.navigate(action)
    }
}
