/*
 * Glide helpers load images into an ImageView from a server path or a device path, plus a gradient
 * fill and an authorized Glide URL. Paths containing "/emulated" are treated as local files and
 * used as given; other paths get BuildConfig.STORAGE_URL prefixed. The storage helpers resolve the
 * URL first, then hand it to loadImage or loadAvatarImage. Most loads skip the disk cache and
 * cross-fade in.
 */
package com.syvivan.app.common.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.Log
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.syvivan.app.BuildConfig
import com.syvivan.app.common.extension.isAvialable
import com.syvivan.app.data.network.token.AuthTokenRepository
import com.syvivan.app.di.modules.GlideApp
import com.syvivan.app.ui.view.AvatarPlaceholder
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation

fun ImageView.loadImageFromStorage(url: String?, @DrawableRes placeholder: Int = 0
                                   , size: Pair<Int, Int>? = null
                                   , drawable: Drawable? = null) {
    // For example, "photos/a.jpg" becomes STORAGE_URL + "photos/a.jpg", and loadImage shows the
    // placeholder if that request fails.
    loadImage(if (url?.contains("/emulated") == true) {
        url
    } else "${BuildConfig.STORAGE_URL}$url", placeholder)


}

fun ImageView.loadAvatarImageFromStorage(url: String,  name: String) {
    // Paths naming "avatar_image.png" or lying under "/cache/" are used unchanged, and all others
    // get the storage prefix.
    loadAvatarImage(if (!url.contains("avatar_image.png") && !url.contains("/cache/")) {
        "${BuildConfig.STORAGE_URL}$url"
    } else url, name)
}

fun ImageView.loadAvatarImage(url: String, name: String) {
    // When the isAvialable check on the context fails, nothing is loaded and the view keeps its
    // current image. Until the load completes, the placeholder draws the given name at 55.
    if (this.context.isAvialable()) {
        GlideApp.with(this.context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(AvatarPlaceholder(this.context, name, 55))
            .fitCenter()
            .into(this)
    }

}

fun ImageView.loadFullImage(url: String?) {
    try {
        // Local files get no low-resolution preview
        val preUrl = if (url?.contains("/emulated") == true) null else "${BuildConfig.STORAGE_URL}360_$url"
        val newUrl =  "${BuildConfig.STORAGE_URL}$url"

        // Both requests use a 160000 ms timeout. For "a.jpg", the blurred preview comes from
        // STORAGE_URL + "360_a.jpg" and shows until STORAGE_URL + "a.jpg" arrives.
        val glide = GlideApp.with(this)
            .setDefaultRequestOptions(RequestOptions().timeout(160000))
            .load(if (url?.contains("/emulated") == true) url else newUrl)
        preUrl?.let {
            glide
                .thumbnail(GlideApp.with(this)
                    .setDefaultRequestOptions(RequestOptions().timeout(160000))
                    .load(preUrl)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(5, 2)
                )))

        }
        glide
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
    }
    catch (e: Exception) {
        // Any failure while building the request is only logged, so the view keeps what it already
        // showed.
        Log.d("Glide", e.message, e)
    }
}

fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int = 0, withGrayFilter: Boolean = false) {
    url?.let {
        val builder = GlideApp.with(this)
            .load(it)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .error(placeholder)
        if(withGrayFilter)
            // The grayscale transform is applied only when withGrayFilter is set.
            builder.apply(RequestOptions.bitmapTransform(GrayscaleTransformation()))
        builder
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)

    } ?: run {
        // A null url skips Glide and shows the placeholder resource at once.
        this.setImageResource(placeholder)
    }
}

fun ImageView.generateGradientBackground(begin: Int, end: Int, withGray: Boolean = false) {
    // The gradient runs from begin at the top to end at the bottom.
    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(begin, end))
    gradientDrawable.cornerRadius = 0f
    this.setImageDrawable(gradientDrawable)
    if (withGray) {
        val matrix = ColorMatrix()
        // Saturation 0 renders the gradient in gray. The else branch clears any earlier filter so
        // a reused view does not stay gray.
        matrix.setSaturation(0f)
        this.colorFilter = ColorMatrixColorFilter(matrix)
    }
    else this.clearColorFilter()
}

fun Context.getGlideUrl(url: String): GlideUrl {
    // Each call creates a new AuthTokenRepository and sends its token as the Authorization header.
    return GlideUrl(url, LazyHeaders.Builder()
        .addHeader("Authorization", AuthTokenRepository(this).getToken()).build())
}

const val thumbMultiplier = 15
