/*
 * onCreate calls subscribeToViewModel, and the activity passes picker and permission results on to
 * the profile screen. A fragment registers an ImagePickListener and may store pendingPhotoUri
 * before permissions are requested. When the camera permissions come back granted, EasyPermissions
 * calls onCameraPermissionsGranted, which starts the capture into that Uri and clears it. A
 * successful camera result then calls onImagePicked, and a gallery result hands the first picked
 * Uri to onImageSelected.
 */
package com.syvivan.app.ui.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.syvivan.app.ui.ImagePicker
import com.syvivan.app.ui.fragment.profile.ImagePickListener
import com.syvivan.app.ui.fragment.profile.ProfileFragment
import droidninja.filepicker.FilePickerConst
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Subclasses set their own content view from layoutRes(). The image pickers and the permission
 * requests use the activity as host, so their results arrive here and are handed on.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * This is null until configureImagePickerListener is called, and results that arrive before
     * then are dropped.
     */
    private var imagePickListener: ImagePickListener? = null

    /**
     * The camera target of a capture that waits for its permissions.
     */
    var pendingPhotoUri: Uri? = null

    /**
     * This picker uses only the interface's default methods.
     */
    private val imagePicker = object : ImagePicker {}

    @LayoutRes
    abstract fun layoutRes(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeToViewModel()
    }

    /**
     * Called from onCreate, so the observers are registered before the activity starts.
     */
    open fun subscribeToViewModel() {}

    /**
     * The activity finishes right after starting the next one, so Back does not return to it. When
     * extra is given, it is added as one Bundle under its key.
     */
    fun startActivityAndFinishSelf(cls: Class<out Activity>, extra: Pair<String, Bundle>? = null) {
        startActivity(Intent(this, cls).apply {
            extra?.let { putExtra(it.first, it.second) }
        })
        finish()
    }

    open fun navigateUp() {
        onBackPressed()
    }

    /**
     * The last registered listener gets the camera and gallery results.
     */
    fun configureImagePickerListener(listener: ImagePickListener) {
        imagePickListener = listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super hands results of requests made by fragments (the crop) on to them.
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the listener hears only of successful ones.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            ProfileFragment.REQUEST_CAMERA_CODE -> imagePickListener?.onImagePicked()
            // Only the first selected item is used, and an empty or missing list does nothing.
            ProfileFragment.IMAGE_REQUEST_CODE ->
                data?.getParcelableArrayListExtra<Uri>(FilePickerConst.KEY_SELECTED_MEDIA)
                    ?.firstOrNull()
                    ?.let { imagePickListener?.onImageSelected(it) }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs the annotated method below whose code matches, once all are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    @AfterPermissionGranted(ProfileFragment.REQUEST_CAMERA_STORAGE_PERM)
    fun onGalleryPermissionsGranted() {
        imagePicker.showImagePicker(this)
    }

    @AfterPermissionGranted(ProfileFragment.REQUEST_CAMERA_CODE)
    fun onCameraPermissionsGranted() {
        pendingPhotoUri?.let { imagePicker.takePicture(this, it) }
        // The Uri is cleared even when no capture started, so a later grant never reuses an old
        // target.
        pendingPhotoUri = null
    }
}
