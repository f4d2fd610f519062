/*
 * Injects the single Preferences field into an existing AppRater. The static setter is shared with
 * AppRater_Factory, which calls it right after constructing the instance.
 */
package com.syvivan.app.ui.fragment;

import com.syvivan.app.data.preferences.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppRater_MembersInjector implements MembersInjector<AppRater> {
  private final Provider<Preferences> preferencesProvider;

  public AppRater_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AppRater> create(Provider<Preferences> preferencesProvider) {
    return new AppRater_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(AppRater instance) {
    // Resolves the provider on each call, so repeated injection may replace the stored preferences
    // with another object.
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Plain field assignment with no null check. The preferences field must be reachable from this
   * package.
   */
  public static void injectPreferences(AppRater instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
