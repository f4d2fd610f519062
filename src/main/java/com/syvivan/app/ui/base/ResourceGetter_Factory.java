/*
 * Dagger factory that builds a ResourceGetter from an Android Context supplied through a provider.
 */
package com.syvivan.app.ui.base;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceGetter_Factory implements Factory<ResourceGetter> {
  private final Provider<Context> contextProvider;

  public ResourceGetter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceGetter get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceGetter_Factory create(Provider<Context> contextProvider) {
    return new ResourceGetter_Factory(contextProvider);
  }

  public static ResourceGetter newInstance(Context context) {
    return new ResourceGetter(context);
  }
}
