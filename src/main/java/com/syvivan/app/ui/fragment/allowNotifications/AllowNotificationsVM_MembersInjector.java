/*
 * Performs Dagger member injection for AllowNotificationsVM, which the code treats as a
 * BaseViewModel with one extra ProfileService field. injectMembers pulls one value from each of
 * its four providers. It fills the base fields through BaseViewModel_MembersInjector and the
 * profile service through the local setter. Unlike the splash view models, no SubscriptionService
 * is injected, because this view model is not passed anywhere as a SubscriptionVM.
 */
package com.syvivan.app.ui.fragment.allowNotifications;

import com.syvivan.app.data.network.service.ProfileService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllowNotificationsVM_MembersInjector implements MembersInjector<AllowNotificationsVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public AllowNotificationsVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  public static MembersInjector<AllowNotificationsVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new AllowNotificationsVM_MembersInjector(resourceGetterProvider, authInteractorProvider, preferencesProvider, profileServiceProvider);
  }

  @Override
  public void injectMembers(AllowNotificationsVM instance) {
    // The base fields are set first and profileService last. Each value comes fresh from its
    // provider on every call, and no step reads another's result.
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
  }

  /**
   * This setter is separate from SubscriptionVM_MembersInjector's injectProfileService because the
   * field is declared on AllowNotificationsVM itself. It writes the field directly and stores null
   * if null is passed.
   */
  public static void injectProfileService(AllowNotificationsVM instance,
      ProfileService profileService) {
    instance.profileService = profileService;
  }
}
