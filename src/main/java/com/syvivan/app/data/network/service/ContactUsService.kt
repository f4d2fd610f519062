/*
 * Sends contact-us feedback to the server and turns the response status code into a Completable
 * result.
 */
package com.syvivan.app.data.network.service

import com.syvivan.app.common.extension.onErrorReturnNoConnectionError
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.data.network.Api
import com.syvivan.app.data.network.model.request.ContactUsRequestBody
import io.reactivex.Completable
import javax.inject.Inject

class ContactUsService @Inject constructor(
    private val api: Api
) : BaseService {

    fun sendFeedback(
        feedback: ContactUsRequestBody
    ): Completable {
        return api.sendFeedback(feedback)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMapCompletable {
                // Only 204 completes. Any other code fails with a plain Throwable whose message is
                // the string form of errorBody(), which reads "null" when no error body exists,
                // unlike the Unknown errors used by CommunityService.
                when (it.code()) {
                    204 -> Completable.complete()
                    else -> Completable.error(Throwable("${it.errorBody()}"))
                }
            }
    }
}
