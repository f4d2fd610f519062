/*
 * Builds AuthService instances for Dagger from five dependencies: the Api, AuthTokenRepository,
 * SessionRepository, UserRepository and FirebaseService. The factory stores the providers when it
 * is wired and looks them up only inside get(), so creating the factory touches none of them. Both
 * get() and outside callers build the service through newInstance, and outside callers can pass in
 * dependencies they already hold.
 */
package com.syvivan.app.data.network.service;

import com.syvivan.app.data.db.repository.SessionRepository;
import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.network.Api;
import com.syvivan.app.data.network.token.AuthTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthService_Factory implements Factory<AuthService> {
  private final Provider<Api> apiProvider;

  private final Provider<AuthTokenRepository> authTokenRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * FirebaseService has its own factory in this package, and that factory needs the Api and
   * AuthTokenRepository as well.
   */
  private final Provider<FirebaseService> firebaseServiceProvider;

  public AuthService_Factory(Provider<Api> apiProvider,
      Provider<AuthTokenRepository> authTokenRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseService> firebaseServiceProvider) {
    this.apiProvider = apiProvider;
    this.authTokenRepositoryProvider = authTokenRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
  }

  @Override
  public AuthService get() {
    // Java evaluates arguments left to right, so the providers are looked up in constructor order,
    // and every call makes a new AuthService.
    return newInstance(apiProvider.get(), authTokenRepositoryProvider.get(), sessionRepositoryProvider.get(), userRepositoryProvider.get(), firebaseServiceProvider.get());
  }

  public static AuthService_Factory create(Provider<Api> apiProvider,
      Provider<AuthTokenRepository> authTokenRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseService> firebaseServiceProvider) {
    return new AuthService_Factory(apiProvider, authTokenRepositoryProvider, sessionRepositoryProvider, userRepositoryProvider, firebaseServiceProvider);
  }

  public static AuthService newInstance(Api api, AuthTokenRepository authTokenRepository,
      SessionRepository sessionRepository, UserRepository userRepository,
      FirebaseService firebaseService) {
    return new AuthService(api, authTokenRepository, sessionRepository, userRepository, firebaseService);
  }
}
