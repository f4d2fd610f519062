/*
 * Fills the injected members of an existing AuthVM from three providers, all through
 * BaseViewModel_MembersInjector. create() wraps the constructor and returns the MembersInjector
 * interface type, so callers don't depend on this class.
 */
package com.syvivan.app.ui.activity.login;

import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthVM_MembersInjector implements MembersInjector<AuthVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public AuthVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AuthVM> create(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider) {
    return new AuthVM_MembersInjector(resourceGetterProvider, authInteractorProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(AuthVM instance) {
    // Each helper takes the AuthVM instance, so AuthVM must stay assignable to their parameter
    // types. No member here is AuthVM's own; all three values go through the base helpers, one
    // provider call each.
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
