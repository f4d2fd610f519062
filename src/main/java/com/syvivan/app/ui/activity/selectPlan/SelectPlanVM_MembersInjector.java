/*
 * Injects six members into an existing SelectPlanVM across three layers. Three go through
 * BaseViewModel_MembersInjector, two through SubscriptionVM_MembersInjector, and the user
 * repository through this class's own helper. injectMembers asks each provider once, in that
 * order. create() returns the MembersInjector interface type built from the same six providers.
 */
package com.syvivan.app.ui.activity.selectPlan;

import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.network.service.ProfileService;
import com.syvivan.app.data.network.service.SubscriptionService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.activity.splash.SubscriptionVM_MembersInjector;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPlanVM_MembersInjector implements MembersInjector<SelectPlanVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SelectPlanVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SelectPlanVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The arguments are passed in the constructor's declared order. The subscription and profile
    // providers sit between the preferences and user repository providers, matching the order
    // injectMembers uses.
    return new SelectPlanVM_MembersInjector(resourceGetterProvider, authInteractorProvider, preferencesProvider, subscriptionServiceProvider, profileServiceProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectPlanVM instance) {
    // Values go in the order base view model, then the subscription layer, then SelectPlanVM
    // itself. Each step is a separate assignment, so if a provider throws, the members after it
    // stay unset.
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // Passing a SelectPlanVM to SubscriptionVM_MembersInjector only compiles while SelectPlanVM
    // stays assignable to that helper's parameter type. Changing its superclass would break these
    // two lines.
    SubscriptionVM_MembersInjector.injectSubscriptionService(instance, subscriptionServiceProvider.get());
    SubscriptionVM_MembersInjector.injectProfileService(instance, profileServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(SelectPlanVM instance,
      UserRepository userRepository) {
    // This is a direct field write, so userRepository must stay non-private and visible from this
    // package.
    instance.userRepository = userRepository;
  }
}
