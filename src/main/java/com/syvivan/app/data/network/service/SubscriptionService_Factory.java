/*
 * Supplies SubscriptionService instances for Dagger from the Api and the
 * UserSubscriptionRepository. Both are kept as providers and looked up only inside get(), which
 * passes them to newInstance.
 */
package com.syvivan.app.data.network.service;

import com.syvivan.app.data.db.repository.UserSubscriptionRepository;
import com.syvivan.app.data.network.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionService_Factory implements Factory<SubscriptionService> {
  private final Provider<Api> apiProvider;

  private final Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider;

  public SubscriptionService_Factory(Provider<Api> apiProvider,
      Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.userSubscriptionRepositoryProvider = userSubscriptionRepositoryProvider;
  }

  @Override
  public SubscriptionService get() {
    // Looks up the Api and then the subscription repository, and constructs a new service on every
    // call.
    return newInstance(apiProvider.get(), userSubscriptionRepositoryProvider.get());
  }

  /**
   * Only stores the providers and looks nothing up.
   */
  public static SubscriptionService_Factory create(Provider<Api> apiProvider,
      Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider) {
    return new SubscriptionService_Factory(apiProvider, userSubscriptionRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the service directly.
   */
  public static SubscriptionService newInstance(Api api,
      UserSubscriptionRepository userSubscriptionRepository) {
    return new SubscriptionService(api, userSubscriptionRepository);
  }
}
