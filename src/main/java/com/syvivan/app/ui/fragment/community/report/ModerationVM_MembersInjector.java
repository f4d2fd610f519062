/*
 * Injects the dependencies of an existing ModerationVM under Dagger's MembersInjector contract.
 * Providers for three base-class values and a CommunityService are stored when the injector is
 * built. injectMembers reads them in order, sending the base values to
 * BaseViewModel_MembersInjector and setting communityService through the static helper below.
 */
package com.syvivan.app.ui.fragment.community.report;

import com.syvivan.app.data.network.service.CommunityService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModerationVM_MembersInjector implements MembersInjector<ModerationVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CommunityService> communityServiceProvider;

  /**
   * Captures the four providers without resolving them, so building the injector costs nothing and
   * cannot fail on a dependency.
   */
  public ModerationVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<CommunityService> communityServiceProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.communityServiceProvider = communityServiceProvider;
  }

  public static MembersInjector<ModerationVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<CommunityService> communityServiceProvider) {
    return new ModerationVM_MembersInjector(resourceGetterProvider,  authInteractorProvider,
        preferencesProvider,  communityServiceProvider);
  }

  @Override
  public void injectMembers(ModerationVM instance) {
    // Base values come first and communityService comes last. A throwing provider stops the
    // sequence there and leaves the later fields untouched.
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectCommunityService(instance, communityServiceProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private in ModerationVM. A null argument is
   * stored as is.
   */
  public static void injectCommunityService(ModerationVM instance,
      CommunityService communityService) {
    instance.communityService = communityService;
  }
}
