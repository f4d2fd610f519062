package com.syvivan.app.ui.fragment.profile

import android.net.Uri

/**
 * Two callbacks, one with no arguments and one taking the picked image's Uri.
 */
interface ImagePickListener {
    fun onImagePicked()
    fun onImageSelected(result: Uri)
}
