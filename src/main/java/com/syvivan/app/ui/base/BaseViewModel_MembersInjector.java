/*
 * Sets the three fields that every BaseViewModel carries: resourceGetter, authInteractor and
 * preferences. The static setters are the shared part. The CheckSubscriptionVM, SplashVM,
 * SubscriptionVM and AllowNotificationsVM injectors call them directly, so those subclasses
 * receive the base fields without going through injectMembers here.
 */
package com.syvivan.app.ui.base;

import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public BaseViewModel_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider) {
    return new BaseViewModel_MembersInjector(resourceGetterProvider, authInteractorProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Each provider is queried once per call. The three assignments are independent, so a provider
    // that returns null leaves only its own field null.
    injectResourceGetter(instance, resourceGetterProvider.get());
    injectAuthInteractor(instance, authInteractorProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Direct field write. The resourceGetter field must not be private, and any value already
   * present is replaced.
   */
  public static void injectResourceGetter(BaseViewModel instance,
      ResourceGetter resourceGetter) {
    instance.resourceGetter = resourceGetter;
  }

  public static void injectAuthInteractor(BaseViewModel instance,
      AuthInteractor authInteractor) {
    instance.authInteractor = authInteractor;
  }

  public static void injectPreferences(BaseViewModel instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
