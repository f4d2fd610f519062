/*
 * Completes a CommunityViewModel after construction, following Dagger's MembersInjector contract.
 * Eight providers are stored up front, and injectMembers reads each one once per call. The first
 * three values fill shared base-class fields via BaseViewModel_MembersInjector. The other five are
 * repositories and network services written by this class's static setters into fields that must
 * be reachable from this package. Shared state is limited to the providers themselves, so the
 * injector can be reused across instances.
 */
package com.syvivan.app.ui.fragment.community;

import com.syvivan.app.data.db.repository.CommunityRepository;
import com.syvivan.app.data.db.repository.SessionRepository;
import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.network.service.CommunityService;
import com.syvivan.app.data.network.service.loader.UploaderService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityViewModel_MembersInjector implements MembersInjector<CommunityViewModel> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommunityService> communityServiceProvider;

  /**
   * Yields the UploaderService that ends up in the uploadedService field; the setter below keeps
   * that same name.
   */
  private final Provider<UploaderService> uploadedServiceProvider;

  /**
   * Argument order matches create. All eight parameter types differ, so swapping two arguments
   * fails to compile instead of wiring a value into the wrong field. Providers are stored only,
   * never called here.
   */
  public CommunityViewModel_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommunityService> communityServiceProvider,
      Provider<UploaderService> uploadedServiceProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.communityServiceProvider = communityServiceProvider;
    this.uploadedServiceProvider = uploadedServiceProvider;
  }

  public static MembersInjector<CommunityViewModel> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommunityService> communityServiceProvider,
      Provider<UploaderService> uploadedServiceProvider) {
    // A thin factory that forwards the same eight providers in the same order to the constructor.
    return new CommunityViewModel_MembersInjector(resourceGetterProvider,  authInteractorProvider,
        preferencesProvider,  sessionRepositoryProvider,  communityRepositoryProvider,
        userRepositoryProvider,  communityServiceProvider,  uploadedServiceProvider);
  }

  @Override
  public void injectMembers(CommunityViewModel instance) {
    // Base-class fields are filled before any subclass field, so a setter on this class never runs
    // while the base dependencies are still unset.
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The five subclass fields follow in a fixed order, and each get() runs right before its
    // write. For example, if the community repository provider throws, the base fields and
    // sessionRepository are already set, while userRepository, communityService and
    // uploadedService keep their previous values.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectCommunityRepository(instance, communityRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectCommunityService(instance, communityServiceProvider.get());
    injectUploadedService(instance, uploadedServiceProvider.get());
  }

  /**
   * Each static setter below is a direct assignment with no null check. They can also be called
   * alone to swap in a single dependency on an existing view model.
   */
  public static void injectSessionRepository(CommunityViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectCommunityRepository(CommunityViewModel instance,
      CommunityRepository communityRepository) {
    instance.communityRepository = communityRepository;
  }

  public static void injectUserRepository(CommunityViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectCommunityService(CommunityViewModel instance,
      CommunityService communityService) {
    instance.communityService = communityService;
  }

  public static void injectUploadedService(CommunityViewModel instance,
      UploaderService uploadedService) {
    instance.uploadedService = uploadedService;
  }
}
