package com.syvivan.app.ui.fragment.profile

/**
 * Callback that AvatarPickerDialog calls before it dismisses on remove-photo.
 */
interface AvatarRemoveListener {
    fun onAvatarRemove()
}
