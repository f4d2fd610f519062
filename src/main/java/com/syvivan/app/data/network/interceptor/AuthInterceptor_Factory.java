/*
 * Builds AuthInterceptor instances for Dagger by taking an AuthTokenRepository from a Provider and
 * passing it to the interceptor's constructor. The factory keeps the provider rather than its
 * value, so the repository is looked up only when get() runs.
 */
package com.syvivan.app.data.network.interceptor;

import com.syvivan.app.data.network.token.AuthTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<AuthTokenRepository> authTokenRepositoryProvider;

  public AuthInterceptor_Factory(Provider<AuthTokenRepository> authTokenRepositoryProvider) {
    this.authTokenRepositoryProvider = authTokenRepositoryProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Each call looks up the repository again and constructs a new interceptor.
    return newInstance(authTokenRepositoryProvider.get());
  }

  public static AuthInterceptor_Factory create(
      Provider<AuthTokenRepository> authTokenRepositoryProvider) {
    return new AuthInterceptor_Factory(authTokenRepositoryProvider);
  }

  public static AuthInterceptor newInstance(AuthTokenRepository authTokenRepository) {
    return new AuthInterceptor(authTokenRepository);
  }
}
