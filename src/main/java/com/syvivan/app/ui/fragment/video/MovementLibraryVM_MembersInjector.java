/*
 * Fills a MovementLibraryVM with the three base model members plus a MovementsRepository and a
 * MovementsService. injectMembers reads each of its five providers once per call. It hands the
 * base fields to BaseViewModel_MembersInjector, then sets the two library fields through this
 * class's own static setters. Those setters are public, so other code can set one field on an
 * instance without building the injector.
 */
package com.syvivan.app.ui.fragment.video;

import com.syvivan.app.data.db.repository.MovementsRepository;
import com.syvivan.app.data.network.service.MovementsService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovementLibraryVM_MembersInjector implements MembersInjector<MovementLibraryVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MovementsRepository> movementsRepositoryProvider;

  private final Provider<MovementsService> movementsServiceProvider;

  /**
   * Stores the five providers without checking or calling them, and resolution happens only in
   * injectMembers.
   */
  public MovementLibraryVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<MovementsRepository> movementsRepositoryProvider,
      Provider<MovementsService> movementsServiceProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.movementsRepositoryProvider = movementsRepositoryProvider;
    this.movementsServiceProvider = movementsServiceProvider;
  }

  public static dagger.MembersInjector<MovementLibraryVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<MovementsRepository> movementsRepositoryProvider,
      Provider<MovementsService> movementsServiceProvider) {
    return new MovementLibraryVM_MembersInjector(resourceGetterProvider, authInteractorProvider,
        preferencesProvider, movementsRepositoryProvider, movementsServiceProvider);
  }

  @Override
  public void injectMembers(MovementLibraryVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // Library fields are set after the base ones. Both values come from providers read here, so
    // each injectMembers call picks up whatever instances those providers return at that moment.
    injectMovementsRepository(instance, movementsRepositoryProvider.get());
    injectMovementsService(instance, movementsServiceProvider.get());
  }

  /**
   * Assigns the field directly, which needs MovementLibraryVM.movementsRepository to be
   * non-private and visible from this package. The value is stored as given, null included.
   */
  public static void injectMovementsRepository(MovementLibraryVM instance,
      MovementsRepository movementsRepository) {
    instance.movementsRepository = movementsRepository;
  }

  /**
   * Same direct assignment for the service field. It leaves the repository field alone, so the two
   * setters can be called in either order.
   */
  public static void injectMovementsService(MovementLibraryVM instance,
      MovementsService movementsService) {
    instance.movementsService = movementsService;
  }
}
