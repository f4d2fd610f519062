/*
 * Builds SessionsInteractor objects for Dagger by pairing three providers with the interactor's
 * constructor. get() takes one value from each provider and hands them to newInstance in the order
 * sessions service, session repository, notification bar service. That order must match the
 * constructor's parameter order.
 */
package com.syvivan.app.domain.interactors;

import com.syvivan.app.data.db.repository.SessionRepository;
import com.syvivan.app.data.network.service.NotificationBarService;
import com.syvivan.app.data.network.service.SessionsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionsInteractor_Factory implements Factory<SessionsInteractor> {
  private final Provider<SessionsService> sessionsServiceProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<NotificationBarService> notificationBarServiceProvider;

  public SessionsInteractor_Factory(Provider<SessionsService> sessionsServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<NotificationBarService> notificationBarServiceProvider) {
    this.sessionsServiceProvider = sessionsServiceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.notificationBarServiceProvider = notificationBarServiceProvider;
  }

  @Override
  public SessionsInteractor get() {
    // A new SessionsInteractor is made on each call. Java evaluates arguments left to right, so if
    // a provider throws, construction stops before the later providers are asked.
    return newInstance(sessionsServiceProvider.get(), sessionRepositoryProvider.get(), notificationBarServiceProvider.get());
  }

  public static SessionsInteractor_Factory create(Provider<SessionsService> sessionsServiceProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<NotificationBarService> notificationBarServiceProvider) {
    return new SessionsInteractor_Factory(sessionsServiceProvider, sessionRepositoryProvider, notificationBarServiceProvider);
  }

  public static SessionsInteractor newInstance(SessionsService sessionsService,
      SessionRepository sessionRepository, NotificationBarService notificationBarService) {
    // Static, so a caller that already holds the three dependencies can build the interactor
    // without any provider.
    return new SessionsInteractor(sessionsService, sessionRepository, notificationBarService);
  }
}
