/*
 * Fills the dependency fields of an existing SessionsVM, which needs more collaborators than the
 * other view models injected here. Eight providers are captured at construction. Three of them
 * feed fields owned by the base view model and five feed SessionsVM's own fields. injectMembers
 * draws one value per provider and writes the base fields first through
 * BaseViewModel_MembersInjector, then the five own fields through the static helpers below, each
 * of which can also be used alone.
 */
package com.syvivan.app.ui.fragment.sessions;

import com.syvivan.app.data.db.repository.NotificationBarRepository;
import com.syvivan.app.data.db.repository.SessionProgramRepository;
import com.syvivan.app.data.db.repository.SessionRepository;
import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.domain.interactors.SessionsInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionsVM_MembersInjector implements MembersInjector<SessionsVM> {
  /**
   * Each provider below is read once per injectMembers call, never at construction, so the
   * provided objects are only requested when injection actually runs.
   */
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SessionRepository> sessionsRepositoryProvider;

  private final Provider<SessionsInteractor> sessionsInteractorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationBarRepository> notificationBarRepositoryProvider;

  private final Provider<SessionProgramRepository> sessionProgramRepositoryProvider;

  /**
   * Parameter order here, in create and in the call inside create must stay aligned, because
   * several parameters share the Provider type and a swap of two same-typed positions would still
   * compile.
   */
  public SessionsVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SessionRepository> sessionsRepositoryProvider,
      Provider<SessionsInteractor> sessionsInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationBarRepository> notificationBarRepositoryProvider,
      Provider<SessionProgramRepository> sessionProgramRepositoryProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
    this.sessionsInteractorProvider = sessionsInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationBarRepositoryProvider = notificationBarRepositoryProvider;
    this.sessionProgramRepositoryProvider = sessionProgramRepositoryProvider;
  }

  /**
   * Static factory equal to calling the constructor, with the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SessionsVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SessionRepository> sessionsRepositoryProvider,
      Provider<SessionsInteractor> sessionsInteractorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationBarRepository> notificationBarRepositoryProvider,
      Provider<SessionProgramRepository> sessionProgramRepositoryProvider) {
    return new SessionsVM_MembersInjector(resourceGetterProvider, authInteractorProvider,
        preferencesProvider, sessionsRepositoryProvider, sessionsInteractorProvider,
        userRepositoryProvider, notificationBarRepositoryProvider,
        sessionProgramRepositoryProvider);
  }

  /**
   * Writes happen in declaration order, base fields first. If a provider throws partway, say at
   * the user repository, then the first four fields are already set and the last three stay as
   * they were.
   */
  @Override
  public void injectMembers(SessionsVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectSessionsRepository(instance, sessionsRepositoryProvider.get());
    injectSessionsInteractor(instance, sessionsInteractorProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectNotificationBarRepository(instance, notificationBarRepositoryProvider.get());
    injectSessionProgramRepository(instance, sessionProgramRepositoryProvider.get());
  }

  /**
   * Direct field write with no null check; a null instance throws NullPointerException.
   */
  public static void injectSessionsRepository(SessionsVM instance,
      SessionRepository sessionsRepository) {
    instance.sessionsRepository = sessionsRepository;
  }

  /**
   * Stores the interactor as given, replacing any value already in the field.
   */
  public static void injectSessionsInteractor(SessionsVM instance,
      SessionsInteractor sessionsInteractor) {
    instance.sessionsInteractor = sessionsInteractor;
  }

  /**
   * Same direct write for the user repository field.
   */
  public static void injectUserRepository(SessionsVM instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Stores the notification bar repository; a null argument leaves the field null.
   */
  public static void injectNotificationBarRepository(SessionsVM instance,
      NotificationBarRepository notificationBarRepository) {
    instance.notificationBarRepository = notificationBarRepository;
  }

  /**
   * Last field written by injectMembers; it is set only if every earlier provider returned without
   * throwing.
   */
  public static void injectSessionProgramRepository(SessionsVM instance,
      SessionProgramRepository sessionProgramRepository) {
    instance.sessionProgramRepository = sessionProgramRepository;
  }
}
