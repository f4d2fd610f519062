/*
 * Supplies ProfileService instances for Dagger from the Api, the UserRepository and the
 * AuthTokenRepository. All three stay behind providers until get() looks them up and passes them
 * to newInstance, the only place that calls the service constructor.
 */
package com.syvivan.app.data.network.service;

import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.network.Api;
import com.syvivan.app.data.network.token.AuthTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileService_Factory implements Factory<ProfileService> {
  private final Provider<Api> apiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds the AuthTokenRepository provider. The other factories name this field
   * authTokenRepositoryProvider, but the type is the same.
   */
  private final Provider<AuthTokenRepository> tokenRepositoryProvider;

  public ProfileService_Factory(Provider<Api> apiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthTokenRepository> tokenRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public ProfileService get() {
    // Every call builds a new ProfileService, with the dependencies looked up in constructor
    // order.
    return newInstance(apiProvider.get(), userRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static ProfileService_Factory create(Provider<Api> apiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthTokenRepository> tokenRepositoryProvider) {
    return new ProfileService_Factory(apiProvider, userRepositoryProvider, tokenRepositoryProvider);
  }

  public static ProfileService newInstance(Api api, UserRepository userRepository,
      AuthTokenRepository tokenRepository) {
    return new ProfileService(api, userRepository, tokenRepository);
  }
}
