/*
 * Supplies SessionsService instances for Dagger from the Api and four repositories for sessions,
 * communities, users and session programs. The constructor only stores the five providers and
 * looks none of them up. get() then looks up each provider left to right and passes the results to
 * newInstance. newInstance is also public for callers that already hold every dependency.
 */
package com.syvivan.app.data.network.service;

import com.syvivan.app.data.db.repository.CommunityRepository;
import com.syvivan.app.data.db.repository.SessionProgramRepository;
import com.syvivan.app.data.db.repository.SessionRepository;
import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.network.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionsService_Factory implements Factory<SessionsService> {
  private final Provider<Api> apiProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * CommunityService's factory also asks for CommunityRepository, so both services are built
   * against the same repository type.
   */
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SessionProgramRepository> sessionProgramRepositoryProvider;

  public SessionsService_Factory(Provider<Api> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionProgramRepository> sessionProgramRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProgramRepositoryProvider = sessionProgramRepositoryProvider;
  }

  @Override
  public SessionsService get() {
    // Each call looks up all five providers and returns a newly constructed SessionsService.
    return newInstance(apiProvider.get(), sessionRepositoryProvider.get(), communityRepositoryProvider.get(), userRepositoryProvider.get(), sessionProgramRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring. It stores the providers without looking them up, so the
   * dependency graph is touched only later, through get().
   */
  public static SessionsService_Factory create(Provider<Api> apiProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SessionProgramRepository> sessionProgramRepositoryProvider) {
    return new SessionsService_Factory(apiProvider, sessionRepositoryProvider, communityRepositoryProvider, userRepositoryProvider, sessionProgramRepositoryProvider);
  }

  public static SessionsService newInstance(Api api, SessionRepository sessionRepository,
      CommunityRepository communityRepository, UserRepository userRepository,
      SessionProgramRepository sessionProgramRepository) {
    return new SessionsService(api, sessionRepository, communityRepository, userRepository, sessionProgramRepository);
  }
}
