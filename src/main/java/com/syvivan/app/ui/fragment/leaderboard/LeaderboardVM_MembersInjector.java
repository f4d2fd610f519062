/*
 * Sets the dependencies of an already constructed LeaderboardVM from six stored providers. The
 * constructor and create only keep the providers. Nothing is resolved until injectMembers runs,
 * and each run calls get on every provider once and writes the six results into the given
 * instance. The resource getter, auth interactor and preferences are handed to
 * BaseViewModel_MembersInjector. The user repository, user service and leaderboard repository are
 * written by the static setters below, which assign LeaderboardVM's fields directly, so those
 * fields must stay visible to this package and keep these names.
 */
package com.syvivan.app.ui.fragment.leaderboard;

import com.syvivan.app.data.db.repository.LeaderboardRepository;
import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.network.service.UserService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderboardVM_MembersInjector implements MembersInjector<LeaderboardVM> {
    /**
     * Providers rather than values are kept, so every injectMembers call asks them again; whether
     * a repeat call gets the same object or a new one is up to each provider.
     */
    private final Provider<ResourceGetter> resourceGetterProvider;

    private final Provider<AuthInteractor> authInteractorProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<UserService> userServiceProvider;

    private final Provider<LeaderboardRepository> leaderboardRepositoryProvider;

    public LeaderboardVM_MembersInjector(
            Provider<ResourceGetter> resourceGetterProvider,
            Provider<AuthInteractor> authInteractorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserService> userServiceProvider,
            Provider<LeaderboardRepository> leaderboardRepositoryProvider) {
        this.resourceGetterProvider = resourceGetterProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.preferencesProvider = preferencesProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.userServiceProvider = userServiceProvider;
        this.leaderboardRepositoryProvider = leaderboardRepositoryProvider;
    }

    /**
     * Builds the same object as the constructor but typed as the MembersInjector interface; no
     * provider is checked, so a null one fails with a NullPointerException only when injectMembers
     * reaches its get call.
     */
    public static MembersInjector<LeaderboardVM> create(
            Provider<ResourceGetter> resourceGetterProvider,
            Provider<AuthInteractor> authInteractorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserService> userServiceProvider,
            Provider<LeaderboardRepository> leaderboardRepositoryProvider) {
        return new LeaderboardVM_MembersInjector(
                resourceGetterProvider,
                authInteractorProvider,
                preferencesProvider,
                userRepositoryProvider,
                userServiceProvider,
                leaderboardRepositoryProvider);
    }

    @Override
    public void injectMembers(LeaderboardVM instance) {
        // The three base view model values are set before the three leaderboard ones; if a get
        // throws partway, fields set before it keep their new values and the later ones are left
        // untouched.
        BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
        BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
        BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
        injectUserService(instance, userServiceProvider.get());
        injectLeaderboardRepository(instance, leaderboardRepositoryProvider.get());
    }

    /**
     * Each static setter assigns its argument as is, null included, and can be called without any
     * provider.
     */
    public static void injectUserRepository(
            LeaderboardVM instance,
            UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectUserService(
            LeaderboardVM instance,
            UserService userService) {
        instance.userService = userService;
    }

    public static void injectLeaderboardRepository(
            LeaderboardVM instance,
            LeaderboardRepository leaderboardRepository) {
        instance.leaderboardRepository = leaderboardRepository;
    }
}
