/*
 * Fetches subscription plans and acknowledges purchases through the Api, turning every non-success
 * status into an Unknown error. Only loadPlan writes locally: it saves the received plan to
 * UserSubscriptionRepository before emitting it. getPlans emits the response without storing it,
 * and acknowledgeSubscription only completes.
 */
package com.syvivan.app.data.network.service

import com.syvivan.app.common.extension.onErrorReturnNoConnectionError
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.throwable.Unknown
import com.syvivan.app.data.db.repository.UserSubscriptionRepository
import com.syvivan.app.data.network.Api
import com.syvivan.app.data.network.model.request.AcknowledgeSubscriptionBody
import com.syvivan.app.data.network.model.response.plans.PlansData
import com.syvivan.app.data.network.model.response.plans.PlansResponse

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class SubscriptionService @Inject constructor(
    private val api: Api,
    private val userSubscriptionRepository: UserSubscriptionRepository
) : BaseService {

    fun getPlans() = api.getPlans()
        .onErrorReturnNoConnectionError()
        .subscribeOnBackgroundObserveOnMain()
        .flatMap {
            // Any code other than 200 fails before the body is read. The explicit type argument
            // lets this early return match the Single<PlansResponse> of the success path.
            if (it.code() != 200) {
                return@flatMap Single.error<PlansResponse>(Unknown())
            }
            return@flatMap it.body()?.let { plans -> Single.just(plans) } ?: Single.error(Unknown())
        }

    fun loadPlan(planId: Int) = api.getPlan(planId)
        .onErrorReturnNoConnectionError()
        .subscribeOnBackgroundObserveOnMain()
        .flatMap {
            if (it.code() != 200) {
                return@flatMap Single.error<PlansData>(Unknown())
            }
            // The plan is stored and emitted only when a body is present.
            it.body()?.let {plan ->
                userSubscriptionRepository.updateUserPlan(plan)
                return@flatMap Single.just(plan)
            }
            // Reached only when the body is null, because the let block above returns from
            // flatMap.
            return@flatMap Single.error<PlansData>(Unknown())
        }

    fun acknowledgeSubscription(subscriptionBody: AcknowledgeSubscriptionBody) = api
        .acknowledgeSubscription(subscriptionBody).onErrorReturnNoConnectionError()
        .subscribeOnBackgroundObserveOnMain()
        .flatMapCompletable {
            // Only 201 counts as success, so a 200 here also fails. A 401 yields the same Unknown
            // error as every other code.
            when (it.code()) {
                201 -> {
                    return@flatMapCompletable Completable.complete()
                }
                401 -> {
                    return@flatMapCompletable Completable.error(Unknown())
                }
                else -> return@flatMapCompletable Completable.error(Unknown())
            }
        }
}
