/*
 * Holds the contact form state as LiveData: the chosen topic, the message, a fixed topic list and
 * a send-enabled flag. It signals the fragment through single-delivery events. The service is
 * injected during construction. sendFeedback posts the current topic and message through that
 * service, drives the base progress flag and reports the outcome through alertEvent.
 */
package com.syvivan.app.ui.fragment.contactUs

import androidx.lifecycle.MutableLiveData
import com.syvivan.app.App
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.data.network.model.request.ContactUsRequestBody
import com.syvivan.app.data.network.service.ContactUsService
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.listeners.BackClickListener
import javax.inject.Inject

class ContactUsVM : BaseViewModel(), BackClickListener {

    @Inject
    lateinit var contactUsService: ContactUsService

    init {
        App.appComponent?.inject(this)
    }

    var topic    : MutableLiveData<String> = MutableLiveData()
    var topicList : List<String> = mutableListOf(
            "General",
            "Workout",
            "Nutrition",
            "Mindset",
            "Membership"
    )
    var message : MutableLiveData<String> = MutableLiveData()
    /**
     * Starts false; the fragment's observers keep it in sync with topic and message.
     */
    var isNotEmptyRequest : MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * One delivery per value, so a recreated view does not show the picker or dialog again.
     */
    var alertEvent : MutableLiveData<ContactUsEnum> = SingleLiveEvent()

    /**
     * Carries no payload; call() fires it so the fragment hides the keyboard before navigating up.
     */
    val hideKeyboard: SingleLiveEvent<Void?> = SingleLiveEvent()

    /**
     * Guards against overlapping sends; set before the request starts and cleared in doFinally.
     */
    private var isFeedbackSending : Boolean = false

    override fun onBackClicked() {
        hideKeyboard.call()
        navController.navigateUp()
    }

    fun saveTopic(value: String) {
        this.topic.value = value
    }

    fun onSpinnerClick() {
        alertEvent.value = ContactUsEnum.SPINNER
    }

    fun onSendMessageClick() {
        // A second tap while a request is in flight does nothing.
        if (isFeedbackSending.not()) {
            isFeedbackSending = true
            sendFeedback()
        }
    }

    fun sendFeedback() {
        // Reads the values at call time; either may be null if its field was never set.
        val contactUsBody = ContactUsRequestBody(enquiry = topic.value, message = message.value)

        compositeDisposable.add(contactUsService.sendFeedback(contactUsBody)
                .subscribeOnBackgroundObserveOnMain()
                .doOnSubscribe { isProgressInProcess.value = true }
                .doFinally {
                    // doFinally runs after success, error or disposal, so the guard reopens in
                    // every case.
                    isFeedbackSending = false
                    isProgressInProcess.value = false
                }
                .subscribe(
                        {
                            alertEvent.value = ContactUsEnum.SUCCESS
                        },
                        {
                            alertEvent.value = ContactUsEnum.ERROR
                            processThrowable(it)
                        }
                ))
    }

    fun clearFields(){
        // Emptying both fields fires the fragment's observers, which turn isNotEmptyRequest back
        // to false.
        topic.value = ""
        message.value = ""
    }
}
