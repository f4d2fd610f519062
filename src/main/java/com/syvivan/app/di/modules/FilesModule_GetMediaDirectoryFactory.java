/*
 * Supplies the media directory as a File. Each get() resolves the Context from its provider and
 * calls FilesModule.getMediaDirectory, with no caching. The static getMediaDirectory can be used
 * without a factory instance.
 */
package com.syvivan.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class FilesModule_GetMediaDirectoryFactory implements Factory<File> {
  private final FilesModule module;

  private final Provider<Context> applicationContextProvider;

  public FilesModule_GetMediaDirectoryFactory(FilesModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public File get() {
    // The Context is resolved on each call, so every get() repeats the module call.
    return getMediaDirectory(module, applicationContextProvider.get());
  }

  public static FilesModule_GetMediaDirectoryFactory create(FilesModule module,
      Provider<Context> applicationContextProvider) {
    return new FilesModule_GetMediaDirectoryFactory(module, applicationContextProvider);
  }

  public static File getMediaDirectory(FilesModule instance, Context applicationContext) {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getMediaDirectory(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
