/*
 * Backs a profile screen: it mirrors the stored user, subscription and notification preferences
 * into LiveData fields and sends the user's edits to the profile, subscription and upload
 * services. The constructor injects dependencies, fills the fields from local storage and cached
 * preferences, then requests fresh data from the network. Each request runs in the background,
 * delivers its result on the main thread and is added to the shared composite disposable. Button
 * visibility, the formatted plan price and the progress flags are derived from the same LiveData
 * the screen observes.
 */
package com.syvivan.app.ui.fragment.profile

import androidx.lifecycle.MutableLiveData

import com.syvivan.app.App
import com.syvivan.app.R
import com.syvivan.app.common.extension.safeLet
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.data.db.detach
import com.syvivan.app.data.db.model.User
import com.syvivan.app.data.db.model.UserSubscription
import com.syvivan.app.data.db.repository.UserRepository
import com.syvivan.app.data.db.repository.UserSubscriptionRepository
import com.syvivan.app.data.network.model.request.PreferencesRequestBody
import com.syvivan.app.data.network.model.request.ProfileRequestBody
import com.syvivan.app.data.network.model.response.plans.PlansData
import com.syvivan.app.data.network.service.ProfileService
import com.syvivan.app.data.network.service.SubscriptionService
import com.syvivan.app.data.network.service.loader.UploaderService
import com.syvivan.app.ui.activity.selectPlan.SelectPlanActivity
import com.syvivan.app.ui.base.BaseViewModel

import javax.inject.Inject

class ProfileVM : BaseViewModel(), OnAvatarImageClick {


    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var subscriptionService: SubscriptionService

    @Inject
    lateinit var uploadedService: UploaderService

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userSubscriptionRepository: UserSubscriptionRepository

    /**
     * One-shot event; onImageClick posts "Image" through it.
     */
    var alertEvent = SingleLiveEvent<String>()
    /**
     * Spinner for avatar uploads only; other requests use the base class's isProgressInProcess.
     */
    val isAvatarProgressInProcess: MutableLiveData<Boolean> = MutableLiveData(false)

    var hideName: MutableLiveData<Boolean> = MutableLiveData(false)
    var emailNotification: MutableLiveData<Boolean> = MutableLiveData(true)

    val user: MutableLiveData<User> = MutableLiveData()
    /**
     * Price text such as "$9.99/month", written by the user stream, the stored subscription and
     * loadPlan, whichever comes last.
     */
    var userPlan: MutableLiveData<String> = MutableLiveData()
    var userSubscription: MutableLiveData<UserSubscription?> = MutableLiveData()
    var isShowChangeSubscription: MutableLiveData<Boolean> = MutableLiveData(false)
    var isShowManageSubscription: MutableLiveData<Boolean> = MutableLiveData(true)

    init {
        // Must run first, because every repository and service used below is a lateinit field
        // filled by this injection.
        App.appComponent?.inject(this)

        compositeDisposable.addAll(
                userRepository.getUserAsFlowable()?.subscribe {
                    // Invalid records are skipped entirely, so none of the fields below change for
                    // them.
                    if (it.isValid) {
                        user.value = it.detach()
                        user.value?.subscription?.let {
                            // The plan text is built only when platform, value and duration are
                            // all non-null, although the platform itself is not used in the text.
                            safeLet(it.platform, it.value, it.duration) { _, value, duration ->
                                userPlan.value = "$${"%.2f".format(value)}/$duration"
                            }
                        }
                        userSubscription.value = user.value?.subscription

                        // Admins get neither subscription button, whatever platform they have.
                        if (user.value?.isAdmin == true) {
                            isShowChangeSubscription.value = false
                            isShowManageSubscription.value = false
                        } else {
                            changeSubscriptionButtonsVisibility()
                        }

                    }

                }
                )

        // Cached values are shown at once, and loadPreferences replaces them when the server
        // answers.
        emailNotification.value = preferences.emailNotifications
        hideName.value = preferences.hideNameOnLeaderboard

        // Reads the stored subscription directly, so the text can show before the user stream
        // emits.
        userSubscription.value = userSubscriptionRepository.getSubscription()

        userSubscription.value?.let { subscription ->
            safeLet(subscription.value, subscription.duration) { value, duration ->
                userPlan.value = "$${"%.2f".format(value)}/$duration"
            }
        }

        // Both loads are started last, after the fields hold their local values.
        loadUser()
        loadPreferences()
    }

    /**
     * The manage button is shown in every case; only GOOGLE_PLAY also shows the change button. A
     * null platform falls to else.
     */
    fun changeSubscriptionButtonsVisibility() {
        when (userSubscription.value?.platform) {
            Platform.GOOGLE_PLAY.title -> {
                isShowManageSubscription.value = true
                isShowChangeSubscription.value = true
            }
            Platform.WEB.title -> {
                isShowManageSubscription.value = true
                isShowChangeSubscription.value = false
            }
            Platform.APP_STORE.title -> {
                isShowManageSubscription.value = true
                isShowChangeSubscription.value = false
            }
            else -> {
                isShowManageSubscription.value = true
                isShowChangeSubscription.value = false
            }
        }
    }

    override fun onImageClick() {
        alertEvent.value = "Image"
    }

    fun onChangeEmailCLick() {
        navigateTo(R.id.action_profile_to_changeEmailFragment)
    }

    fun onChangePasswordClick() {
        navController.navigate(R.id.action_profile_to_changePasswordFragment)
    }

    fun onPersonalInfoClick() {
        navigateTo(R.id.action_profile_to_changePersonalInformationFragment)
    }


