/*
 * Drives the plan selection screen: creation requests the user, and onUserResponse either sends
 * admins to the main screen or marks a returning subscriber and loads plans. Plans from
 * subscriptionService land in planList, then isSkuReady fires. getSkuList yields the plans' SKU
 * ids, and attachSkuDetails takes matching SkuDetails back, prices each plan and drops unmatched
 * ones. Both of those methods do nothing useful until loadPlans has filled planList. Back press
 * logs out and returns to authentication.
 */
package com.syvivan.app.ui.activity.selectPlan

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.SkuDetails
import com.syvivan.app.App
import com.syvivan.app.R
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.data.db.model.User
import com.syvivan.app.data.db.repository.UserRepository
import com.syvivan.app.ui.activity.login.AuthActivity
import com.syvivan.app.ui.activity.main.MainActivity
import com.syvivan.app.ui.activity.splash.SubscriptionVM
import com.syvivan.app.ui.listeners.BackClickListener
import com.syvivan.app.ui.model.SelectPlanItem

import javax.inject.Inject

open class SelectPlanVM : SubscriptionVM(), BackClickListener {

    val isSelectPlan: MutableLiveData<Boolean> = MutableLiveData(false)
    val planButtonText = MutableLiveData<String>()
    val navigateUp: SingleLiveEvent<Nothing> = SingleLiveEvent()

    var planList = MutableLiveData<List<SelectPlanItem>>()
    var selectedPlan: SelectPlanItem? = null
    var isSkuReady: SingleLiveEvent<Nothing> = SingleLiveEvent()

    var selectedPlanId: Int? = null
    var isWelcomeBack = MutableLiveData<Boolean>(false)
    var currentUser: User? = null

    @Inject
    lateinit var userRepository: UserRepository

    init {
        // Injection runs before getUser so userRepository is set when onUserResponse reads it;
        // when appComponent is null, injection is skipped.
        App.appComponent?.inject(this)

        // This is the default label, which is replaced by the subscribe label for users who
        // already have a plan.
        planButtonText.value = resourceGetter.getString(R.string.start_free_trial)

        getUser()
    }

    /**
     * A null user does nothing. Admins skip plan loading entirely.
     */
    override fun onUserResponse(user: User?) {
        user?.let {
            if (it.isAdmin()) {
                unAuthorized = false
                onStartActivity.value = MainActivity::class.java
            } else {
                // The plan id comes from the repository's stored user, not from the user passed
                // in.
                val user = userRepository.getUser()
                user?.subscription?.planId?.let { planId ->
                    selectedPlanId = planId
                    isWelcomeBack.value = true
                    planButtonText.value = resourceGetter.getString(R.string.select_plan_subscribe)
                }

                currentUser = it
                // This runs for every non-admin user, with or without an existing plan.
                loadPlans()
            }
        }
    }

    fun selectPlan(plan: SelectPlanItem) {
        // Nothing here resets this flag, so it stays true after the first pick.
        isSelectPlan.value = true
        selectedPlan = plan
    }

    private fun loadPlans() {
        // The subscription is held in compositeDisposable. Progress is raised on subscribe, and
        // the error branch lowers it before delegating to processThrowable.
        compositeDisposable.add(
                subscriptionService.getPlans()
                        .subscribeOnBackgroundObserveOnMain()
                        .doOnSubscribe { isProgressInProcess.value = true }
                        .subscribe(
                                {
                                    planList.value = SelectPlanItem.getListOfItems(it.data)
                                    // Signals observers once that planList holds plans whose SKU
                                    // ids getSkuList can now read.
                                    isSkuReady.call()
                                },
                                {
                                    isProgressInProcess.value = false
                                    processThrowable(it)
                                }
                        )
        )
    }

    fun showPrivacyFragment() {
        val uri = Uri.parse("https://www.example-fitness.example/privacy-policy/")
        // Posting the intent lets the observing screen open the page in an external viewer.
        onStartIntent.value = Intent(Intent.ACTION_VIEW, uri)
    }

    fun showTermsOfUse() {
        val uri = Uri.parse("https://www.example-fitness.example/terms-and-conditions/")
        onStartIntent.value = Intent(Intent.ACTION_VIEW, uri)
    }

    /**
     * Returns an empty list when planList is null or empty, and skips plans without skuId. For
     * example, three plans with one null skuId give two ids in list order.
     */
    fun getSkuList(): MutableList<String> {
        val skuList = ArrayList<String>()

        planList.value?.let {
            if (it.isEmpty()) {
                return skuList
            }

            for (plan in it) {
                plan.skuId?.let { skuId ->
                    skuList.add(skuId)
                }
            }
        }

        return skuList
    }

    fun attachSkuDetails(skuDetailsList: List<SkuDetails>) {
        planList.value?.let {
            if (it.isEmpty()) {
                return@let
            }

            for (plan in it) {
                // Each plan matches the first SkuDetails with its own SKU and, separately, one for
                // its default price; either match may be null.
                val skuDetails = skuDetailsList.firstOrNull { skuDetail ->
                    skuDetail.sku == plan.skuId
                }

                val defaultSkuDetails = skuDetailsList.firstOrNull { skuDetail ->
                    skuDetail.sku == plan.defaultPrice?.sku
                }

                plan.updatePrices(skuDetails, defaultSkuDetails)
            }
        }

        // Keep only plans that got matching SKU details.
        val cleanList = planList.value?.filter {
            // For example, if three plans receive details for only two, planList shrinks to two. A
            // null planList stays null.
            it.skuDetails != null
        }
        planList.value = cleanList
    }

    override fun onBackClicked() {
        // Logs out before routing to authentication, so the auth screen starts without a session.
        authInteractor.logout()
        onStartActivity.value = AuthActivity::class.java
    }
}
