/*
 * Supplies FirebaseService instances for Dagger from the Api and the AuthTokenRepository. Both are
 * held as providers and looked up only inside get(), in that order, before newInstance builds the
 * service.
 */
package com.syvivan.app.data.network.service;

import com.syvivan.app.data.network.Api;
import com.syvivan.app.data.network.token.AuthTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseService_Factory implements Factory<FirebaseService> {
  private final Provider<Api> apiProvider;

  private final Provider<AuthTokenRepository> authTokenRepositoryProvider;

  public FirebaseService_Factory(Provider<Api> apiProvider,
      Provider<AuthTokenRepository> authTokenRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.authTokenRepositoryProvider = authTokenRepositoryProvider;
  }

  @Override
  public FirebaseService get() {
    // Each call looks up both providers and builds a new FirebaseService, and this factory caches
    // nothing.
    return newInstance(apiProvider.get(), authTokenRepositoryProvider.get());
  }

  public static FirebaseService_Factory create(Provider<Api> apiProvider,
      Provider<AuthTokenRepository> authTokenRepositoryProvider) {
    return new FirebaseService_Factory(apiProvider, authTokenRepositoryProvider);
  }

  /**
   * Can be used directly when the Api and token repository are already in hand.
   */
  public static FirebaseService newInstance(Api api, AuthTokenRepository authTokenRepository) {
    return new FirebaseService(api, authTokenRepository);
  }
}
