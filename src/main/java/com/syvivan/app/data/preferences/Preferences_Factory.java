/*
 * Dagger factory that turns a Context provider into Preferences instances.
 */
package com.syvivan.app.data.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new Preferences on every get(); the component's DoubleCheck is what makes it a
 * singleton.
 */
public final class Preferences_Factory implements Factory<Preferences> {
  private final Provider<Context> contextProvider;

  public Preferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    // The Context is fetched from its provider on each call, then passed to newInstance.
    return newInstance(contextProvider.get());
  }

  public static Preferences_Factory create(Provider<Context> contextProvider) {
    return new Preferences_Factory(contextProvider);
  }

  /**
   * Static, so callers holding a Context can build Preferences without a factory object.
   */
  public static Preferences newInstance(Context context) {
    return new Preferences(context);
  }
}
