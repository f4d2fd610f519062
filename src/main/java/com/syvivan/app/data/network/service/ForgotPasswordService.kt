/*
 * Wraps the two password-recovery calls: requesting a reset link by email, and setting a new
 * password with a restore token. Each HTTP status becomes either completion or a typed error that
 * the caller can show. No scheduler is applied here, so the caller decides which threads the
 * requests run on.
 */
package com.syvivan.app.data.network.service

import com.syvivan.app.R
import com.syvivan.app.common.extension.onErrorReturnNoConnectionError
import com.syvivan.app.common.throwable.Unknown
import com.syvivan.app.data.network.Api
import com.syvivan.app.data.network.model.request.ForgotPasswordRequestBody
import com.syvivan.app.data.network.model.request.RestorePasswordRequestBody
import com.syvivan.app.data.network.throwable.MessageThrowable
import io.reactivex.Completable
import javax.inject.Inject

class ForgotPasswordService @Inject constructor(
    private val api: Api
) : BaseService {

    fun sendRestoreLink(email: String): Completable {
        return api.sendRecoveryLink(ForgotPasswordRequestBody(email))
            .onErrorReturnNoConnectionError()
            .flatMapCompletable { response ->
                when (response.code()) {
                    200 -> Completable.complete()
                    // A 422 here means the email has no account; MessageThrowable carries the
                    // title and message string resources for display.
                    422 -> Completable.error(
                        MessageThrowable(
                            R.string.account_doesnt_exist,
                            R.string.account_with_this_email_doesnt_exist
                        )
                    )
                    else -> Completable.error(Unknown())
                }
            }
    }

    fun restorePassword(password: String, restoreToken: String): Completable {
        return api.restorePassword(
            RestorePasswordRequestBody(
                password,
                restoreToken
            )
        )
            .onErrorReturnNoConnectionError()
            .flatMapCompletable { response ->
                when (response.code()) {
                    200 -> Completable.complete()
                    // A 409 signals a reused password and is reported with its own title and
                    // message resources.
                    409 -> Completable.error(
                        MessageThrowable(
                            R.string.choose_a_new_pasword,
                            R.string.you_have_used_password_before
                        )
                    )
                    // Validation failures go to BaseService's onError with the raw response,
                    // unlike the fixed messages above.
                    422 -> onError(response)
                    else -> Completable.error(Unknown())
                }
            }
    }
}
