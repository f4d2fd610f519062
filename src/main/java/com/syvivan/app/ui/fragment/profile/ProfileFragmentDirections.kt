/*
 * Builds navigation directions for the profile screen's actions. Each factory wraps one action
 * resource id in ActionOnlyNavDirections, which carries no arguments. The private constructor
 * leaves the companion functions as the only way in. Passing a result to a NavController follows
 * that action, which must exist in the current navigation graph.
 */
package com.syvivan.app.ui.fragment.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syvivan.app.R

class ProfileFragmentDirections private constructor() {
    companion object {
        fun actionProfileToChangeEmailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profile_to_changeEmailFragment)

        fun actionProfileToChangePersonalInformationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profile_to_changePersonalInformationFragment)

        fun actionProfileSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profile_self)

        fun actionProfileToPushNotificationsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profile_to_pushNotificationsFragment)

        fun actionProfileToChangePasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profile_to_changePasswordFragment)
    }
}
