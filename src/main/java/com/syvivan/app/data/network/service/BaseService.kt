/*
 * Two default methods parse an error Response with ErrorUtils and wrap the first error entry's
 * message and description in MessageThrowable, falling back to Unknown; onError returns a
 * Completable and onAuthError a Single.
 */
package com.syvivan.app.data.network.service

import com.syvivan.app.common.throwable.Unknown
import com.syvivan.app.data.network.model.errors.ErrorUtils
import com.syvivan.app.data.network.throwable.MessageThrowable
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import retrofit2.Response

interface BaseService {

    fun <T> onError(response: Response<T>): CompletableSource {
        val errorResponse = ErrorUtils.parseError(response)
        errorResponse?.apply {
            // A null parse result, a null errorData or an empty list all fall through to Unknown,
            // and later entries are ignored.
            this.errorData?.errorData?.firstOrNull()?.let {
                return Completable.error(MessageThrowable(it.message, it.description))
            }
        }
        return Completable.error(Unknown())
    }

    fun <T> onAuthError(response: Response<T>): Single<T> {
        val errorResponse = ErrorUtils.parseError(response)
        errorResponse?.apply {
            this.errorData?.errorData?.firstOrNull()?.let {
                return Single.error(MessageThrowable(it.message, it.description))
            }
        }
        return Single.error(Unknown())
    }
}
