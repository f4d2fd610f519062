/*
 * Supplies CommunityService instances for Dagger from the Api and the community and user
 * repositories. The three providers are held until get() looks each one up and hands the results
 * to newInstance. newInstance is public, so a caller can also build the service from dependencies
 * it already has.
 */
package com.syvivan.app.data.network.service;

import com.syvivan.app.data.db.repository.CommunityRepository;
import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.network.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityService_Factory implements Factory<CommunityService> {
  private final Provider<Api> apiProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CommunityService_Factory(Provider<Api> apiProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CommunityService get() {
    // Every call looks up all three providers again and returns a new CommunityService, never a
    // cached one.
    return newInstance(apiProvider.get(), communityRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring, which only stores the providers and looks none of them up.
   */
  public static CommunityService_Factory create(Provider<Api> apiProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CommunityService_Factory(apiProvider, communityRepositoryProvider, userRepositoryProvider);
  }

  public static CommunityService newInstance(Api api, CommunityRepository communityRepository,
      UserRepository userRepository) {
    return new CommunityService(api, communityRepository, userRepository);
  }
}
