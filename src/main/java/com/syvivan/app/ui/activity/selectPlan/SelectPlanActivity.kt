/*
 * Lets the user pick a subscription plan and buy it through Google Play Billing. onCreate binds
 * the view model, builds the privacy and terms links and the plan list, and registers observers.
 * When isSkuReady emits, a BillingClient is built and connected; on a successful setup it
 * acknowledges outstanding purchases and loads SKU details into the view model. The select button
 * launches the billing flow for the chosen plan, and the purchase listener either acknowledges the
 * result or navigates on. Errors reach the user through the view model's onAlertDialogNeeded,
 * which this activity observes itself.
 */
package com.syvivan.app.ui.activity.selectPlan

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.syvivan.app.R
import com.syvivan.app.common.TouchableSpan
import com.syvivan.app.common.extension.safeLet
import com.syvivan.app.databinding.FragmentSelectPlanBinding
import com.syvivan.app.ui.activity.main.MainActivity
import com.syvivan.app.ui.activity.selectPlan.adapter.SelectPlanAdapter
import com.syvivan.app.ui.base.BaseActivity
import com.syvivan.app.ui.fragment.OkDialogFragment
import com.syvivan.app.ui.model.AlertObject
import kotlinx.android.synthetic.main.fragment_select_plan.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class SelectPlanActivity : BaseActivity() {

    private lateinit var binding: FragmentSelectPlanBinding
    override fun layoutRes(): Int = R.layout.fragment_select_plan
    val viewModel: SelectPlanVM by viewModels()
    private lateinit var selectPlanAdapter: SelectPlanAdapter
    /**
     * Stays null until setupBillingClient runs after isSkuReady emits. Every use goes through ?.,
     * so before that a purchase attempt does nothing.
     */
    var billingClient: BillingClient? = null

    /**
     * Attached to the privacy-policy substring by configurePrivacyPolicy; the click is handed to
     * the view model.
     */
    private inner class PrivacyClickableSpan : TouchableSpan(Color.WHITE, Color.BLUE, true) {
        override fun onClick(widget: View) {
            viewModel.showPrivacyFragment()
        }
    }

    private inner class TermsOfUseClickableSpan : TouchableSpan(Color.WHITE, Color.BLUE, true) {
        override fun onClick(widget: View) {
            viewModel.showTermsOfUse()
        }
    }

    /**
     * Built once and reused, so each link text has exactly one span object.
     */
    private val privacyClickableSpan = PrivacyClickableSpan()
    private val termsOfUseClickableSpan = TermsOfUseClickableSpan()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so it applies when views are inflated.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, this.layoutRes())
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Forces the initial binding values onto the views now rather than on the next frame.
        this.binding.executePendingBindings()

        this.configurePrivacyPolicy()

        // Buying needs both a selected plan and its skuDetails, which exist only after
        // querySkuDetails attached them; otherwise a generic error dialog is shown.
        bSelectPlan.onClick {
            val selectedPlan = viewModel.selectedPlan
            val planDetails = selectedPlan?.skuDetails

            if (selectedPlan != null && planDetails != null) {
                payForSubscription(planDetails)
            } else {
                errorMessage()
            }
        }
        // Must run before the observers are registered, because the planList observer uses the
        // lateinit selectPlanAdapter.
        this.configurePlanList()
        this.subscribeToViewModelObservables()
    }

    fun payForSubscription(skuDetails: SkuDetails) {
        val builder = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)

        // The user's id is stored on the purchase, and queryPurchases later compares it to decide
        // which purchases to acknowledge.
        viewModel.currentUser?.id?.let(builder::setObfuscatedAccountId)

        // The block gets the old SKU and token as non-null Strings. Only when the current
        // subscription is also active does the flow become an immediate replacement without
        // proration credit.
        safeLet(
            viewModel.currentUser?.subscription?.sku,
            viewModel.currentUser?.subscription?.purchaseToken
        ) { oldSku: String, purchaseToken: String ->
            if (viewModel.currentUser?.subscription?.isActive() == true) {
                builder
                    .setOldSku(oldSku, purchaseToken)
                    .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITHOUT_PRORATION)
            }
        }

        // Opens the Play purchase screen; the outcome arrives later in purchaseUpdateListener, not
        // here.
        billingClient?.launchBillingFlow(
            this,
            builder.build()
        )
    }

    override fun navigateUp() {
        onBackPressed()
    }

    private fun configurePlanList() {
        selectPlanAdapter = SelectPlanAdapter(viewModel::selectPlan)

        binding.plansRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = selectPlanAdapter
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Spans only the first occurrence of link. Example: in "Read Privacy Policy" with link
     * "Privacy Policy", startIndex is 5 and the span covers 5 to 19. If the link text is not
     * found, the text stays plain.
     */
    private fun configureLink(spannableString: SpannableString, link: String, clickableSpan: TouchableSpan) {
        val startIndex = spannableString.indexOf(link)
        if (startIndex >= 0) {
            spannableString.setSpan(clickableSpan, startIndex, startIndex + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun configurePrivacyPolicy() {
        val privacyPolicyStr: String = resources.getString(R.string.privacy_policy)
        val termsOfUseStr: String = resources.getString(R.string.terms_of_use)
        // The link strings are inserted into the sentence so that configureLink can find them
        // again by text.
        val selectPlanPrivacyPolicyStr = String.format(
            resources.getString(R.string.select_plan_privacy_policy),
            privacyPolicyStr,
            termsOfUseStr
        )
        val spannableString = SpannableString(selectPlanPrivacyPolicyStr)
        binding.selectPlanPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
        // settings links clicks
        configureLink(spannableString = spannableString, link = privacyPolicyStr, clickableSpan = privacyClickableSpan)
        configureLink(spannableString = spannableString, link = termsOfUseStr, clickableSpan = termsOfUseClickableSpan)
        // Set after both spans are attached, since the SpannableString carries them into the view.
        binding.selectPlanPrivacyPolicy.text = spannableString
    }

    fun subscribeToViewModelObservables() {
        viewModel.planList.observe(this, Observer {
            selectPlanAdapter.setItems(it)
            // Each new list resets the adapter, so the stored selection is applied again to keep
            // the chosen plan highlighted.
            viewModel.selectedPlanId?.let { id ->
                selectPlanAdapter.setSelectedPlan(id)
            }
        })

        // Every emission builds and connects a new billing client.
        viewModel.isSkuReady.observe(this, Observer {
            this.setupBillingClient()
        })

        // Null titles or messages become empty text, and the dialog is shown with an empty tag.
        viewModel.onAlertDialogNeeded.observe(this, Observer { alertObject: AlertObject ->
            OkDialogFragment(
                title = alertObject.title ?: "",
                description = alertObject.message ?: "",
                buttonText = getString(R.string.ok),
                onYesClick = alertObject.onYesClick
            ).show(supportFragmentManager, "")
        })

        viewModel.onStartActivity.observe(this, Observer {
            startActivityAndFinishSelf(it)
        })

        viewModel.navigateUp.observe(this, Observer {
            navigateUp()
        })

        viewModel.onStartIntent.observe(this, Observer {
            startActivity(it)
        })
    }

    fun setupBillingClient() {
        // The library requires enablePendingPurchases before build.
        billingClient = BillingClient.newBuilder(this)
            .setListener(this.purchaseUpdateListener())
            .enablePendingPurchases()
            .build()

        this.billingListener()
    }

    fun billingListener() {
        billingClient?.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(responseCode: BillingResult) {
                // Setup counts as successful only if the code is OK and the client reports ready.
                // On failure the dialog's OK button finishes the activity, unlike errorMessage,
                // which only informs.
                if (responseCode.responseCode == BillingClient.BillingResponseCode.OK && billingClient?.isReady == true) {
                    // Outstanding purchases are acknowledged first, then the plan details are
                    // loaded.
                    queryPurchases()
                    querySkuDetails(viewModel.getSkuList())
                }
                else {
                    viewModel.onAlertDialogNeeded.value = AlertObject(
                        title = getString(R.string.something_went_wrong),
                        message = getString(R.string.please_try_again_later),
                        onYesClick = {
                            finish()
                        }
                    )
                }
            }

            // Reconnects with this same listener, so a later successful setup runs queryPurchases
            // and querySkuDetails again.
            override fun onBillingServiceDisconnected() {
                errorMessage()
                billingClient?.startConnection(this)
            }
        })
    }

    fun querySkuDetails(skuList: List<String>) {
        val skuDetailsParam = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)

        // Cleared in every branch of the callback, so the progress indicator ends on success and
        // on error alike.
        viewModel.isProgressInProcess.value = true

        billingClient?.querySkuDetailsAsync(skuDetailsParam.build(), object : SkuDetailsResponseListener {
            override fun onSkuDetailsResponse(responseCode: BillingResult, skuDetails: MutableList<SkuDetails>?) {
                if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                    // An OK response with no details is treated as an error, since no plan could
                    // then be bought.
                    if (skuDetails.isNullOrEmpty()) errorMessage()
                    else viewModel.attachSkuDetails(skuDetails)
                } else {
                    errorMessage()
                }

                viewModel.isProgressInProcess.value = false
            }
        })
    }

    fun queryPurchases() {
        val result = billingClient?.queryPurchases(BillingClient.SkuType.SUBS)
        val purchases = result?.purchasesList ?: emptyList()

        // Already acknowledged purchases are skipped. Unacknowledged ones are acknowledged if
        // their account id matches the current user or is blank. Any other purchase is ignored,
        // for example one with account id "7" when the user's id is "42".
        for (purchase: Purchase in purchases) {
            when {
                purchase.isAcknowledged -> {
                }
                // only purchases of the current user or without an account id are acknowledged
                purchase.accountIdentifiers?.obfuscatedAccountId == viewModel.currentUser?.id ||
                        purchase.accountIdentifiers?.obfuscatedAccountId.isNullOrBlank() -> {

                    val purchaseToken = purchase.purchaseToken
                    val purchaseSku = purchase.sku

                    viewModel.acknowledgeSubscription(
                        token = purchaseToken,
                        sku = purchaseSku
                    )
                }
            }
        }
    }

    private fun purchaseUpdateListener(): PurchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // If the user already has a subscription with access, the listener goes to
                // MainActivity and returns without acknowledging. Otherwise, including when there
                // is no subscription, the new purchases are acknowledged.
                if (viewModel.currentUser?.subscription != null) {
                    if ((viewModel.currentUser)?.subscription == null) {
                        viewModel.onStartActivity.value = MainActivity::class.java
                        return@PurchasesUpdatedListener
                    }

                    if ((viewModel.currentUser)?.subscription?.hasAccess() == true) {
                        viewModel.onStartActivity.value = MainActivity::class.java
                        return@PurchasesUpdatedListener
                    }
                }

                this.acknowledgeSubscription(purchases)
            }
            // A cancellation closes the purchase screen without any message.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
            }
            else -> {
                this.errorMessage()
            }
        }
    }

    /**
     * A null list means nothing to acknowledge. Unlike queryPurchases, there is no filtering by
     * acknowledgement state or account id here.
     */
    fun acknowledgeSubscription(purchases: MutableList<Purchase>?) {
        purchases?.forEach { purchase ->
            val purchaseToken = purchase.purchaseToken
            val purchaseSku = purchase.sku

            viewModel.acknowledgeSubscription(
                token = purchaseToken,
                sku = purchaseSku
            )
        }
    }

    /**
     * Without onYesClick, pressing OK only closes the dialog.
     */
    fun errorMessage() {
        viewModel.onAlertDialogNeeded.value = AlertObject(
            title = getString(R.string.something_went_wrong),
            message = getString(R.string.please_try_again_later)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the billing service connection, if one was created, when the activity goes
        // away.
        billingClient?.endConnection()
    }
}
