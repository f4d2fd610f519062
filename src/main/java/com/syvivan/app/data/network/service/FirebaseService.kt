/*
 * Registers this device's Firebase messaging token with the backend. retrieveCurrentFirebaseToken
 * fetches the instance ID asynchronously and hands a non-null token to sendRegistrationToServer.
 * That method attaches the current session id and posts the token through sendToken. Each request
 * runs fire-and-forget: success and failure are both ignored.
 */
package com.syvivan.app.data.network.service

import com.google.firebase.iid.FirebaseInstanceId
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.extension.onErrorReturnNoConnectionError
import com.syvivan.app.common.throwable.Unknown
import com.syvivan.app.data.network.Api
import com.syvivan.app.data.network.model.request.FirebaseTokenRequestBody
import com.syvivan.app.data.network.token.AuthTokenRepository
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FirebaseService @Inject constructor(
    private val api: Api,
    private val authTokenRepository: AuthTokenRepository
) : BaseService {

    /**
     * Collects each registration subscription made by sendRegistrationToServer.
     */
    private var compositeDisposable = CompositeDisposable()

    fun retrieveCurrentFirebaseToken() {
        val instanceId = FirebaseInstanceId.getInstance()
        // The listener runs once the instance ID task finishes; a failed task or a missing token
        // ends the flow silently, so no request is sent.
        instanceId.instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            val token = task.result?.token
            token?.let { sendRegistrationToServer(it) }
        }
    }

    fun sendRegistrationToServer(token: String) {
        compositeDisposable.add(
            sendToken(token, authTokenRepository.sessionId)
                .subscribeOnBackgroundObserveOnMain()
                .subscribe({}, {})
        )
    }

    private fun sendToken(token: String, authSessionId: Int? = null): Completable {
        return api.sendFirebaseToken(
            FirebaseTokenRequestBody(
                token = token,
                authSessionId = authSessionId
            )
        )
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable { response ->
                when (response.code()) {
                    // Only HTTP 200 counts as success; any other status, such as 401 or 500,
                    // becomes an Unknown error.
                    200 -> Completable.complete()
                    else -> Completable.error(Unknown())
                }
            }
    }
}
