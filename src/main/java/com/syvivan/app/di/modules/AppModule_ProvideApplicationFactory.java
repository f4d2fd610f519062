/*
 * Supplies the Application by passing the App from appProvider into AppModule.provideApplication
 * on every get(), with no caching. The static provideApplication allows a direct call without a
 * factory instance.
 */
package com.syvivan.app.di.modules;

import android.app.Application;

import com.syvivan.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppModule_ProvideApplicationFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Application get() {
    return provideApplication(module, appProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module,
      Provider<App> appProvider) {
    return new AppModule_ProvideApplicationFactory(module, appProvider);
  }

  public static Application provideApplication(AppModule instance, App app) {
    // If the module returns null, this throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(instance.provideApplication(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
