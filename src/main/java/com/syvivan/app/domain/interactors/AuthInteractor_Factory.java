/*
 * Builds AuthInteractor objects for Dagger from three providers: an auth service, a token
 * repository and a user repository. get() pulls one value from each provider and passes them to
 * newInstance, which calls the constructor. create() and the public constructor build the same
 * factory, and newInstance can be called directly when the three dependencies are already at hand.
 */
package com.syvivan.app.domain.interactors;

import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.network.service.AuthService;
import com.syvivan.app.data.network.token.AuthTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInteractor_Factory implements Factory<AuthInteractor> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<AuthTokenRepository> authTokenRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AuthInteractor_Factory(Provider<AuthService> authServiceProvider,
      Provider<AuthTokenRepository> authTokenRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.authServiceProvider = authServiceProvider;
    this.authTokenRepositoryProvider = authTokenRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AuthInteractor get() {
    // Every call asks each provider again, so whether two AuthInteractor objects share a service
    // depends on how that provider is scoped.
    return newInstance(authServiceProvider.get(), authTokenRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AuthInteractor_Factory create(Provider<AuthService> authServiceProvider,
      Provider<AuthTokenRepository> authTokenRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AuthInteractor_Factory(authServiceProvider, authTokenRepositoryProvider, userRepositoryProvider);
  }

  public static AuthInteractor newInstance(AuthService authService,
      AuthTokenRepository authTokenRepository, UserRepository userRepository) {
    return new AuthInteractor(authService, authTokenRepository, userRepository);
  }
}
