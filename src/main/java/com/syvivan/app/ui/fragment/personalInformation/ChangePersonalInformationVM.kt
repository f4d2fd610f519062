/*
 * Holds the editable profile for the personal-information screen and sends it to the server on
 * save. At construction it injects services, loads the stored user, and copies name, gender and
 * birthdate into a fresh ProfileRequestBody, also building the display date. The fragment observes
 * alertEvent to open pickers and writes the results back into profile. onRightButtonClicked then
 * passes that same object to updateProfile, and a successful update navigates up.
 */
package com.syvivan.app.ui.fragment.personalInformation

import androidx.lifecycle.MutableLiveData
import com.syvivan.app.App
import com.syvivan.app.common.extension.subscribeOnBackgroundObserveOnMain
import com.syvivan.app.common.extension.toString
import com.syvivan.app.common.live.SingleLiveEvent
import com.syvivan.app.data.db.model.User
import com.syvivan.app.data.db.repository.UserRepository
import com.syvivan.app.data.network.model.request.ProfileRequestBody
import com.syvivan.app.data.network.service.ProfileService
import com.syvivan.app.ui.base.BaseViewModel
import com.syvivan.app.ui.listeners.BackClickListener
import com.syvivan.app.ui.listeners.RightButtonClickListener
import com.syvivan.app.ui.model.AlertObject
import java.text.SimpleDateFormat
import javax.inject.Inject

class ChangePersonalInformationVM:
    BaseViewModel(),
    BackClickListener,
    RightButtonClickListener
{

    @Inject lateinit var profileService: ProfileService
    @Inject lateinit var userRepository: UserRepository

    var outputDateString: MutableLiveData<String> = MutableLiveData()
    lateinit var profile: MutableLiveData<ProfileRequestBody>
    lateinit var alertEvent: SingleLiveEvent<ChangePersonalInfAlert>
    var user: User? = null

    init {
        // Injection must come first because userRepository is read a few lines below. If
        // appComponent is null the call is skipped, and reading the lateinit repository then
        // throws.
        App.appComponent?.inject(this)
        profile = MutableLiveData(ProfileRequestBody())
        alertEvent = SingleLiveEvent()
        user = userRepository.getUser()

        profile.value?.firstName = user?.firstName
        profile.value?.lastName = user?.lastName
        // A missing gender shows as "Unspecified"; otherwise the stored value is capitalized for
        // display, so "female" becomes "Female".
        if(user?.gender == null) {
            profile.value?.gender = "Unspecified"
        } else {
            profile.value?.gender = user?.gender?.capitalize()
        }
        profile.value?.birthdate = user?.birthdate
        // profile was given a value just above, so the !! holds here.
        outputDateString.value = formateDate(profile.value!!.birthdate)
    }

    // Lowercases the gender and turns "unspecified" into an empty string, so "Unspecified" is sent
    // as "". The argument is changed in place, and it is the same object that profile holds.
    private fun updateProfile(newProfile: ProfileRequestBody) {
        newProfile.gender = newProfile.gender?.toLowerCase()
        if(newProfile.gender == "unspecified") {
            newProfile.gender = ""
        }
        compositeDisposable.add(
            profileService.updateProfile(newProfile).subscribeOnBackgroundObserveOnMain()
                .doOnSubscribe { isProgressInProcess.value = true }
                .doOnComplete { navigateUp() }
                .doFinally { isProgressInProcess.value = false
                    user = userRepository.getUser()}
                .doOnError { onAlertDialogNeeded.value = AlertObject(message = it.message) }
                .subscribe({}, { processThrowable(it) })
        )
    }

    fun dateAlert() {
        alertEvent.value = ChangePersonalInfAlert.DATE_PICKER
    }

    fun genderAlert() {
        alertEvent.value = ChangePersonalInfAlert.GENDER_PICKER
    }

    // Parses a yyyy-MM-dd string and formats it with the pattern "MMMM dd, yyyy" through the
    // toString extension, so "1990-03-05" becomes "March 05, 1990". A null input yields an empty
    // string, and a string that does not fit the pattern makes parse throw.
    private fun formateDate(date: String?): String {
        if(date != null) {
            val sdfInput = SimpleDateFormat("yyyy-MM-dd")
            return sdfInput.parse(date).toString("MMMM dd, yyyy")
        }
        return ""
    }

    // Stores the raw resource text passed by the fragment, not the capitalized label shown to the
    // user.
    fun saveGender(gender: String) {
        profile.value?.gender = gender
    }

    override fun onBackClicked() {
        navController.navigateUp()
    }

    override fun onRightButtonClicked() {
        // Passes the live profile object itself, so the lowercasing done in updateProfile also
        // stays in profile.
        updateProfile(profile.value!!)
    }

}
