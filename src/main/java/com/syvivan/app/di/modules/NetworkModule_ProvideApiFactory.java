/*
 * Lets Dagger build Api. get() pulls a Retrofit from its provider and passes it to the module's
 * provideApi through the static helper.
 */
package com.syvivan.app.di.modules;

import com.syvivan.app.data.network.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() resolves Retrofit and asks the module for a new Api, which also replaces
 * NetworkModule.api. Nothing is cached here.
 */
public final class NetworkModule_ProvideApiFactory implements Factory<Api> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    // retrofitProvider.get() runs on every call, so whether successive Api objects share a
    // Retrofit depends on the provider passed in.
    return provideApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static Api provideApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
