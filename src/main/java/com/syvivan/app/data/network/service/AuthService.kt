/*
 * Turns register, login and status calls on Api into reactive results, storing the token, session
 * id and user on a successful register or login before emitting that user. Register and login both
 * flatMap into onAuthorization, which branches on the HTTP code: 200 goes to
 * onAuthorizationComplete, 422 goes to the inherited onAuthError, and any other code gives
 * Unknown.
 */
package com.syvivan.app.data.network.service

import com.syvivan.app.common.extension.onErrorReturnNoConnectionError
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.throwable.Unknown
import com.syvivan.app.data.db.model.User
import com.syvivan.app.data.db.repository.SessionRepository
import com.syvivan.app.data.db.repository.UserRepository
import com.syvivan.app.data.network.Api
import com.syvivan.app.data.network.model.request.LoginRequestBody
import com.syvivan.app.data.network.model.request.RegisterRequestBody
import com.syvivan.app.data.network.model.response.user.AuthResponse
import com.syvivan.app.data.network.token.AuthTokenRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class AuthService @Inject constructor(
    private val api: Api,
    private val authTokenRepository: AuthTokenRepository,
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository,
    private val firebaseService: FirebaseService
) : BaseService {

    fun register(registerRequestBody: RegisterRequestBody): Single<User> {
        return api.register(registerRequestBody)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMap { response ->
                return@flatMap onAuthorization(response)
            }
    }

    fun login(loginRequestBody: LoginRequestBody): Single<User> {
        return api.login(loginRequestBody)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMap { response ->
                return@flatMap onAuthorization(response)
            }
    }

    fun status(): Completable {
        return api.status()
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable { loggedResponse ->
                when (loggedResponse.code()) {
                    // Only 200 completes; any other code, such as 401 or 500, ends in Unknown
                    // without reading the body.
                    200 -> Completable.complete()
                    else -> Completable.error(Unknown())
                }
            }
    }

    /**
     * The suppression covers the 422 cast: onAuthError yields Single<AuthResponse> but only ever
     * returns Single.error, so no value reaches a User subscriber.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onAuthorization(response: Response<AuthResponse>): Single<User> {
        return when (response.code()) {
            200 -> {
                return onAuthorizationComplete(response)
            }
            // 422 is the only code whose body is parsed for a server message.
            422 -> {
                return onAuthError(response) as Single<User>
            }
            else -> {
                Single.error(Unknown())
            }
        }
    }

    private fun onAuthorizationComplete(response: Response<AuthResponse>): Single<User> {
        // A 200 with a null body still succeeds: every step below is skipped and an empty User()
        // is emitted.
        val authResponse = response.body()
        authResponse?.token?.let {
            saveResponseToken(it)
        }
        authResponse?.authSession?.id?.let {
            authTokenRepository.sessionId = it
        }
        // This default is kept when userResponse is absent, so callers can get a User that
        // userRepository never stored.
        var user = User()
        authResponse?.userResponse?.let {
            user = User(it)
            userRepository.createUser(user)
        }
        // The schedule and the Firebase token fetch run on every 200, whether or not a token or
        // user arrived.
        sessionRepository.createSchedule()
        firebaseService.retrieveCurrentFirebaseToken()
        return Single.just(user)
    }

    private fun saveResponseToken(token: String) {
        authTokenRepository.saveToken(token)
    }
}
