/*
 * Builds WorkerRemover objects the same way. get() takes a Context from the stored provider and
 * hands it to newInstance.
 */
package com.syvivan.app.worker.remover;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerRemover_Factory implements Factory<WorkerRemover> {
  private final Provider<Context> contextProvider;

  public WorkerRemover_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkerRemover get() {
    return newInstance(contextProvider.get());
  }

  public static WorkerRemover_Factory create(Provider<Context> contextProvider) {
    return new WorkerRemover_Factory(contextProvider);
  }

  /**
   * newInstance skips the provider, so callers that already hold a Context can build a remover
   * directly. Each call constructs a new one.
   */
  public static WorkerRemover newInstance(Context context) {
    return new WorkerRemover(context);
  }
}
