/*
 * Backs the leaderboard screen: the list it exposes comes from a live local query, while network
 * calls refresh the current user's stats and paging counters. Paging state sits in the companion
 * object, so it is shared by every instance and outlives any one ViewModel. Construction injects
 * dependencies, then loadData wires the query and requests the current page; loadMore advances
 * pages and refreshData clears everything and starts again at page 1.
 */
package com.syvivan.app.ui.fragment.leaderboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.syvivan.app.App
import com.syvivan.app.common.extension.safeLet
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.data.db.RealmLiveData
import com.syvivan.app.data.db.detach
import com.syvivan.app.data.db.model.User
import com.syvivan.app.data.db.model.leaderboard.LeaderboardUser
import com.syvivan.app.data.db.repository.LeaderboardRepository
import com.syvivan.app.data.db.repository.UserRepository
import com.syvivan.app.data.network.service.UserService
import com.syvivan.app.ui.base.BaseViewModel
import javax.inject.Inject

class LeaderboardVM : BaseViewModel() {
    @Inject
    lateinit var userService: UserService
    @Inject
    lateinit var leaderboardRepository: LeaderboardRepository
    @Inject
    lateinit var userRepository: UserRepository


    var user = MutableLiveData<User>()
    private val mUsers = MediatorLiveData<List<LeaderboardUser>>()

    companion object {
        // Shared by all instances; refreshData is the only method here that resets totalUsers,
        // currentPageNumber and lastPageNumber.
        var totalUsers = 0
        var currentUserIndex = -1
        var currentPageNumber: Int = 1
        var lastPageNumber: Int = 1
    }

    private var mSource: RealmLiveData<LeaderboardUser>? = null

    init {
        // Injection must run before loadData, which reads the lateinit repositories and service.
        App.appComponent?.inject(this)
        loadData()
    }

    fun loadData() {
        user.value = userRepository.getUser()?.detach()
        currentUserIndex = user.value?.leaderboardRow ?: -1
        getCurrentUser()

        val source = leaderboardRepository.getUsers()
        // Drops the previous query so repeated loadData calls don't leave two sources feeding
        // mUsers.
        mSource?.let { mUsers.removeSource(it) }
        mSource = source

        // The list emitted by getUsers comes only from this query; getUsersPage's success handler
        // reads just total and lastPage.
        mUsers.addSource(source!!) { t -> mUsers.value = t }
        getUsersPage(currentPageNumber)
    }

    fun getCurrentUser() {
        compositeDisposable.add(
            userService.getCurrentUser()
                .subscribeOnBackgroundObserveOnMain()
                .doOnSuccess { loginResponse ->
                    if (user != User(loginResponse)) {
                        // The repository is updated only when both completedSessions and position
                        // are non-null.
                        safeLet(
                            loginResponse.stat?.completedSessions,
                            loginResponse.stat?.position
                        ) { it1, it2 -> userRepository.updateLeaderboardInfo(it1, it2) }
                        user.value = userRepository.getUser()
                    }
                }
                .subscribe({ }, { throwable -> processThrowable(throwable) })
        )
    }

    fun loadMore() {
        // E.g. current 2, last 3 fetches page 3; at page 3 nothing is requested.
        if (currentPageNumber < lastPageNumber) {
            currentPageNumber++
            getUsersPage(currentPageNumber)
        }
    }

    fun getUsersPage(page: Int) {
        getCurrentUser()
        // Requires a stored user with a roleId, otherwise this throws; getCurrentUser runs
        // asynchronously, so the value read here is the one loadData took from the repository.
        compositeDisposable.add(userService.getUsersPage(page, user.value?.roleId!!)
            .subscribeOnBackgroundObserveOnMain()
            .doOnSubscribe { isProgressInProcess.value = true }
            .doFinally { isProgressInProcess.value = false }
            .doOnSuccess {
                totalUsers = it.total!!
                lastPageNumber = it.lastPage!!
            }
            .subscribe({}, { throwable ->
                this.processThrowable(throwable)
            })
        )
    }

    fun refreshData() {
        // Counters are reset before loadData so its getUsersPage call requests page 1.
        currentPageNumber = 1
        lastPageNumber = 1
        totalUsers = 0
        leaderboardRepository.deleteAll()
        loadData()
    }

    fun getUsers(): LiveData<List<LeaderboardUser>> {
        return mUsers
    }

    override fun onCleared() {
        super.onCleared()
    }
}
