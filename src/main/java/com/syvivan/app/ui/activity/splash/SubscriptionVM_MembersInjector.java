/*
 * Performs Dagger member injection for SubscriptionVM and owns the two setters for the fields that
 * SubscriptionVM adds on top of BaseViewModel. injectMembers resolves the three base providers
 * through BaseViewModel_MembersInjector and then the subscription and profile providers through
 * the local setters. The CheckSubscriptionVM and SplashVM injectors call these same static
 * setters, so a change to either field must keep the setters in step with all three injectors.
 */
package com.syvivan.app.ui.activity.splash;

import com.syvivan.app.data.network.service.ProfileService;
import com.syvivan.app.data.network.service.SubscriptionService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionVM_MembersInjector implements MembersInjector<SubscriptionVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public SubscriptionVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  public static MembersInjector<SubscriptionVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new SubscriptionVM_MembersInjector(resourceGetterProvider, authInteractorProvider, preferencesProvider, subscriptionServiceProvider, profileServiceProvider);
  }

  @Override
  public void injectMembers(SubscriptionVM instance) {
    // Base fields come first, then the two fields declared here. No assignment depends on another
    // having run, so the order only mirrors the class hierarchy.
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectSubscriptionService(instance, subscriptionServiceProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
  }

  /**
   * Writes the field directly rather than through a method, so subscriptionService must be visible
   * from this package. The value is stored as given, with no null check, and any earlier value is
   * overwritten.
   */
  public static void injectSubscriptionService(SubscriptionVM instance,
      SubscriptionService subscriptionService) {
    instance.subscriptionService = subscriptionService;
  }

  /**
   * Same direct assignment as above. It is reused by the CheckSubscriptionVM and SplashVM
   * injectors, which pass their own instances, typed as SubscriptionVM.
   */
  public static void injectProfileService(SubscriptionVM instance,
      ProfileService profileService) {
    instance.profileService = profileService;
  }
}
