/*
 * Lets Dagger build Retrofit from two inputs. get() resolves the converter factory and the
 * OkHttpClient and passes both to the module's provideRetrofit.
 */
package com.syvivan.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each get() resolves both dependencies and builds a new Retrofit through the module. Nothing is
 * cached.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the converter factory is resolved before the
    // client, and each provider runs once per call.
    return provideRetrofit(module, gsonConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  /**
   * create only stores the module and the providers; no provider runs until get().
   */
  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, gsonConverterFactoryProvider, okHttpClientProvider);
  }

  /**
   * The static form lets a component pass instances it has already resolved straight to the
   * module.
   */
  public static Retrofit provideRetrofit(NetworkModule instance,
      GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient) {
    // A null Retrofit from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(gsonConverterFactory, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
