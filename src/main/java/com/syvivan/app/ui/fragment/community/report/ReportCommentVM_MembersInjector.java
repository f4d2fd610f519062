/*
 * Sets the dependency fields of a ReportCommentVM after construction, using Dagger's
 * MembersInjector. Five providers are held: three for base-class values handled by
 * BaseViewModel_MembersInjector, and two for the CommunityService and CommunityRepository written
 * by the static setters here. Each injectMembers call reads every provider once, in a fixed order,
 * so one injector can serve many view-model instances.
 */
package com.syvivan.app.ui.fragment.community.report;

import com.syvivan.app.data.db.repository.CommunityRepository;
import com.syvivan.app.data.network.service.CommunityService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportCommentVM_MembersInjector implements MembersInjector<ReportCommentVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CommunityService> communityServiceProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  /**
   * Providers are only stored; get() is deferred to injectMembers. The two community parameters
   * have distinct types, so passing them in the wrong order does not compile.
   */
  public ReportCommentVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<CommunityService> communityServiceProvider,
      Provider<CommunityRepository> communityRepositoryProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.communityServiceProvider = communityServiceProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  public static MembersInjector<ReportCommentVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<CommunityService> communityServiceProvider,
      Provider<CommunityRepository> communityRepositoryProvider) {
    // Forwards to the constructor, keeping the service-then-repository order used throughout this
    // class.
    return new ReportCommentVM_MembersInjector(resourceGetterProvider,  authInteractorProvider,
        preferencesProvider,  communityServiceProvider,  communityRepositoryProvider);
  }

  @Override
  public void injectMembers(ReportCommentVM instance) {
    // The base-class trio is filled first, so the subclass setters run on an object whose shared
    // dependencies are already present.
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The service is written before the repository. If the repository provider throws,
    // communityService is already set and communityRepository keeps its old value.
    injectCommunityService(instance, communityServiceProvider.get());
    injectCommunityRepository(instance, communityRepositoryProvider.get());
  }

  public static void injectCommunityService(ReportCommentVM instance,
      CommunityService communityService) {
    instance.communityService = communityService;
  }

  /**
   * A direct field assignment with no validation, so the field must be reachable from this
   * package. Calling it again replaces the repository on the same instance.
   */
  public static void injectCommunityRepository(ReportCommentVM instance,
      CommunityRepository communityRepository) {
    instance.communityRepository = communityRepository;
  }
}
