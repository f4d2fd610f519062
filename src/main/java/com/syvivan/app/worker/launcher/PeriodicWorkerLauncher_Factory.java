/*
 * Builds PeriodicWorkerLauncher objects from a Context provider. get() reads the provider and
 * passes the Context to newInstance, which calls the constructor.
 */
package com.syvivan.app.worker.launcher;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodicWorkerLauncher_Factory implements Factory<PeriodicWorkerLauncher> {
  private final Provider<Context> contextProvider;

  public PeriodicWorkerLauncher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PeriodicWorkerLauncher get() {
    // Each get() call makes a new launcher, and this factory keeps no instance between calls.
    return newInstance(contextProvider.get());
  }

  public static PeriodicWorkerLauncher_Factory create(Provider<Context> contextProvider) {
    return new PeriodicWorkerLauncher_Factory(contextProvider);
  }

  public static PeriodicWorkerLauncher newInstance(Context context) {
    return new PeriodicWorkerLauncher(context);
  }
}
