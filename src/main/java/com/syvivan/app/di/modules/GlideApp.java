/*
 * Each with() call passes the context or view to Glide.with and casts the returned RequestManager
 * to GlideRequests, which relies on Glide handing out GlideRequests.
 */
package com.syvivan.app.di.modules;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The entry point of the app's Glide API (AppGlideModule), in the form Glide's annotation
 * processor generates: Glide.with(...) typed as GlideRequests.
 */
public final class GlideApp {
  /**
   * Only the static methods are used; no instance is ever made.
   */
  private GlideApp() {
  }

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }

  /**
   * @see Glide#with(View)
   */
  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }
}
