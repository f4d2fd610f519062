/*
 * Names the two picker dialogs the profile-editing screen can ask its view to show.
 */
package com.syvivan.app.ui.fragment.personalInformation

enum class ChangePersonalInfAlert {
    DATE_PICKER,
    GENDER_PICKER
}
