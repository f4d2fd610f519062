/*
 * Shows a bottom sheet with take-photo, select-photo and cancel buttons. Each tap calls the
 * matching ImagePicker method and then dismisses the sheet. onViewCreated calls configureButtons,
 * which subclasses can override to wire extra buttons. selectPhoto and takePicture are overridden
 * only to carry the AfterPermissionGranted annotation with request code 999. A permission result,
 * whatever its outcome, runs selectPhoto again.
 */
package com.syvivan.app.ui.fragment.profile

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syvivan.app.R
import com.syvivan.app.databinding.PhotoPickerBottomSheetBinding
import com.syvivan.app.ui.ImagePicker
import com.syvivan.app.ui.base.BaseActivity
import org.jetbrains.anko.sdk27.coroutines.onClick
import pub.devrel.easypermissions.AfterPermissionGranted

open class ImagePickerBottomSheetDialog(
    val photoURI: Uri? = null
) : BottomSheetDialogFragment(), ImagePicker {

    lateinit var binding: PhotoPickerBottomSheetBinding
    /**
     * The lazy lookups read view on first access; if view were null then, null would be cached and
     * that button would stay unwired.
     */
    private val takePhotoButton by lazy { view?.findViewById<TextView>(R.id.take_photo_button) }
    private val selectPhotoButton by lazy { view?.findViewById<TextView>(R.id.select_photo_button) }
    private val cancelPhotoButton by lazy { view?.findViewById<Button>(R.id.cancel_button) }

    // Re-invoked by EasyPermissions once the requested permissions are granted
    @AfterPermissionGranted(999)
    override fun selectPhoto(activity: BaseActivity) {
        super.selectPhoto(activity)
    }

    /**
     * Uses the same request code, 999, as selectPhoto.
     */
    @AfterPermissionGranted(999)
    override fun takePicture(activity: FragmentActivity, photoURI: Uri) {
        super.takePicture(activity, photoURI)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // Made again from saved state (a rotation or a restored process), the sheet has lost its
        // photoURI, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.photo_picker_bottom_sheet, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureButtons(view)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs for every permission result regardless of request code or grant. The host activity
        // has to be a BaseActivity or the cast throws.
        selectPhoto(activity as BaseActivity)
    }

    open fun configureButtons(view: View) {
        takePhotoButton?.onClick { onTakePhotoClick() }
        selectPhotoButton?.onClick { onSelectPhotoClick() }
        cancelPhotoButton?.onClick { onCancelPhotoClick() }
    }

    fun onCancelPhotoClick() {
        dismiss()
    }

    fun onTakePhotoClick() {
        // Without a photoURI the camera is not started, though the sheet still dismisses.
        if (photoURI != null) takePicture(requireActivity(), photoURI)
        dismiss()
    }

    fun onSelectPhotoClick() {
        // The picker starts before dismiss, while activity is still attached for the cast.
        selectPhoto(activity as BaseActivity)
        dismiss()
    }

    companion object {
        const val TAG = "ImagePickerBottomSheetDialog"
    }
}
