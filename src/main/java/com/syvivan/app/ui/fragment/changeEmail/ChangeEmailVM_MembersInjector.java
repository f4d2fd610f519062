/*
 * Fills the dependency fields of an already built ChangeEmailVM through Dagger's MembersInjector
 * contract. The constructor only stores four providers. injectMembers later pulls one value from
 * each provider and writes it: the three base-class values go through
 * BaseViewModel_MembersInjector, and the profile service goes through the local static setter.
 */
package com.syvivan.app.ui.fragment.changeEmail;

import com.syvivan.app.data.network.service.ProfileService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailVM_MembersInjector implements MembersInjector<ChangeEmailVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ProfileService> profileServiceProvider;

  /**
   * Stores the providers without calling get(), so no dependency is resolved until injectMembers
   * runs. Nothing is null-checked here, so a null provider only fails once injectMembers reaches
   * it.
   */
  public ChangeEmailVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  public static MembersInjector<ChangeEmailVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new ChangeEmailVM_MembersInjector(resourceGetterProvider,  authInteractorProvider,
        preferencesProvider,  profileServiceProvider);
  }

  @Override
  public void injectMembers(ChangeEmailVM instance) {
    // Base-class fields are written first, then the subclass field. Each call asks its provider
    // again, so a second injectMembers call overwrites every field with whatever get() returns at
    // that time.
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
  }

  /**
   * This is a plain field write, so profileService must be visible from this package. It can also
   * be called directly with a hand-built service, skipping the providers.
   */
  public static void injectProfileService(ChangeEmailVM instance, ProfileService profileService) {
    instance.profileService = profileService;
  }
}
