/*
 * Builds an AppRater for Dagger in two steps: the constructor receives a Context, then the
 * preferences field is filled through AppRater_MembersInjector. get() performs both steps before
 * returning, so callers of get() always receive an AppRater with its preferences set.
 */
package com.syvivan.app.ui.fragment;

import android.content.Context;

import com.syvivan.app.data.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRater_Factory implements Factory<AppRater> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  public AppRater_Factory(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppRater get() {
    // Construction must come first, because the field setter needs an existing instance. Any code
    // in AppRater's constructor therefore runs before preferences is assigned.
    AppRater instance = newInstance(contextProvider.get());
    AppRater_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static AppRater_Factory create(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider) {
    return new AppRater_Factory(contextProvider, preferencesProvider);
  }

  /**
   * Returns an AppRater whose preferences field has not been set by this method. A caller that
   * uses newInstance directly must inject preferences itself.
   */
  public static AppRater newInstance(Context context) {
    return new AppRater(context);
  }
}
