/*
 * Injects dependencies into a SplashVM for Dagger after the view model has been created. It holds
 * five providers and, on injectMembers, resolves each one once and stores the result through the
 * setters owned by BaseViewModel_MembersInjector and SubscriptionVM_MembersInjector. Those setters
 * accept a SplashVM because it is both a BaseViewModel and a SubscriptionVM. The injected values
 * arrive only after construction, so SplashVM's constructor cannot see them.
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

public final class SplashVM_MembersInjector implements MembersInjector<SplashVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public SplashVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  /**
   * Static factory that just calls the constructor. Passing the providers in a different order
   * would fail to compile only where their types differ, so the argument order must match the
   * parameter list.
   */
  public static MembersInjector<SplashVM> create(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new SplashVM_MembersInjector(resourceGetterProvider, authInteractorProvider, preferencesProvider, subscriptionServiceProvider, profileServiceProvider);
  }

  @Override
  public void injectMembers(SplashVM instance) {
    // These are the same five assignments that CheckSubscriptionVM receives. Both splash view
    // models therefore end up with identical dependency sets drawn from whatever the providers
    // supply at this moment.
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    SubscriptionVM_MembersInjector.injectSubscriptionService(instance, subscriptionServiceProvider.get());
    SubscriptionVM_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
  }
}
