/*
 * Fills a SignUpVM with the three members set through BaseViewModel_MembersInjector: a
 * ResourceGetter, an AuthInteractor and Preferences. The constructor only stores providers, and
 * injectMembers reads each one once and passes the value to the base setters, so this injector
 * adds no fields of its own.
 */
package com.syvivan.app.ui.fragment.signup;

import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpVM_MembersInjector implements MembersInjector<SignUpVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Providers are kept, not called, so resolution is deferred until injectMembers.
   */
  public SignUpVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static dagger.MembersInjector<SignUpVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider) {
    return new SignUpVM_MembersInjector(resourceGetterProvider, authInteractorProvider,
        preferencesProvider);
  }

  @Override
  public void injectMembers(SignUpVM instance) {
    // Same order as the sign-in injector: resource getter, then auth interactor, then preferences.
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