    fun onPushNotificationsClick() {
        navigateTo(R.id.action_profile_to_pushNotificationsFragment)
    }

    fun onChangeSubscriptionClick() {
        // Starts the plan picker through the base class's activity event.
        onStartActivity.value = SelectPlanActivity::class.java
    }

    fun onLogOutClick() {
        compositeDisposable.add(
                profileService.logout().subscribeOnBackgroundObserveOnMain()
                        .doOnSubscribe {
                            // Only the error path clears this flag; on success logout() runs with
                            // it still set.
                            isProgressInProcess.value = true
                        }.subscribe({
                            logout()
                        }, { error ->
                            isProgressInProcess.value = false
                            processThrowable(error)
                        })
        )
    }


    /**
     * A null path does nothing. Otherwise the local image is set before the upload starts, and the
     * upload result feeds updatePhoto.
     */
    fun loadImageToDB(photosPath: String?) {
        photosPath?.let {
            userRepository.updateImage(it)
            compositeDisposable.add(
                    uploadedService.uploadFile(it, 1).subscribeOnBackgroundObserveOnMain()
                            .doOnSubscribe {
                                // doFinally clears the avatar spinner after success, error or
                                // disposal.
                                isAvatarProgressInProcess.value = true
                            }
                            .doFinally { isAvatarProgressInProcess.value = false }
                            .subscribe({
                                // A null id ends the chain without updating the profile.
                                it.id?.toInt()?.let {
                                    updatePhoto(it)
                                }
                            }, { processThrowable(it) })
            )
        }
    }

    /**
     * Formats the plan from the server, e.g. price 4.5 with interval "month" gives "$4.50/month",
     * replacing any text set in init.
     */
    fun loadPlan(planId: Int) {
        compositeDisposable.add(
                subscriptionService.loadPlan(planId).subscribeOnBackgroundObserveOnMain()
                        .subscribe({
                            userPlan.value = "$${"%.2f".format(it.price)}/${getDuration(it)}"
                        }, {
                            processThrowable(it)
                        })
        )
    }

    /**
     * A non-"custom" interval is returned as is, or "" when it is null. For "custom", duration 3
     * and interval "weeks" give "3 weeks".
     */
    fun getDuration(plansData: PlansData): String {
        return if (plansData.billingInterval != "custom")
            "${plansData.billingInterval ?: ""}"
        else
            "${plansData.customBillingDuration} ${plansData.customBillingInterval}"
    }


    /**
     * The profile response is ignored; the plan lookup reads the user already held in LiveData, so
     * nothing loads if that user or its planId is still null.
     */
    fun loadUser() {
        compositeDisposable.add(
                profileService.getProfile().subscribeOnBackgroundObserveOnMain()
                        .subscribe({
                            user.value?.subscription?.planId?.let { loadPlan(it) }

                        }, { processThrowable(it) })
        )

    }

    /**
     * Sends only the media id returned by the upload; the response is discarded.
     */
    fun updatePhoto(mediaId: Int) {
        compositeDisposable.add(
                profileService.updateProfile(ProfileRequestBody(image = mediaId)).
                        subscribeOnBackgroundObserveOnMain()
                        .doOnSubscribe {
                            isProgressInProcess.value = true
                        }.doFinally { isProgressInProcess.value = false }
                        .subscribe({}, { processThrowable(it) })
        )
    }

    /**
     * The switch has already changed LiveData. Success stores the server's value in preferences,
     * and failure puts the cached value back into LiveData.
     */
    fun updateEmailNotificationStatus(value: Boolean) {
        compositeDisposable.add(
                profileService.updatePreferences(preferencesRequestBody = PreferencesRequestBody(emailNotifications = value)).
                        subscribeOnBackgroundObserveOnMain().
                        subscribe({
                            // Throws if the response lacks the field.
                            preferences.emailNotifications = it.emailNotifications!!
                        }, {
                            emailNotification.value = preferences.emailNotifications
                            processThrowable(it)
                        })
        )
    }


    /**
     * Same flow as the email switch, applied to hiding the name on the leaderboard.
     */
    fun updateHideNamePreference(value: Boolean) {
        compositeDisposable.add(
                profileService.updatePreferences(preferencesRequestBody = PreferencesRequestBody(hideNameOnLeaderboard = value)).
                        subscribeOnBackgroundObserveOnMain().
                        subscribe({
                            preferences.hideNameOnLeaderboard = it.hideNameOnLeaderboard!!
                        }, {
                            hideName.value = preferences.hideNameOnLeaderboard
                            processThrowable(it)
                        })
        )
    }

    /**
     * Overwrites both switches and the cache with the server's values; on error the cached values
     * stay shown.
     */
    fun loadPreferences() {
        compositeDisposable.add(
                profileService.getPreferences().subscribeOnBackgroundObserveOnMain().
                subscribe({
                    emailNotification.value = it.emailNotifications
                    hideName.value = it.hideNameOnLeaderboard
                    preferences.hideNameOnLeaderboard = it.hideNameOnLeaderboard!!
                    preferences.emailNotifications = it.emailNotifications!!

                }, {
                    processThrowable(it)
                })
        )
    }

    /**
     * The local image is cleared before the request starts, and only the network call reports
     * errors.
     */
    fun removePhoto() {
        userRepository.updateImage(null)
        compositeDisposable.add(
                profileService.removeAvatar().subscribeOnBackgroundObserveOnMain()
                        .doOnSubscribe {
                            isProgressInProcess.value = true
                        }.doFinally {
                            isProgressInProcess.value = false
                        }.subscribe({
                        }, { processThrowable(it) })
        )
    }
}
