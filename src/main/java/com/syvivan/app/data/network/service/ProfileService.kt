/*
 * Sends profile, avatar, preference and logout requests through the Api and keeps the locally
 * stored User in step with successful answers. Each method takes the Api's retrofit Response
 * stream and applies the shared scheduling extension; every method except getProfile also applies
 * the no-connection extension. It then switches on the HTTP status code to return a Completable or
 * a Single. Success is 200, or 204 for logout; some 401 and 422 answers go to BaseService's
 * onError, and unmatched codes become Unknown.
 */
package com.syvivan.app.data.network.service

import com.syvivan.app.common.extension.onErrorReturnNoConnectionError
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.throwable.Unknown
import com.syvivan.app.data.db.model.User
import com.syvivan.app.data.db.repository.UserRepository
import com.syvivan.app.data.network.Api
import com.syvivan.app.data.network.model.request.PreferencesRequestBody
import com.syvivan.app.data.network.model.request.ProfileRequestBody
import com.syvivan.app.data.network.model.response.PreferencesResponse
import com.syvivan.app.data.network.model.response.user.AuthResponse
import com.syvivan.app.data.network.model.response.user.UserResponse
import com.syvivan.app.data.network.token.AuthTokenRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class ProfileService @Inject constructor(
    private val api: Api,
    private val userRepository: UserRepository,
    private val tokenRepository: AuthTokenRepository
) : BaseService {


    /**
     * Sends the ProfileRequestBody to the updateProfile endpoint. On a 200 with a body, only
     * UserRepository.updateEmail receives the returned user; a 200 without a body still completes.
     */
    fun updateEmail(profile: ProfileRequestBody): Completable {
        return api.updateProfile(profile)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable { response ->
                when (response.code()) {
                    200 -> {
                        return@flatMapCompletable response.body()?.let {
                            userRepository.updateEmail(User(it))
                            Completable.complete()
                        } ?: Completable.complete()
                    }

                    // Both 401 and 422 hand the raw response to onError, while any other code
                    // fails with Unknown.
                    401, 422 -> onError(response)
                    else -> Completable.error(Unknown())
                }
            }
    }

    /**
     * Uses the same endpoint but never writes to UserRepository: 200 completes, and every other
     * code, not only 401 or 422, goes to onError.
     */
    fun updatePassword(profile: ProfileRequestBody): Completable {
        return api.updateProfile(profile)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable { response ->
                when (response.code()) {
                    200 -> Completable.complete()
                    else -> onError(response)
                }
            }
    }

    /**
     * A 200 body replaces the personal information stored through updatePersInformation.
     */
    fun updateProfile(profile: ProfileRequestBody): Completable {

        return api.updateProfile(profile)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable { response ->
                when (response.code()) {
                    200 -> {
                        return@flatMapCompletable response.body()?.let {
                            userRepository.updatePersInformation(User(it))
                            Completable.complete()
                        } ?: Completable.complete()
                    }
                    401 -> onError(response)
                    // Only 401 reaches onError here; a 422 fails with a plain Throwable carrying
                    // this literal message.
                    422 -> Completable.error(Throwable("INVALID DATA"))
                    else -> Completable.error(Unknown())
                }
            }
    }

    /**
     * Status codes are handled as in updateProfile; the user in a 200 body is saved through
     * updatePersInformation, so the stored record follows the server's answer after removal.
     */
    fun removeAvatar(): Completable {

        return api.removeAvatar()
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable { response ->
                when (response.code()) {
                    200 -> {
                        return@flatMapCompletable response.body()?.let {
                            userRepository.updatePersInformation(User(it))
                            Completable.complete()
                        } ?: Completable.complete()
                    }
                    401 -> onError(response)
                    422 -> Completable.error(Throwable("INVALID_DATA"))
                    else -> Completable.error(Unknown())
                }
            }
    }

    fun getProfile(): Single<User> {
        return api.getProfile()
            .subscribeOnBackgroundObserveOnMain()
            .flatMap { response ->
                return@flatMap when (response.code()) {
                    // Unlike the Completable methods, a 200 without a body is an error here
                    // because a User must be emitted; the parsed user is saved with createUser
                    // before it is emitted.
                    200 -> {
                        response
                            .body()
                            ?.let {
                                val user = User(it)
                                userRepository.createUser(user)
                                return@flatMap Single.just(user)
                            } ?: Single.error(Unknown())
                    }
                    else -> Single.error(Unknown())
                    }
            }
    }

    fun getPreferences(): Single<PreferencesResponse> {
        return api.getPreferences()
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMap { response: Response<PreferencesResponse> ->

                return@flatMap when (response.code()) {
                    // The body is emitted as received, and nothing is stored locally for
                    // preferences.
                    200 -> Single.just(response.body())
                    else -> Single.error(Unknown())
                }
            }
    }

    fun updatePreferences(preferencesRequestBody: PreferencesRequestBody): Single<PreferencesResponse> {
        return api.updatePreferences(preferencesRequestBody)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMap { response ->

                return@flatMap when (response.code()) {
                    // Same mapping as getPreferences: the server's updated preferences are
                    // returned on 200 and are not saved in any repository.
                    200 -> Single.just(response.body())
                    else -> Single.error(Unknown())
                }
            }
    }

    /**
     * Logout succeeds only on 204 No Content, and the AuthResponse body is never read. This method
     * clears no local user or token state.
     */
    fun logout(): Completable {
        return api.logout()
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable { response: Response<AuthResponse> ->

                return@flatMapCompletable when (response.code()) {
                    204 -> Completable.complete()

                    else -> Completable.error(Unknown())
                }
            }
    }
}
