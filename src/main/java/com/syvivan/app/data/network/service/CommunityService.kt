/*
 * Wraps the community endpoints for session comments, likes and comment reports as RxJava
 * Completable and Single results. Every call follows the same chain: the Api request, then
 * onErrorReturnNoConnectionError, then subscribeOnBackgroundObserveOnMain, then a check of the
 * HTTP status code. In that check exactly one expected code counts as success, and every other
 * code becomes an Unknown error. Fetching, sending and deleting comments also write the outcome
 * into CommunityRepository, and only after the server returns its success code. Likes and reports
 * only signal success or failure, and sending a comment reads UserRepository to fill in the author
 * details of the stored copy.
 */
package com.syvivan.app.data.network.service

import com.syvivan.app.common.extension.onErrorReturnNoConnectionError
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.throwable.Unknown
import com.syvivan.app.data.db.model.community.CommunityComment
import com.syvivan.app.data.db.repository.CommunityRepository
import com.syvivan.app.data.db.repository.UserRepository
import com.syvivan.app.data.network.Api
import com.syvivan.app.data.network.model.request.CommentRequestBody
import com.syvivan.app.data.network.model.request.ReportBody
import com.syvivan.app.data.network.model.response.community.CommentResponse
import com.syvivan.app.data.network.model.response.community.CommentWithReports
import com.syvivan.app.data.network.model.response.community.SessionComments
import com.syvivan.app.data.network.model.response.community.flatMap
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CommunityService @Inject constructor(
    private val api: Api,
    private val communityRepository: CommunityRepository,
    private val userRepository: UserRepository
) : BaseService {

    /**
     * Loads a session's comments and stores them under sessionId; it emits no data, so the result
     * exists only in CommunityRepository.
     */
    fun getSessionComments(
        sessionId: Int,
        page: Int = 0
    ): Completable {

        return api.getComments(sessionId, null)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable {
                when (it.code()) {
                    200 -> {
                        var list = ArrayList<CommunityComment>()
                        // A 200 with no body or no data still completes, and nothing is stored in
                        // that case.
                        it.body()?.data?.let {
                            it.forEach {
                                // Each response item expands into a list of comments through
                                // flatMap, and all of them are gathered before the single
                                // addComments call.
                                list.addAll(it.flatMap())
                            }
                            communityRepository.addComments(list, sessionId)
                        }
                        Completable.complete()
                    }
                    else -> Completable.error(Unknown())
                }
            }
    }

    fun getComment(
        commentId: Int
    ): Completable {

        return api.getComment(commentId)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable {
                // Every code other than 200 fails with Unknown, whatever the server sent.
                when (it.code()) {
                    200 -> {
                        /**
                         * Replaces the stored comment with the server's version.
                         */
                        it.body()?.let {
                            communityRepository.updateComment(it.toComment())
                        }
                        // A 200 without a body completes and leaves the stored comment untouched.
                        Completable.complete()
                    }
                    422 -> Completable.error(Unknown())
                    else -> Completable.error(Unknown())
                }
            }
    }

    /**
     * Posts a new comment built from a local CommunityComment; on 201 the server's copy is stored
     * and keeps the local comment's localUUID.
     */
    fun sendComment(
        comment: CommunityComment
    ): Completable {

        // mediaId is null when the comment has no media attached.
        return api.sendComment(
            CommentRequestBody(
                sessionId = comment.sessionId,
                comment = comment.message,
                parentId = comment.parentId,
                mediaId = comment.media?.id
            )
        )
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable {
                // Only 201 counts as success; a 422 fails with the same Unknown error as any other
                // code.
                when (it.code()) {
                    201 -> {
                        it.body()?.let {
                            onCommentResponse(it, comment.localUUID)
                        }
                        Completable.complete()
                    }
                    422 -> Completable.error(Unknown())
                    else -> Completable.error(Unknown())
                }
            }
    }

    /**
     * Converts the server response into a CommunityComment, stamps it with the given UUID and
     * author data, and saves it with addComment.
     */
    private fun onCommentResponse(comment: CommentResponse, uuid: String) {

        // This local val shadows the parameter, so from here on comment refers to the converted
        // CommunityComment.
        val comment = comment.toComment()

        comment.localUUID = uuid
        /**
         * Author fields are taken from the current user's stored data.
         */
        userRepository.getUser()?.let {
            comment.author = it.fullName()
            comment.authorAvatar = it.imageUrl
            comment.isAuthorCoach = it.isCoach
        }

        // When no user is stored, the author fields keep the values that toComment produced before
        // the save.
        communityRepository.addComment(comment)
    }

    /**
     * Likes a comment on the server; only 201 succeeds, and no local data changes.
     */
    fun postLike(
        commentId: Int
    ): Completable {
        return api.addLike(commentId)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable {
                when (it.code()) {
                    201 -> Completable.complete()
                    else -> Completable.error(Unknown())
                }
            }
    }

    /**
     * Removes a like; it succeeds only on 204 and leaves local data unchanged.
     */
    fun deleteLike(
        commentId: Int
    ): Completable {
        return api.deleteLike(commentId)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable {
                when (it.code()) {
                    204 -> Completable.complete()
                    else -> Completable.error(Unknown())
                }
            }
    }

    /**
     * Sends delete request to server and deletes the comment locally on success.
     */
    fun deleteComment(
        commentId: Int
    ): Completable {
        return api.deleteComment(commentId)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable {
                when (it.code()) {
                    204 -> {
                        // If the request fails, the local comment stays in place.
                        communityRepository.deleteComment(commentId)
                        Completable.complete()
                    }
                    else -> Completable.error(Unknown())
                }
            }
    }

    /**
     * Emits the session's report count, taken directly from the response body.
     */
    fun getReportsCount(
        sessionId: Int
    ): Single<Int> {

        return api.getReportsCount(sessionId)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMap {
                when (it.code()) {
                    200 -> {
                        when {
                            // A 200 without a body is treated as an error rather than as a count
                            // of zero.
                            it.body() == null -> Single.error(Unknown())
                            else -> Single.just(it.body())
                        }
                    }
                    else -> Single.error(Unknown())
                }
            }
    }

    fun getReports(
        sessionId: Int
    ): Single<List<CommentWithReports>> {

        return api.getReports(sessionId)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMap {
                when (it.code()) {
                    200 -> {
                        val response = it.body()
                        when {
                            // Only a missing body or missing data fails, so an empty list is
                            // emitted as a normal result.
                            response?.data == null -> Single.error(Unknown())
                            else -> Single.just(response.data)
                        }
                    }
                    else -> Single.error(Unknown())
                }
            }
    }

    /**
     * Deletes a report; it succeeds only on 204.
     */
    fun deleteReport(
        reportId: Int
    ): Completable {
        return api.deleteReport(reportId)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable {
                when (it.code()) {
                    204 -> Completable.complete()
                    else -> Completable.error(Unknown())
                }
            }
    }

    /**
     * Files a report with a reason text against a comment; it succeeds only on 201.
     */
    fun postReport(
        commentId: Int,
        reason: String
    ): Completable {
        return api.postReport(
            ReportBody(
                reportReason = reason,
                commentId = commentId
            )
        )
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable {
                when (it.code()) {
                    201 -> Completable.complete()
                    else -> Completable.error(Unknown())
                }
            }
    }
}
