/*
 * Supplies the cache photos directory as a File. Each get() fetches the Context from the provider
 * and passes it to FilesModule.getCachePhotosDirectory, with no caching. The static method serves
 * components that call it directly.
 */
package com.syvivan.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FilesModule_GetCachePhotosDirectoryFactory implements Factory<File> {
  private final FilesModule module;

  private final Provider<Context> applicationContextProvider;

  public FilesModule_GetCachePhotosDirectoryFactory(FilesModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public File get() {
    // The Context is looked up at call time, not when the factory is built, so a provider created
    // before the Context exists still works.
    return getCachePhotosDirectory(module, applicationContextProvider.get());
  }

  public static FilesModule_GetCachePhotosDirectoryFactory create(FilesModule module,
      Provider<Context> applicationContextProvider) {
    return new FilesModule_GetCachePhotosDirectoryFactory(module, applicationContextProvider);
  }

  public static File getCachePhotosDirectory(FilesModule instance, Context applicationContext) {
    // A null File from the module raises NullPointerException rather than injecting null.
    return Preconditions.checkNotNull(instance.getCachePhotosDirectory(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
