/*
 * Fills the dependency fields of a RestorePasswordVM that already exists, as Dagger's
 * MembersInjector contract requires. The four providers are captured once at construction.
 * injectMembers then pulls one value from each provider and writes it. The three base view model
 * fields go first, through BaseViewModel_MembersInjector, and the password-recovery service field
 * goes last, through the static helper below.
 */
package com.syvivan.app.ui.fragment.restorePassword;

import com.syvivan.app.data.network.service.ForgotPasswordService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestorePasswordVM_MembersInjector implements MembersInjector<RestorePasswordVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ForgotPasswordService> forgotPasswordServiceProvider;

  /**
   * Providers are stored as given with no null check, so a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public RestorePasswordVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<ForgotPasswordService> forgotPasswordServiceProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.forgotPasswordServiceProvider = forgotPasswordServiceProvider;
  }

  /**
   * Static factory that does exactly what the constructor does, returning the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<RestorePasswordVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<ForgotPasswordService> forgotPasswordServiceProvider) {
    return new RestorePasswordVM_MembersInjector(resourceGetterProvider, authInteractorProvider,
        preferencesProvider, forgotPasswordServiceProvider);
  }

  /**
   * Every call asks each provider again and overwrites the fields, so calling it twice replaces
   * the earlier values. A provider that throws leaves the fields written before it set and the
   * rest untouched.
   */
  @Override
  public void injectMembers(RestorePasswordVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectForgotPasswordService(instance, forgotPasswordServiceProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package. A null service is
   * stored as is, and a null instance throws NullPointerException on the assignment.
   */
  public static void injectForgotPasswordService(RestorePasswordVM instance,
      ForgotPasswordService forgotPasswordService) {
    instance.forgotPasswordService = forgotPasswordService;
  }
}
