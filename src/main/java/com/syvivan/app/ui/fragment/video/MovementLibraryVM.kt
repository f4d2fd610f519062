/*
 * Drives a searchable movement list by combining a local repository query with backend fetches.
 * The list shown comes from a MediatorLiveData that is switched to a new repository source
 * whenever the filter changes. Network fetches go through the service, record the returned page
 * and set whether the nothing-found label shows. A non-empty filter is debounced by a timer that
 * posts back to the main thread before querying. Clearing the filter requeries at once and hides
 * the label, and back clicks clear the filter and emit a one-shot event.
 */
package com.syvivan.app.ui.fragment.video

import android.os.Handler
import android.os.Looper
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.syvivan.app.App
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.data.db.RealmLiveData
import com.syvivan.app.data.db.model.movements.Movement
import com.syvivan.app.data.db.repository.MovementsRepository
import com.syvivan.app.data.network.service.MovementsService
import com.syvivan.app.data.network.service.Page
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.listeners.BackClickListener
import java.util.Timer
import javax.inject.Inject
import kotlin.concurrent.timer

class MovementLibraryVM : BaseViewModel(), BackClickListener {
    @Inject
    lateinit var movementsService: MovementsService

    @Inject
    lateinit var movementsRepository: MovementsRepository

    private val mMovements: MediatorLiveData<List<Movement>> = MediatorLiveData()
    private var mSource: RealmLiveData<Movement>? = null

    val filter = ObservableField<String>("")
    val isEditMode = ObservableField<Boolean>(false)
    val clearSearch = SingleLiveEvent<Void>()
    val nothingFoundLabel = SingleLiveEvent<Boolean>()

    val movements: LiveData<List<Movement>>
        get() = mMovements

    var searchTimer: Timer? = null
    /**
     * Delay in milliseconds, used both to debounce filter edits and to postpone the first fetch.
     */
    val SEARCH_TIMER_DELAY = 250L

    /**
     * Holds the most recent page returned by a successful fetch.
     */
    private var page: Page? = null

    init {
        // Injection has to come before getMovements, which reads the injected repository.
        App.appComponent?.inject(this)

        getMovements()

        // Initial fetch of movements from the backend, slightly delayed
        Handler(Looper.getMainLooper()).postDelayed({
            fetchMovements()
        }, SEARCH_TIMER_DELAY)

        filter.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!filter.get().isNullOrEmpty()) {
                    searchTimer?.cancel()
                    searchTimer = timer(
                        name = "searchTimer",
                        initialDelay = SEARCH_TIMER_DELAY,
                        period = SEARCH_TIMER_DELAY
                    ) {
                        // Cancelling inside the first tick makes the periodic timer fire only
                        // once, so a burst of edits gives a single query 250 ms after the last
                        // change.
                        searchTimer?.cancel()

                        // Make sure that an action is performed in the main thread.
                        Handler(Looper.getMainLooper()).post {
                            getMovements()
                            fetchMovements(filter.get())
                        }
                    }
                } else {
                    searchTimer?.cancel()
                    getMovements()
                    nothingFoundLabel.value = false
                }
            }
        })
    }

    /**
     * Setting the empty string triggers the filter callback, which cancels any pending search and
     * requeries without a filter.
     */
    fun clearFilter() {
        filter.set("")
        nothingFoundLabel.value = false
    }

    fun fetchNextPage(nextPage: Int) {
        fetchMovements(filter.get(), nextPage)
    }

    private fun getMovements() {
        val updatedSource = movementsRepository.getMovements(filter.get())

        // Detaching the previous source first leaves only one repository query feeding the list,
        // so results for an old filter cannot overwrite newer ones.
        mSource?.let {
            mMovements.removeSource(it)
        }
        mSource = updatedSource

        mMovements.addSource(updatedSource!!) {
            mMovements.value = it
        }
    }

    /**
     * An empty filter is sent as null and the page is passed as given. The progress flag is set on
     * subscribe and cleared on both success and error.
     */
    fun fetchMovements(filter: String? = null, page: Int? = null) {
        compositeDisposable.add(
            movementsService.getMovements(
                if (filter.isNullOrEmpty()) null else filter,
                page
            )
                .subscribeOnBackgroundObserveOnMain()
                .doOnSubscribe { isProgressInProcess.value = true }
                .doFinally { isProgressInProcess.value = false }
                .subscribe({
                    // A totalItems of 0 shows the nothing-found label, and any other count hides
                    // it.
                    nothingFoundLabel.value = it.totalItems == 0
                    this.page = it
                }, {
                    processThrowable(it)
                })
        )
    }

    override fun onBackClicked() {
        clearFilter()
        clearSearch.call()
    }
}
