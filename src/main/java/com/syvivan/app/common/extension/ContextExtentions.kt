/*
 * Context and Fragment helpers: checking that the owning Activity is still usable, showing and
 * hiding the soft keyboard, opening notification settings, and getting files for camera captures
 * and picked images. findActivity unwraps ContextWrapper layers to reach the Activity that
 * isAvialable and hideKeyboard rely on.
 */
package com.syvivan.app.common.extension

import android.app.Activity
import android.content.ContextWrapper
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * False when the context belongs to an Activity that is finishing or destroyed, where an image
 * load must not start.
 */
fun Context.isAvialable(): Boolean {
    // A context with no Activity behind it, such as the application, counts as available.
    val activity = findActivity() ?: return true
    return !activity.isFinishing && !activity.isDestroyed
}

private fun Context.findActivity(): Activity? {
    var context: Context? = this
    // The loop stops at the first base context that is not a wrapper, so a chain with no Activity
    // in it gives null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * Hides the soft keyboard of the focused view of this context's Activity.
 */
fun Context.hideKeyboard() {
    val activity = findActivity() ?: return
    // With no focused view, the window's decor view supplies the token. With neither, the call
    // does nothing.
    val view = activity.currentFocus ?: activity.window?.decorView ?: return
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * The JvmName avoids a JVM clash, because the extension also compiles to a static hideKeyboard
 * method taking a Context in the same file class.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(context: Context) = context.hideKeyboard()

fun Context.showKeyboard(view: View) {
    view.requestFocus()
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun Fragment.areNotificationsEnabled(): Boolean =
    NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

/**
 * Opens the system notification settings of this app.
 */
fun Fragment.openNotificationSettings() {
    val context = requireContext()
    // From Android O there is a notification settings screen for each app. Older versions open the
    // app's details page, identified by a package URI.
    val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    } else {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
    }
    startActivity(intent)
}

/**
 * A new empty JPEG file for the camera to write into, under the app's pictures directory (shared
 * through the com.syvivan.app.fileprovider FileProvider). Null when it cannot be created.
 */
fun createFilePath(context: Context): File? {
    // Falls back to internal storage when there is no external files directory. The name is JPEG_
    // followed by the yyyyMMdd_HHmmss timestamp and createTempFile's random digits, so two
    // captures in the same second still get different files.
    val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    return try {
        directory.mkdirs()
        File.createTempFile("JPEG_${timeStamp}_", ".jpg", directory)
    } catch (e: IOException) {
        null
    }
}

/**
 * The file path behind a picked or captured image: the path itself for file URIs, the media
 * store's DATA column when there is one, otherwise a copy of the content in the cache directory.
 */
fun getRealPathFromURI(context: Context, uri: Uri): String? {
    if (uri.scheme == null || uri.scheme == "file") return uri.path
    val resolver = context.contentResolver
    try {
        resolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (index >= 0 && cursor.moveToFirst()) {
                // The DATA path is returned only if that file exists. Otherwise, and when the
                // query throws, the copy below is made.
                cursor.getString(index)?.let { if (File(it).exists()) return it }
            }
        }
    } catch (e: Exception) {
    }
    return try {
        // Uses the provider's display name, or picked_ plus the current milliseconds with .jpg
        // when there is none. File(name).name keeps only the last path segment, so the copy stays
        // inside the cache directory.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        } ?: "picked_${System.currentTimeMillis()}.jpg"
        val copy = File(context.cacheDir, File(name).name)
        // A provider that gives no stream returns null. A cached file with the same name is
        // overwritten.
        resolver.openInputStream(uri)?.use { input ->
            copy.outputStream().use { output -> input.copyTo(output) }
        } ?: return null
        copy.path
    } catch (e: Exception) {
        null
    }
}
