/*
 * Fills the injectable members of a SignInVM from five providers held by one immutable injector.
 * injectMembers reads one value from each provider per call and passes it to static setters owned
 * by BaseViewModel_MembersInjector and SubscriptionVM_MembersInjector. The sign-in model gets its
 * base fields first and its subscription and profile fields second, and this class declares no
 * setters of its own.
 */
package com.syvivan.app.ui.fragment.signin;

import com.syvivan.app.data.network.service.ProfileService;
import com.syvivan.app.data.network.service.SubscriptionService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.activity.splash.SubscriptionVM_MembersInjector;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInVM_MembersInjector implements MembersInjector<SignInVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs. A null provider is accepted here and only fails with a NullPointerException when its
   * get() is reached.
   */
  public SignInVM_MembersInjector(
      Provider<ResourceGetter> resourceGetterProvider,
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
   * Static entry point that returns the injector typed as the MembersInjector interface and does
   * nothing beyond calling the constructor.
   */
  public static dagger.MembersInjector<SignInVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<ProfileService> profileServiceProvider) {
    return new SignInVM_MembersInjector(resourceGetterProvider, authInteractorProvider,
        preferencesProvider, subscriptionServiceProvider, profileServiceProvider);
  }

  @Override
  public void injectMembers(SignInVM instance) {
    // Base fields go first. Each get() runs once per injectMembers call, so injecting the same
    // instance twice replaces each field with whatever the provider returns on the second call.
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The subscription and profile services are set through SubscriptionVM's setters, which must
    // accept a SignInVM for this call to compile.
    SubscriptionVM_MembersInjector.injectSubscriptionService(instance, subscriptionServiceProvider.get());
    SubscriptionVM_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
  }
}
