/*
 * Sets the dependencies of an already constructed ChangePersonalInformationVM from five stored
 * providers. Construction only stores the providers; each injectMembers call then asks every one
 * for a value once and writes the results into the instance. The resource getter, auth interactor
 * and preferences go through BaseViewModel_MembersInjector. The profile service and user
 * repository are assigned to the view model's fields by the two static setters, which need those
 * fields reachable from this package.
 */
package com.syvivan.app.ui.fragment.personalInformation;

import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.network.service.ProfileService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePersonalInformationVM_MembersInjector
        implements MembersInjector<ChangePersonalInformationVM> {
    private final Provider<ResourceGetter> resourceGetterProvider;

    private final Provider<AuthInteractor> authInteractorProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<ProfileService> profileServiceProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public ChangePersonalInformationVM_MembersInjector(
            Provider<ResourceGetter> resourceGetterProvider,
            Provider<AuthInteractor> authInteractorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<ProfileService> profileServiceProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.resourceGetterProvider = resourceGetterProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.preferencesProvider = preferencesProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Returns a new injector over the same five providers; they are not read until injectMembers,
     * so a null provider only surfaces there as a NullPointerException.
     */
    public static MembersInjector<ChangePersonalInformationVM> create(
            Provider<ResourceGetter> resourceGetterProvider,
            Provider<AuthInteractor> authInteractorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<ProfileService> profileServiceProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new ChangePersonalInformationVM_MembersInjector(
                resourceGetterProvider,
                authInteractorProvider,
                preferencesProvider,
                profileServiceProvider,
                userRepositoryProvider);
    }

    @Override
    public void injectMembers(ChangePersonalInformationVM instance) {
        // Base view model values come first and the profile service and user repository last; a
        // throwing get stops the sequence, leaving earlier fields set and later ones unchanged.
        BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
        BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
        BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        injectProfileService(instance, profileServiceProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
    }

    /**
     * Assigns the argument with no null check, so passing null leaves the view model's profile
     * service field null.
     */
    public static void injectProfileService(
            ChangePersonalInformationVM instance,
            ProfileService profileService) {
        instance.profileService = profileService;
    }

    public static void injectUserRepository(
            ChangePersonalInformationVM instance,
            UserRepository userRepository) {
        instance.userRepository = userRepository;
    }
}
