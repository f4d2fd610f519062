/*
 * Supplies the application Context by passing the App from appProvider into
 * AppModule.provideApplicationContext. A new lookup runs on every get(), with no caching here. The
 * static method lets a component obtain the Context without creating a factory.
 */
package com.syvivan.app.di.modules;

import android.content.Context;

import com.syvivan.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideApplicationContextFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module, appProvider.get());
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module,
      Provider<App> appProvider) {
    return new AppModule_ProvideApplicationContextFactory(module, appProvider);
  }

  public static Context provideApplicationContext(AppModule instance, App app) {
    // A null result from the module method raises NullPointerException with this message, instead
    // of injecting null.
    return Preconditions.checkNotNull(instance.provideApplicationContext(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
