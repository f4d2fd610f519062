/*
 * Supplies the photos directory as a File. Each get() resolves the Context from its provider and
 * calls FilesModule.getPhotosDirectory, with no caching. The static getPhotosDirectory can be used
 * without a factory instance.
 */
package com.syvivan.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FilesModule_GetPhotosDirectoryFactory implements Factory<File> {
  private final FilesModule module;

  private final Provider<Context> applicationContextProvider;

  public FilesModule_GetPhotosDirectoryFactory(FilesModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public File get() {
    // The Context is resolved on each call, so every get() repeats the module call.
    return getPhotosDirectory(module, applicationContextProvider.get());
  }

  public static FilesModule_GetPhotosDirectoryFactory create(FilesModule module,
      Provider<Context> applicationContextProvider) {
    return new FilesModule_GetPhotosDirectoryFactory(module, applicationContextProvider);
  }

  public static File getPhotosDirectory(FilesModule instance, Context applicationContext) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getPhotosDirectory(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
