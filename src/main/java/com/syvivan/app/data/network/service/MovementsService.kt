/*
 * Loads one page of account movements, optionally filtered, and saves the returned items through
 * MovementsRepository. Only the paging details are emitted, as a Page. Status 200 is the single
 * success path; every other status, including 422, ends in an Unknown error.
 */
package com.syvivan.app.data.network.service

import com.syvivan.app.common.extension.onErrorReturnNoConnectionError
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.throwable.Unknown
import com.syvivan.app.data.db.model.movements.Movement
import com.syvivan.app.data.db.repository.MovementsRepository
import com.syvivan.app.data.network.Api
import io.reactivex.Single
import javax.inject.Inject

class MovementsService @Inject constructor(
    private val api: Api,
    private val movementsRepository: MovementsRepository
) : BaseService {

    fun getMovements(filter: String? = null, pageNumber: Int? = null): Single<Page> {
        // A null filter or page number is passed to the API as it is; no default page is chosen
        // here, unlike the knowledge-base articles.
        return api.getMovements(filter, pageNumber)
            .onErrorReturnNoConnectionError()
            .subscribeOnBackgroundObserveOnMain()
            .flatMap {
                when (it.code()) {
                    200 -> {
                        // Items are stored only when both the body and its movements list are
                        // present; otherwise the Page is still emitted.
                        it.body()?.let { response ->
                            response.movements?.let { responseContent ->
                                movementsRepository.createItems(
                                    responseContent.map { item ->
                                        Movement(
                                            item
                                        )
                                    }
                                )
                            }
                        }
                        // This Page also carries the item count: currentPage 3, lastPage 4 and
                        // total 35 give pageNumber 3, totalPages 4 and totalItems 35.
                        Single.just(
                            Page(
                                pageNumber = it.body()?.currentPage,
                                totalPages = it.body()?.lastPage,
                                totalItems = it.body()?.total
                            )
                        )
                    }
                    422 -> Single.error<Page>(
                        Unknown()
                    )
                    else ->
                        return@flatMap Single.error<Page>(Unknown())
                }
            }
    }
}
