/*
 * Extends the image-picker bottom sheet with a remove-photo button, inflating its own layout in
 * place of the parent's. The parent calls configureButtons from onViewCreated. This override keeps
 * the parent's take, select and cancel wiring and adds a remove handler, which notifies the
 * optional listener and then dismisses the sheet. photoURI is handed straight to the parent.
 */
package com.syvivan.app.ui.fragment.profile

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.syvivan.app.R
import org.jetbrains.anko.sdk27.coroutines.onClick

class AvatarPickerDialog(val avatarRemoveListener: AvatarRemoveListener? = null, photoURI: Uri? = null) :
    ImagePickerBottomSheetDialog(photoURI) {

    /**
     * The lookup reads the fragment's view on first access, which happens in configureButtons
     * after the view has been created.
     */
    private val removePhotoButton by lazy { view?.findViewById<TextView>(R.id.remove_photo_button) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater
            .inflate(R.layout.change_avatar_photo_bottom_sheet, container, true)
    }

    override fun configureButtons(view: View) {
        super.configureButtons(view)
        removePhotoButton?.onClick { onRemovePhotoClick() }
    }

    private fun onRemovePhotoClick() {
        // With no listener, a tap on remove only closes the sheet.
        avatarRemoveListener?.onAvatarRemove()
        dismiss()
    }

    companion object {
        const val TAG = "AvatarPickerDialog"
    }
}
