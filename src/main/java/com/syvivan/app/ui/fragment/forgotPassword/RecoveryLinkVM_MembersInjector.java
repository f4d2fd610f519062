/*
 * Supplies a RecoveryLinkVM with the resource getter, auth interactor and preferences it inherits
 * from the base view model, plus a forgot-password service. The providers are captured once
 * through the constructor or create. Every injectMembers run then reads each provider and assigns
 * the results, using BaseViewModel_MembersInjector for the inherited fields and its own static
 * setter for the service. That setter can also be called alone to replace only the service.
 */
package com.syvivan.app.ui.fragment.forgotPassword;

import com.syvivan.app.data.network.service.ForgotPasswordService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveryLinkVM_MembersInjector implements MembersInjector<RecoveryLinkVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ForgotPasswordService> forgotPasswordServiceProvider;

  public RecoveryLinkVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<ForgotPasswordService> forgotPasswordServiceProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.forgotPasswordServiceProvider = forgotPasswordServiceProvider;
  }

  public static MembersInjector<RecoveryLinkVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<ForgotPasswordService> forgotPasswordServiceProvider) {
    return new RecoveryLinkVM_MembersInjector(resourceGetterProvider, authInteractorProvider, preferencesProvider, forgotPasswordServiceProvider);
  }

  @Override
  public void injectMembers(RecoveryLinkVM instance) {
    // Base-class fields go in first and the subclass field last. A failing provider leaves the
    // view model only partly filled, up to the step that failed.
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectForgotPasswordService(instance, forgotPasswordServiceProvider.get());
  }

  /**
   * No check is made: a null service is written as is, and a null view model throws
   * NullPointerException on the assignment.
   */
  public static void injectForgotPasswordService(RecoveryLinkVM instance,
      ForgotPasswordService forgotPasswordService) {
    instance.forgotPasswordService = forgotPasswordService;
  }
}
