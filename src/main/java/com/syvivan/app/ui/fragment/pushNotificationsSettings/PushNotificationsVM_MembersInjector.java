/*
 * Sets the dependencies of an already constructed PushNotificationsVM from four stored providers.
 * Each injectMembers call asks every provider for one value. The resource getter, auth interactor
 * and preferences go to BaseViewModel_MembersInjector. The static setter writes the profile
 * service into the view model's own field, so that field must be reachable from this package.
 */
package com.syvivan.app.ui.fragment.pushNotificationsSettings;

import com.syvivan.app.data.network.service.ProfileService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationsVM_MembersInjector
        implements MembersInjector<PushNotificationsVM> {
    private final Provider<ResourceGetter> resourceGetterProvider;

    private final Provider<AuthInteractor> authInteractorProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<ProfileService> profileServiceProvider;

    public PushNotificationsVM_MembersInjector(
            Provider<ResourceGetter> resourceGetterProvider,
            Provider<AuthInteractor> authInteractorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<ProfileService> profileServiceProvider) {
        this.resourceGetterProvider = resourceGetterProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.preferencesProvider = preferencesProvider;
        this.profileServiceProvider = profileServiceProvider;
    }

    /**
     * Only wraps the constructor; providers are stored unread, so a null one is not noticed until
     * injectMembers calls get on it.
     */
    public static MembersInjector<PushNotificationsVM> create(
            Provider<ResourceGetter> resourceGetterProvider,
            Provider<AuthInteractor> authInteractorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<ProfileService> profileServiceProvider) {
        return new PushNotificationsVM_MembersInjector(
                resourceGetterProvider, authInteractorProvider, preferencesProvider,
                profileServiceProvider);
    }

    @Override
    public void injectMembers(PushNotificationsVM instance) {
        // The profile service is fetched last, so a failure in any earlier get leaves it
        // unchanged.
        BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
        BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
        BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        injectProfileService(instance, profileServiceProvider.get());
    }

    /**
     * Stores the argument as given, null included, and overwrites whatever the field held before.
     */
    public static void injectProfileService(
            PushNotificationsVM instance,
            ProfileService profileService) {
        instance.profileService = profileService;
    }
}
