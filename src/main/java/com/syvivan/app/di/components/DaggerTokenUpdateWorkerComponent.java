/*
 * Builds the objects a TokenUpdateWorker needs and injects an AuthService into it. The builder
 * needs an application Context; build then pairs it with a new NetworkModule. Every getter
 * constructs new objects on each call and caches nothing. One inject therefore builds the Api
 * chain (Gson converter, OkHttpClient with AuthInterceptor, Retrofit) twice, once for AuthService
 * and once for FirebaseService. It also builds four AuthTokenRepository instances over the same
 * Context.
 */
package com.syvivan.app.di.components;

import android.content.Context;

import com.syvivan.app.data.db.repository.SessionRepository;
import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.network.Api;
import com.syvivan.app.data.network.interceptor.AuthInterceptor;
import com.syvivan.app.data.network.service.AuthService;
import com.syvivan.app.data.network.service.FirebaseService;
import com.syvivan.app.data.network.token.AuthTokenRepository;
import com.syvivan.app.di.modules.NetworkModule;
import com.syvivan.app.di.modules.NetworkModule_ProvideApiFactory;
import com.syvivan.app.di.modules.NetworkModule_ProvideGsonConverterFactoryFactory;
import com.syvivan.app.di.modules.NetworkModule_ProvideGsonFactory;
import com.syvivan.app.di.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.syvivan.app.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.syvivan.app.di.modules.RxModule;
import com.syvivan.app.worker.TokenUpdateWorker;
import com.syvivan.app.worker.TokenUpdateWorker_MembersInjector;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerTokenUpdateWorkerComponent implements TokenUpdateWorkerComponent {
  private final NetworkModule networkModule;

  private final Context applicationContext;

  private DaggerTokenUpdateWorkerComponent(
      NetworkModule networkModuleParam, Context applicationContextParam) {
    this.networkModule = networkModuleParam;
    this.applicationContext = applicationContextParam;
  }

  public static TokenUpdateWorkerComponent.Builder builder() {
    return new DaggerTokenUpdateWorkerComponent.Builder();
  }

  private GsonConverterFactory getGsonConverterFactory() {
    // Gson is created first and then wrapped in the converter that Retrofit uses to turn response
    // bodies into objects.
    return NetworkModule_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(networkModule, NetworkModule_ProvideGsonFactory.provideGson(networkModule));
  }

  private AuthTokenRepository getAuthTokenRepository() {
    return new AuthTokenRepository(applicationContext);
  }

  private AuthInterceptor getAuthInterceptor() {
    return new AuthInterceptor(getAuthTokenRepository());
  }

  private OkHttpClient getOkHttpClient() {
    // The client is built around an AuthInterceptor that holds its own new AuthTokenRepository.
    return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, getAuthInterceptor());
  }

  private Retrofit getRetrofit() {
    // Retrofit is built from both the converter and the client, so each call to getRetrofit builds
    // both again.
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, getGsonConverterFactory(), getOkHttpClient());
  }

  private Api getApi() {
    return NetworkModule_ProvideApiFactory.provideApi(networkModule, getRetrofit());
  }

  private FirebaseService getFirebaseService() {
    return new FirebaseService(getApi(), getAuthTokenRepository());
  }

  private AuthService getAuthService() {
    // SessionRepository and UserRepository are built with no arguments. FirebaseService brings its
    // own Api and token repository.
    return new AuthService(getApi(), getAuthTokenRepository(), new SessionRepository(), new UserRepository(), getFirebaseService());
  }

  @Override
  public void inject(TokenUpdateWorker tokenUpdateWorker) {
    injectTokenUpdateWorker(tokenUpdateWorker);
  }

  /**
   * Returns the instance so it can be chained; inject does not use the returned value.
   */
  private TokenUpdateWorker injectTokenUpdateWorker(TokenUpdateWorker instance) {
    TokenUpdateWorker_MembersInjector.injectAuthService(instance, getAuthService());
    return instance;
  }

  private static final class Builder implements TokenUpdateWorkerComponent.Builder {
    private Context applicationContext;

    @Override
    public DaggerTokenUpdateWorkerComponent.Builder applicationContext(Context context) {
      // Rejects a null Context at once, instead of waiting for build.
      this.applicationContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Deprecated
    @Override
    public DaggerTokenUpdateWorkerComponent.Builder rxModule(RxModule rxModule) {
      Preconditions.checkNotNull(rxModule);
      return this;
    }

    @Override
    public TokenUpdateWorkerComponent build() {
      // Throws IllegalStateException if applicationContext was never called on this builder.
      Preconditions.checkBuilderRequirement(applicationContext, Context.class);
      return new DaggerTokenUpdateWorkerComponent(new NetworkModule(), applicationContext);
    }
  }
}
