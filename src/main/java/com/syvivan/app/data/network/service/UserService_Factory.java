/*
 * Supplies UserService instances for Dagger from the Api, the LeaderboardRepository and the
 * AuthTokenRepository. The three providers are stored when the factory is built and looked up only
 * when get() runs, left to right in constructor order.
 */
package com.syvivan.app.data.network.service;

import com.syvivan.app.data.db.repository.LeaderboardRepository;
import com.syvivan.app.data.network.Api;
import com.syvivan.app.data.network.token.AuthTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<Api> apiProvider;

  private final Provider<LeaderboardRepository> leaderboardRepositoryProvider;

  /**
   * Provides the AuthTokenRepository, the same type that AuthInterceptor_Factory,
   * AuthService_Factory, FirebaseService_Factory and ProfileService_Factory ask for.
   */
  private final Provider<AuthTokenRepository> tokenRepositoryProvider;

  public UserService_Factory(Provider<Api> apiProvider,
      Provider<LeaderboardRepository> leaderboardRepositoryProvider,
      Provider<AuthTokenRepository> tokenRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.leaderboardRepositoryProvider = leaderboardRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public UserService get() {
    // Every call returns a new UserService built from dependencies that have just been looked up.
    return newInstance(apiProvider.get(), leaderboardRepositoryProvider.get(), tokenRepositoryProvider.get());
  }

  public static UserService_Factory create(Provider<Api> apiProvider,
      Provider<LeaderboardRepository> leaderboardRepositoryProvider,
      Provider<AuthTokenRepository> tokenRepositoryProvider) {
    return new UserService_Factory(apiProvider, leaderboardRepositoryProvider, tokenRepositoryProvider);
  }

  /**
   * Builds the service directly, the same path get() uses, when all three dependencies are already
   * in hand.
   */
  public static UserService newInstance(Api api, LeaderboardRepository leaderboardRepository,
      AuthTokenRepository tokenRepository) {
    return new UserService(api, leaderboardRepository, tokenRepository);
  }
}
