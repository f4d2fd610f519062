/*
 * Shared, interface-based photo flow for activities: extension checks report whether camera and
 * storage-write permissions are held. Each entry point either acts at once or asks for both
 * permissions together. Picking goes through the third-party file picker, whose result returns
 * under code 1111. Capturing fires the system camera intent under code 999 and writes into a
 * caller-supplied URI.
 */
package com.syvivan.app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import com.syvivan.app.R
import com.syvivan.app.ui.base.BaseActivity
import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.models.sort.SortingTypes
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

interface ImagePicker {
  /**
   * Defined as a Context extension inside the interface, so only implementers can call it on any
   * activity; it is true only when the camera permission is granted.
   */
  fun Context.hasCameraPermission(): Boolean =
    EasyPermissions.hasPermissions(this, android.Manifest.permission.CAMERA)

  fun Context.hasStoragePermissions(): Boolean =
    EasyPermissions
      .hasPermissions(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

  @AfterPermissionGranted(999)
  fun selectPhoto(activity: BaseActivity) {
    // Both permissions must be held; if either is missing, no picker opens in this call and only
    // the request for both (code 123) is sent.
    if (activity.hasCameraPermission() && activity.hasStoragePermissions()) {
      showImagePicker(activity)
    } else {
      EasyPermissions.requestPermissions(
        PermissionRequest.Builder(
          activity,
          123,
          android.Manifest.permission.CAMERA,
          android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).setTheme(R.style.AppTheme).build()
      )
    }
  }

  fun showImagePicker(activity: BaseActivity) {
    // Allows a single image with no video. The picker may offer its own camera option, and the
    // chosen photo comes back to the activity's result handler under request code 1111.
    FilePickerBuilder.getInstance().setMaxCount(1)
      .setActivityTitle("Photo")
      .sortDocumentsBy(SortingTypes.name)
      .enableVideoPicker(false)
      .enableCameraSupport(true)
      .enableImagePicker(true)
      .setActivityTheme(R.style.AppTheme)
      .pickPhoto(activity, 1111)
  }

  @AfterPermissionGranted(999)
  fun takePicture(activity: FragmentActivity, photoURI: Uri) {
    if (activity.hasCameraPermission() && activity.hasStoragePermissions()) {
      val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
      // These grants let the camera app read and write the caller's URI; without them it could not
      // save into a URI it does not own.
      takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      // If no app handles image capture, the method returns silently with no error and no result.
      if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
        // With EXTRA_OUTPUT the camera writes the full image into photoURI rather than returning
        // it in the result intent.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        activity.startActivityForResult(takePictureIntent, 999)
      }
    } else {
      // The activity takes the picture once the permissions are granted.
      (activity as? BaseActivity)?.pendingPhotoUri = photoURI
      // For an activity that is not a BaseActivity the cast yields null, so the URI is kept
      // nowhere. The permission request still goes out under code 999.
      EasyPermissions.requestPermissions(
        PermissionRequest.Builder(
          activity,
          999,
          android.Manifest.permission.CAMERA,
          android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).setTheme(R.style.AppTheme).build()
      )
    }
  }
}
