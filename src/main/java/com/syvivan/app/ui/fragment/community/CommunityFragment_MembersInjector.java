/*
 * Gives a CommunityFragment its cache-photos directory by reading a File from the stored provider
 * each time injectMembers runs and writing it straight into the fragment's field.
 */
package com.syvivan.app.ui.fragment.community;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Named;
import javax.inject.Provider;

public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<File> cachePhotosDirectoryProvider;

  public CommunityFragment_MembersInjector(Provider<File> cachePhotosDirectoryProvider) {
    this.cachePhotosDirectoryProvider = cachePhotosDirectoryProvider;
  }

  public static MembersInjector<CommunityFragment> create(
      Provider<File> cachePhotosDirectoryProvider) {
    return new CommunityFragment_MembersInjector(cachePhotosDirectoryProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    injectCachePhotosDirectory(instance, cachePhotosDirectoryProvider.get());
  }

  @Named("directory for cache photos")
  public static void injectCachePhotosDirectory(CommunityFragment instance,
      File cachePhotosDirectory) {
    instance.cachePhotosDirectory = cachePhotosDirectory;
  }
}
