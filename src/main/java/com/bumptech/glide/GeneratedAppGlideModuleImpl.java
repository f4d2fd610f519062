/*
 * Connects Glide's start-up to the app's own module. The constructor creates one AppGlideModule.
 * Glide's option and registry callbacks are passed straight to it, and so is its answer on
 * manifest parsing. No library module is excluded, and every request for a factory gets a fresh
 * GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.syvivan.app.di.modules.AppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Glide's processor output for the app's AppGlideModule: Glide finds this class by name at start-up,
 * applies the module and uses GeneratedRequestManagerFactory, so Glide.with(...) returns
 * GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Created once in the constructor and never replaced, so every callback below reaches the same
   * module instance.
   */
  private final AppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new AppGlideModule();
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: com.syvivan.app.di.modules.AppGlideModule");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set, so no module found elsewhere is skipped during registration.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
