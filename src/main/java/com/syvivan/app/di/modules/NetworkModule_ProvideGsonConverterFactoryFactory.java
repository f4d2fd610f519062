/*
 * Lets Dagger obtain the Retrofit converter factory that turns JSON into objects and back, built
 * by the module from a Gson supplied by gsonProvider.
 */
package com.syvivan.app.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each get() resolves Gson from the provider and calls the module again. The result is not cached.
 */
public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGsonConverterFactoryFactory(NetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // gsonProvider is asked on every call, so the module receives whatever Gson that provider
    // returns at that moment.
    return provideGsonConverterFactory(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideGsonConverterFactoryFactory create(NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * The static form lets a component call the module directly when it already holds a Gson.
   */
  public static GsonConverterFactory provideGsonConverterFactory(NetworkModule instance,
      Gson gson) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
