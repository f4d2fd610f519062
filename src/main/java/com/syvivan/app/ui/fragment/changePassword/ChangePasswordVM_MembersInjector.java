/*
 * Wires an existing ChangePasswordVM through Dagger's MembersInjector. Four providers are captured
 * at construction and only read when injectMembers runs. Values for the shared base fields are
 * passed to BaseViewModel_MembersInjector, and the ProfileService is assigned by this class's own
 * static helper.
 */
package com.syvivan.app.ui.fragment.changePassword;

import com.syvivan.app.data.network.service.ProfileService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordVM_MembersInjector implements MembersInjector<ChangePasswordVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ProfileService> profileServiceProvider;

  /**
   * Only keeps references; no provider is asked for a value yet, and no argument is validated.
   */
  public ChangePasswordVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  public static MembersInjector<ChangePasswordVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new ChangePasswordVM_MembersInjector(resourceGetterProvider,  authInteractorProvider,
        preferencesProvider,  profileServiceProvider);
  }

  @Override
  public void injectMembers(ChangePasswordVM instance) {
    // The fixed order is three base-class fields, then profileService. Every get() happens just
    // before its write, so if a provider throws, the earlier fields stay set and the later ones
    // keep their old values.
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
  }

  /**
   * Assigns the field directly with no checks, so a null argument simply leaves profileService
   * null. Because it is static, callers can inject a single service without building the injector.
   */
  public static void injectProfileService(ChangePasswordVM instance,
      ProfileService profileService) {
    instance.profileService = profileService;
  }
}
