/*
 * Wraps the Api's session, program and comment-count calls in Rx streams that check the HTTP
 * status, save what arrives into the local repositories and yield either data or an Unknown error.
 * Each method passes the Api call through onErrorReturnNoConnectionError and
 * subscribeOnBackgroundObserveOnMain, then writes to the repositories inside flatMap once a
 * response is in. getSession and updateSessionStatus emit a Session, while the other three only
 * complete, so their callers read the results from the repositories.
 */
package com.syvivan.app.data.network.service

import com.syvivan.app.common.extension.onErrorReturnNoConnectionError
import com.syvivan.app.common.extension.safeLet
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.throwable.Unknown
import com.syvivan.app.data.db.model.session.Session
import com.syvivan.app.data.db.repository.CommunityRepository
import com.syvivan.app.data.db.repository.SessionProgramRepository
import com.syvivan.app.data.db.repository.SessionRepository
import com.syvivan.app.data.db.repository.UserRepository
import com.syvivan.app.data.network.Api
import com.syvivan.app.data.network.model.response.programs.toSessionPrograms

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class SessionsService @Inject constructor(
        private val api: Api,
        private val sessionRepository: SessionRepository,
        private val communityRepository: CommunityRepository,
        private val userRepository: UserRepository,
        private val sessionProgramRepository: SessionProgramRepository
) : BaseService {

    /**
     * Stores the fetched session, then emits a second Session built from the same body. A 200 with
     * no body, a 422 and any other code all give Unknown.
     */
    fun getSession(id: Int) = api.getSession(id).onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMap {
                when (it.code()) {
                    200 -> {
                        it.body()?.let { session ->
                            sessionRepository.createSessions(listOf(Session(session)))
                            return@flatMap Single.just(Session(session))
                        } ?: return@flatMap Single.error(Unknown())
                    }
                    422 -> {
                        return@flatMap Single.error(Unknown())
                    }
                    else -> return@flatMap Single.error(Unknown())
                }
            }

    fun updateSessionStatus(id: Int) = api.updateSessionStatus(id).onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMap {
                when (it.code()) {
                    200 -> {
                        // Leaderboard counts are passed through safeLet and saved before the
                        // session status is changed.
                        it.body()?.let { body ->
                            safeLet(body.completed_sessions, body.position) { completedSessions, position ->
                                userRepository.updateLeaderboardInfo(completedSessions, position)
                            }
                            // The emitted session comes from the local repository's
                            // updateSessionStatus, not from the response body, so a null from the
                            // repository turns a successful 200 into Unknown.
                            return@flatMap sessionRepository.updateSessionStatus(id)?.let { session -> Single.just(session) } ?: Single.error(Unknown())
                        } ?: return@flatMap Single.error(Unknown())
                    }
                    422 -> {
                        return@flatMap Single.error(Unknown())
                    }
                    else -> return@flatMap Single.error(Unknown())
                }
            }

    fun getSessions() = api.getSessions().onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable {
                when (it.code()) {
                    200 -> {
                        // A missing body or programs list skips the loop but still completes. For
                        // each program, every session first gets a community created under its id,
                        // and then the program's sessions are saved together with
                        // program.programId.
                        it.body()?.programs?.forEach { program ->
                            sessionRepository.saveSessions(program.sessions.map { session ->
                                communityRepository.createCommunity(session.id)
                                return@map Session(session)
                            }, program.programId)
                        }
                        return@flatMapCompletable Completable.complete()
                    }
                    422 -> {
                        return@flatMapCompletable Completable.error(Unknown())
                    }
                    else -> return@flatMapCompletable Completable.error(Unknown())
                }
            }

    fun getNewCountMessages() = api.getCommentsNewCount().onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable {
                when (it.code()) {
                    200 -> {
                        // Unlike getSessions, a missing body here is an error rather than a silent
                        // completion.
                        it.body()?.let { list ->
                            sessionRepository.updateMessagesCount(list)
                            return@flatMapCompletable Completable.complete()
                        } ?: return@flatMapCompletable Completable.error(Unknown())
                    }
                    else -> return@flatMapCompletable Completable.error(Unknown())
                }
            }

    fun getPrograms() = api.getSessionPrograms().onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable {
                return@flatMapCompletable when (it.code()) {
                    200 -> {
                        // Fails with Unknown both when the body is missing and when
                        // toSessionPrograms yields null, so only non-null programs are stored.
                        it.body()?.toSessionPrograms()?.let { programs ->
                            sessionProgramRepository.createPrograms(programs)
                            Completable.complete()
                        } ?: Completable.error(Unknown())
                    }
                    else -> Completable.error(Unknown())
                }
            }
}
