/*
 * RxJava helpers for network calls. They move the work to the io scheduler and deliver results on
 * the main thread, for Single and Completable, in extension and function form. They also map
 * connection failures to NoConnection, so callers can handle a missing connection apart from other
 * errors.
 */
package com.syvivan.app.common.extension

import com.syvivan.app.data.network.throwable.NoConnection
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * Runs the work on the io scheduler and delivers the result on the main thread.
 */
fun <T> Single<T>.subscribeOnBackgroundObserveOnMain(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * subscribeOn sets where the upstream work runs, and observeOn sets where onComplete or onError is
 * delivered.
 */
fun Completable.subscribeOnBackgroundObserveOnMain(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Function form of the extensions above, for callers that wrap a whole chain.
 */
@JvmName("subscribeOnBackgroundObserveOnMainSingle")
fun <T> subscribeOnBackgroundObserveOnMain(single: Single<T>): Single<T> =
    single.subscribeOnBackgroundObserveOnMain()

/**
 * Separate JvmNames keep these function forms from clashing with the extensions, which compile to
 * static methods with the same parameter types.
 */
@JvmName("subscribeOnBackgroundObserveOnMainCompletable")
fun subscribeOnBackgroundObserveOnMain(completable: Completable): Completable =
    completable.subscribeOnBackgroundObserveOnMain()

/**
 * A failed connection (no route, refused, timed out, broken stream) becomes NoConnection. The
 * interceptor's own errors (UnAuthorized, ServerError, SubscriptionEnded) are not IOExceptions and
 * pass through unchanged.
 */
fun <T> Single<T>.onErrorReturnNoConnectionError(): Single<T> =
    onErrorResumeNext { throwable: Throwable ->
        if (throwable is IOException) Single.error(NoConnection()) else Single.error(throwable)
    }
