/*
 * Fills the dependency fields of a CheckSubscriptionVM that has already been constructed, for
 * Dagger's member injection. The injector keeps five providers from construction, and each
 * injectMembers call takes one value from each provider. It passes those values to the static
 * setters of BaseViewModel_MembersInjector and SubscriptionVM_MembersInjector. Reusing those
 * setters compiles only because CheckSubscriptionVM is accepted both as a BaseViewModel and as a
 * SubscriptionVM. The injected fields are declared in those ancestors, not in this view model.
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

public final class CheckSubscriptionVM_MembersInjector implements MembersInjector<CheckSubscriptionVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public CheckSubscriptionVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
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
   * Only wraps the constructor. The providers are stored here but not queried, so no dependency is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<CheckSubscriptionVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new CheckSubscriptionVM_MembersInjector(resourceGetterProvider, authInteractorProvider, preferencesProvider, subscriptionServiceProvider, profileServiceProvider);
  }

  @Override
  public void injectMembers(CheckSubscriptionVM instance) {
    // Every call asks each provider again, so injecting the same view model twice may give it
    // different objects, depending on how each provider is bound. The three base fields are set
    // first and the two subscription fields after them; each step is a plain field assignment that
    // does not read the others.
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    SubscriptionVM_MembersInjector.injectSubscriptionService(instance, subscriptionServiceProvider.get());
    SubscriptionVM_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
  }
}
