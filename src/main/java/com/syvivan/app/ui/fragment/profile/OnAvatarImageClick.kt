package com.syvivan.app.ui.fragment.profile

/**
 * Declares one callback with no arguments, onImageClick, for implementers.
 */
interface OnAvatarImageClick {
    fun onImageClick()
}
