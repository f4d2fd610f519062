/*
 * Fetches and dismisses the notification bar through the Api and mirrors the result in
 * NotificationBarRepository. Both methods run the Api call through the two shared extension
 * operators and then map the HTTP status code to completion or an Unknown error. So the local
 * store changes only when the expected status arrives: it is written after a 200 with a body, and
 * cleared after a 204.
 */
package com.syvivan.app.data.network.service

import com.syvivan.app.common.extension.onErrorReturnNoConnectionError
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.throwable.Unknown
import com.syvivan.app.data.db.model.session.NotificationBar
import com.syvivan.app.data.db.repository.NotificationBarRepository
import com.syvivan.app.data.network.Api
import io.reactivex.Completable
import javax.inject.Inject

class NotificationBarService @Inject constructor(
    private val api: Api,
    private val notificationBarRepository: NotificationBarRepository
) {

    fun getNotification(): Completable {
        return api.getNotificationBar()
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable { response ->
                when (response.code()) {
                    200 -> {
                        // A 200 with no body still completes, leaving the repository untouched;
                        // the completion is returned only after createItem has returned.
                        return@flatMapCompletable response
                            .body()
                            ?.let {
                                notificationBarRepository.createItem(NotificationBar(it))
                                Completable.complete()
                            } ?: Completable.complete()
                    }
                    else -> Completable.error(Unknown())
                }
            }
    }

    fun closeNotification(): Completable {
        return api.closeNotificationBar()
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable { response ->
                when (response.code()) {
                    // Only 204 No Content counts as success; any other code, including 200, yields
                    // Unknown and keeps the stored bar.
                    204 -> {
                        notificationBarRepository.removeNotification()
                        return@flatMapCompletable Completable.complete()
                    }
                    else -> Completable.error(Unknown())
                }
            }
    }

}
