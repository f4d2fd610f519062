/*
 * Fills the dependency fields of an existing SessionInfoVM under Dagger's MembersInjector
 * contract. The constructor keeps four providers. injectMembers writes the three base view model
 * fields through BaseViewModel_MembersInjector, then the session type repository field through the
 * static helper below.
 */
package com.syvivan.app.ui.fragment.sessions.info;

import com.syvivan.app.data.db.repository.SessionTypeRepository;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionInfoVM_MembersInjector implements MembersInjector<SessionInfoVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SessionTypeRepository> sessionTypeRepositoryProvider;

  /**
   * Providers are stored unchecked; a null one fails only when injectMembers calls get on it.
   */
  public SessionInfoVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SessionTypeRepository> sessionTypeRepositoryProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionTypeRepositoryProvider = sessionTypeRepositoryProvider;
  }

  public static MembersInjector<SessionInfoVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<SessionTypeRepository> sessionTypeRepositoryProvider) {
    return new SessionInfoVM_MembersInjector(resourceGetterProvider, authInteractorProvider,
        preferencesProvider, sessionTypeRepositoryProvider);
  }

  /**
   * The providers are asked again on every call, so injecting the same instance twice overwrites
   * all four fields. A throwing provider leaves the earlier writes in place.
   */
  @Override
  public void injectMembers(SessionInfoVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectSessionTypeRepository(instance, sessionTypeRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package. A null
   * repository is stored as is, and a null instance throws NullPointerException.
   */
  public static void injectSessionTypeRepository(SessionInfoVM instance,
      SessionTypeRepository sessionTypeRepository) {
    instance.sessionTypeRepository = sessionTypeRepository;
  }
}
