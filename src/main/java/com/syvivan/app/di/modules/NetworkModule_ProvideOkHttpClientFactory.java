/*
 * Lets Dagger build the OkHttpClient through the module, passing it the AuthInterceptor that
 * provideOkHttpClient takes.
 */
package com.syvivan.app.di.modules;

import com.syvivan.app.data.network.interceptor.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Each get() resolves the interceptor and builds a new client through the module. Nothing is
 * cached.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved first on every call, and an exception from its provider stops
    // the client from being built.
    return provideOkHttpClient(module, authInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, authInterceptorProvider);
  }

  /**
   * The static form lets a component call the module directly with an interceptor it already
   * holds.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      AuthInterceptor authInterceptor) {
    // A null client from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(authInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
