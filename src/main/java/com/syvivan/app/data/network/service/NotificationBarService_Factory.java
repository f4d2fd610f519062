/*
 * Supplies NotificationBarService instances for Dagger from the Api and the
 * NotificationBarRepository. The factory keeps the providers rather than their values, so neither
 * dependency is created until get() is called.
 */
package com.syvivan.app.data.network.service;

import com.syvivan.app.data.db.repository.NotificationBarRepository;
import com.syvivan.app.data.network.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationBarService_Factory implements Factory<NotificationBarService> {
  private final Provider<Api> apiProvider;

  private final Provider<NotificationBarRepository> notificationBarRepositoryProvider;

  public NotificationBarService_Factory(Provider<Api> apiProvider,
      Provider<NotificationBarRepository> notificationBarRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.notificationBarRepositoryProvider = notificationBarRepositoryProvider;
  }

  @Override
  public NotificationBarService get() {
    // Each call looks up both providers in argument order and hands them to newInstance, so it
    // returns a new service every time.
    return newInstance(apiProvider.get(), notificationBarRepositoryProvider.get());
  }

  public static NotificationBarService_Factory create(Provider<Api> apiProvider,
      Provider<NotificationBarRepository> notificationBarRepositoryProvider) {
    return new NotificationBarService_Factory(apiProvider, notificationBarRepositoryProvider);
  }

  /**
   * Public so that a caller holding both dependencies can build the service without going through
   * providers.
   */
  public static NotificationBarService newInstance(Api api,
      NotificationBarRepository notificationBarRepository) {
    return new NotificationBarService(api, notificationBarRepository);
  }
}
