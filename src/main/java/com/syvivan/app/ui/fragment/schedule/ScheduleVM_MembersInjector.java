/*
 * Fills the dependency fields of an existing ScheduleVM through Dagger's MembersInjector contract.
 * The constructor keeps five providers. injectMembers draws one value from each provider. It
 * writes the three base view model fields through BaseViewModel_MembersInjector, then the session
 * and user repository fields through the two static helpers, which can also be called on their
 * own.
 */
package com.syvivan.app.ui.fragment.schedule;

import com.syvivan.app.data.db.repository.SessionRepository;
import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleVM_MembersInjector implements MembersInjector<ScheduleVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SessionRepository> sessionsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Providers are kept as given, and nothing checks them for null until injectMembers calls get.
   */
  public ScheduleVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SessionRepository> sessionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionsRepositoryProvider = sessionsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Same as the constructor, but returns the instance typed as MembersInjector so callers depend
   * only on the interface.
   */
  public static MembersInjector<ScheduleVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SessionRepository> sessionsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ScheduleVM_MembersInjector(resourceGetterProvider, authInteractorProvider,
        preferencesProvider, sessionsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Base-class fields are set before the schedule fields, in this fixed order. Each get is made
   * just before its write, so a provider that throws leaves the earlier fields set and the later
   * ones unset.
   */
  @Override
  public void injectMembers(ScheduleVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectSessionsRepository(instance, sessionsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null repository is stored as is, and a
   * null instance throws NullPointerException.
   */
  public static void injectSessionsRepository(ScheduleVM instance,
      SessionRepository sessionsRepository) {
    instance.sessionsRepository = sessionsRepository;
  }

  /**
   * Same direct write for the user repository; calling it again replaces the earlier value.
   */
  public static void injectUserRepository(ScheduleVM instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
