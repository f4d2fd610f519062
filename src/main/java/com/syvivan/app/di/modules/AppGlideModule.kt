package com.syvivan.app.di.modules

import com.bumptech.glide.annotation.GlideModule

/**
 * The app's Glide module; Glide's generated API for it is GlideApp (GlideRequests, GlideRequest).
 */
@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {

    /**
     * No Glide modules are declared in the manifest, so it need not be parsed.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
