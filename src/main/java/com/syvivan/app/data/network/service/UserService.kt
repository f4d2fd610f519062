/*
 * Loads the user profile and pages of users from the Api. getUsersPage also caches each page's
 * users as LeaderboardUser rows in LeaderboardRepository before emitting the raw response. Neither
 * method checks the HTTP status.
 */
package com.syvivan.app.data.network.service

import com.syvivan.app.common.extension.onErrorReturnNoConnectionError
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.throwable.Unknown
import com.syvivan.app.data.db.model.leaderboard.LeaderboardUser
import com.syvivan.app.data.db.repository.LeaderboardRepository
import com.syvivan.app.data.network.Api
import com.syvivan.app.data.network.token.AuthTokenRepository

import io.reactivex.Single

import javax.inject.Inject

class UserService @Inject constructor(
        private val api: Api,
        private val leaderboardRepository: LeaderboardRepository,
        private val tokenRepository: AuthTokenRepository
) : BaseService {

    /**
     * Emits the profile body without looking at the status code; only a null body gives Unknown.
     */
    fun getCurrentUser() = api.getProfile().subscribeOnBackgroundObserveOnMain()
            .onErrorReturnNoConnectionError()
            .flatMap { it.body()?.let { body -> Single.just(body) } ?: Single.error(Unknown()) }

    /**
     * userRoleId is not sent to the Api. It and pageNum are only stamped onto each stored
     * LeaderboardUser, so users from page 3 are saved with page 3 and the given role.
     */
    fun getUsersPage(pageNum: Int, userRoleId: Int) = api.getUsersPage(pageNum)
            .subscribeOnBackgroundObserveOnMain()
            .onErrorReturnNoConnectionError()
            .flatMap {
                // The status code is not checked: a response without data stores nothing, and one
                // without a body fails with Unknown.
                it.body()?.data?.let { users ->
                    leaderboardRepository.createItems(users.map { user ->
                        LeaderboardUser(user, pageNum, userRoleId)
                    })
                }
                // The users are written before the body is emitted, so subscribers see the
                // response only after the cache holds the page.
                it.body()?.let { body -> Single.just(body) } ?: Single.error(Unknown())
            }
}
