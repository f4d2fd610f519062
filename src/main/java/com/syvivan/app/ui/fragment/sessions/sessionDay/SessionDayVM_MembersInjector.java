/*
 * Fills the dependency fields of an existing SessionDayVM through Dagger's MembersInjector
 * contract. Seven providers are captured at construction. injectMembers pulls one value from each.
 * It writes the three base view model fields through BaseViewModel_MembersInjector, then four
 * fields of SessionDayVM itself through the static helpers. Each helper only assigns its field, so
 * any of them can be called alone to set or replace a single dependency.
 */
package com.syvivan.app.ui.fragment.sessions.sessionDay;

import com.syvivan.app.data.db.repository.SessionRepository;
import com.syvivan.app.data.network.service.ProfileService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.domain.interactors.SessionsInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;
import com.syvivan.app.ui.fragment.AppRater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionDayVM_MembersInjector implements MembersInjector<SessionDayVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SessionsInteractor> sessionsInteractorProvider;

  private final Provider<AppRater> appRaterProvider;

  private final Provider<ProfileService> profileServiceProvider;

  /**
   * The seven providers are stored as given with no null checks. Their order must match create and
   * the field order, since they share the Provider type.
   */
  public SessionDayVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionsInteractor> sessionsInteractorProvider,
      Provider<AppRater> appRaterProvider, Provider<ProfileService> profileServiceProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionsInteractorProvider = sessionsInteractorProvider;
    this.appRaterProvider = appRaterProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the instance as a MembersInjector.
   */
  public static MembersInjector<SessionDayVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionsInteractor> sessionsInteractorProvider,
      Provider<AppRater> appRaterProvider, Provider<ProfileService> profileServiceProvider) {
    return new SessionDayVM_MembersInjector(resourceGetterProvider, authInteractorProvider,
        preferencesProvider, sessionRepositoryProvider, sessionsInteractorProvider, appRaterProvider,
        profileServiceProvider);
  }

  /**
   * The base fields are written before the four day-view fields. Each get runs right before its
   * write, so if the app rater provider throws, the first five fields are set and the profile
   * service is not.
   */
  @Override
  public void injectMembers(SessionDayVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectSessionsInteractor(instance, sessionsInteractorProvider.get());
    injectAppRater(instance, appRaterProvider.get());
    injectProfileService(instance, profileServiceProvider.get());
  }

  /**
   * Direct write with no null check; the argument is stored as is and replaces any earlier value.
   */
  public static void injectSessionRepository(SessionDayVM instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  /**
   * Stores the sessions interactor; a null instance throws NullPointerException on the assignment.
   */
  public static void injectSessionsInteractor(SessionDayVM instance,
      SessionsInteractor sessionsInteractor) {
    instance.sessionsInteractor = sessionsInteractor;
  }

  /**
   * Stores the app rater object exactly as the caller or provider supplies it.
   */
  public static void injectAppRater(SessionDayVM instance, AppRater appRater) {
    instance.appRater = appRater;
  }

  /**
   * Last write in injectMembers; it runs only when every earlier provider returned without
   * throwing.
   */
  public static void injectProfileService(SessionDayVM instance, ProfileService profileService) {
    instance.profileService = profileService;
  }
}
