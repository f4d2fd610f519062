/*
 * Injects six members into an existing MainVM. The resource getter, auth interactor and
 * preferences go through BaseViewModel_MembersInjector. The knowledge base service, user
 * repository and profile service are assigned by this class's own static helpers. Each provider is
 * asked exactly once per injectMembers call, and create() returns the MembersInjector interface
 * type built from the same six providers.
 */
package com.syvivan.app.ui.activity.main;

import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.network.service.KnowledgeBaseService;
import com.syvivan.app.data.network.service.ProfileService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainVM_MembersInjector implements MembersInjector<MainVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<KnowledgeBaseService> knowledgeBaseServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProfileService> profileServiceProvider;

  public MainVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<KnowledgeBaseService> knowledgeBaseServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileService> profileServiceProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.knowledgeBaseServiceProvider = knowledgeBaseServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  public static MembersInjector<MainVM> create(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<KnowledgeBaseService> knowledgeBaseServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileService> profileServiceProvider) {
    // The arguments are passed in the same order the constructor declares them. Because every
    // provider has a different type, a mismatch fails to compile rather than wiring the wrong
    // value.
    return new MainVM_MembersInjector(resourceGetterProvider, authInteractorProvider, preferencesProvider, knowledgeBaseServiceProvider, userRepositoryProvider, profileServiceProvider);
  }

  @Override
  public void injectMembers(MainVM instance) {
    // The base helpers run first, then MainVM's own fields. All six steps are independent
    // assignments, so this order only keeps the base-class members together. A provider that
    // throws leaves every later member unset.
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectKnowledgeBaseService(instance, knowledgeBaseServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
  }

  public static void injectKnowledgeBaseService(MainVM instance,
      KnowledgeBaseService knowledgeBaseService) {
    // These are plain field writes, so knowledgeBaseService, userRepository and profileService
    // must remain non-private and reachable from this package, or these helpers stop compiling.
    instance.knowledgeBaseService = knowledgeBaseService;
  }

  public static void injectUserRepository(MainVM instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectProfileService(MainVM instance, ProfileService profileService) {
    instance.profileService = profileService;
  }
}
