package com.syvivan.app.data.network.interceptor

import android.os.ConditionVariable
import com.syvivan.app.data.network.ApiEndpoints
import com.syvivan.app.data.network.throwable.ServerError
import com.syvivan.app.data.network.throwable.SubscriptionEnded
import com.syvivan.app.data.network.throwable.UnAuthorized
import com.syvivan.app.data.network.token.AuthTokenRepository
import com.syvivan.app.di.modules.NetworkModule
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * Attaches the stored token to every request, refreshes it once on a 401, and turns some error
 * codes into exceptions.
 */
class AuthInterceptor @Inject constructor(
    private val authTokenRepository: AuthTokenRepository
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(prepareRequest(chain).build())
        if (isTokenRefreshmentNeeded(response)) {
            // Only one thread runs the refresh. The flag and LOCK live in the companion, so every
            // instance shares them, and other threads that got a 401 wait in the else branch.
            if (mIsRefreshing.compareAndSet(false, true)) {
                // Closing makes LOCK.block() in the waiting threads hold until open() below.
                LOCK.close()
                // The lock is released even when the refresh fails or throws.
                try {
                val refreshTokenResponse = NetworkModule.api.refreshToken().execute()
                when(refreshTokenResponse.code()) {
                    HttpsURLConnection.HTTP_OK -> {
                        refreshTokenResponse.headers()[AUTHORIZATION_HEADER]?.let {
                           authTokenRepository.saveToken(it)
                            // clean up after first response, since we have completed token regeneration
                            response.close()
                            // prepareRequest reads the token again, so the retry carries the newly
                            // saved one.
                            response = chain.proceed(prepareRequest(chain).build())
                        }
                    }
                    HttpsURLConnection.HTTP_UNAUTHORIZED -> throw UnAuthorized()
                }
                } finally {
                LOCK.open()
                mIsRefreshing.set(false)
                }
            } else {
                // wait until first refresh token request is completed
                if (LOCK.block(5000)) {
                    // Retries only if the refresh finished within 5 seconds. On timeout the
                    // original 401 response is returned.
                    response.close()
                    response = chain.proceed(prepareRequest(chain).build())
                }
            }
        }
        // DO NOT move this one above, code need to be checked in the end
        if (response.code == HttpsURLConnection.HTTP_UNAVAILABLE ||
            response.code == HttpsURLConnection.HTTP_INTERNAL_ERROR)
            // 503 and 500 become ServerError instead of a response.
            throw ServerError()
        if (response.code == HttpsURLConnection.HTTP_FORBIDDEN) {
            try {
                // A 403 body is read to tell an ended subscription apart from other refusals.
                // peekBody reads a copy, so the body stays readable for the caller.
                response.peekBody(Long.MAX_VALUE).string().let {
                    val jsonObject = JSONObject(it)
                    val message = jsonObject.getString("message")
                    if (message == SUBSCRIPTION_NOT_FOUND) {
                        throw SubscriptionEnded()
                    }
                }
            } catch (e: Exception) {
                return response
            }
        }
        return response
    }

    private fun prepareRequest(chain: Interceptor.Chain): Request.Builder {
        val requestBuilder = chain.request().newBuilder()
        // Without a stored token no Authorization header is sent, and a later 401 does not trigger
        // a refresh.
        if (authTokenRepository.isAuthTokenExists())
            requestBuilder.addHeader(AUTHORIZATION_HEADER, authTokenRepository.getToken())
        return requestBuilder
    }

    // A 401 on the refresh call itself is final: it must not wait for (or start) another refresh.
    private fun isTokenRefreshmentNeeded(response: Response) =
        response.code == HttpsURLConnection.HTTP_UNAUTHORIZED && authTokenRepository.isAuthTokenExists() &&
            response.request.url.encodedPath != ApiEndpoints.REFRESH_TOKEN

    companion object {
        private const val SUBSCRIPTION_NOT_FOUND = "You don't have valid subscription."
        private const val AUTHORIZATION_HEADER = "Authorization"
        private val mIsRefreshing = AtomicBoolean(false)
        // Starts open so a waiter is not blocked before any refresh has begun.
        private val LOCK = ConditionVariable(true)
    }
}
