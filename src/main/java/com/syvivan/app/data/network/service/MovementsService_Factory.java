/*
 * Supplies MovementsService instances for Dagger from the Api and the MovementsRepository. Both
 * providers are stored untouched when the factory is built and are looked up only when get() runs.
 */
package com.syvivan.app.data.network.service;

import com.syvivan.app.data.db.repository.MovementsRepository;
import com.syvivan.app.data.network.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovementsService_Factory implements Factory<MovementsService> {
  private final Provider<Api> apiProvider;

  private final Provider<MovementsRepository> movementsRepositoryProvider;

  public MovementsService_Factory(Provider<Api> apiProvider,
      Provider<MovementsRepository> movementsRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.movementsRepositoryProvider = movementsRepositoryProvider;
  }

  @Override
  public MovementsService get() {
    // Looks up the Api first and then the repository, and returns a newly constructed service on
    // each call.
    return newInstance(apiProvider.get(), movementsRepositoryProvider.get());
  }

  public static MovementsService_Factory create(Provider<Api> apiProvider,
      Provider<MovementsRepository> movementsRepositoryProvider) {
    return new MovementsService_Factory(apiProvider, movementsRepositoryProvider);
  }

  /**
   * Builds the service directly, the same path get() uses, for callers that already hold both
   * dependencies.
   */
  public static MovementsService newInstance(Api api, MovementsRepository movementsRepository) {
    return new MovementsService(api, movementsRepository);
  }
}
