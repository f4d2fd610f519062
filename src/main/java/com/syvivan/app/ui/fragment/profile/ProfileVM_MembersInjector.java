/*
 * Sets the dependencies of an already constructed ProfileVM from eight stored providers. The
 * constructor and create only keep the providers; each injectMembers call asks every provider for
 * one value and writes the eight results into the instance. The first three go to
 * BaseViewModel_MembersInjector. The other five are the user and user subscription repositories
 * plus the uploader, profile and subscription services. This class's static setters write them
 * straight into ProfileVM's fields, so those fields must stay visible to this package and keep the
 * names used here.
 */
package com.syvivan.app.ui.fragment.profile;

import com.syvivan.app.data.db.repository.UserRepository;
import com.syvivan.app.data.db.repository.UserSubscriptionRepository;
import com.syvivan.app.data.network.service.ProfileService;
import com.syvivan.app.data.network.service.SubscriptionService;
import com.syvivan.app.data.network.service.loader.UploaderService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileVM_MembersInjector implements MembersInjector<ProfileVM> {
    private final Provider<ResourceGetter> resourceGetterProvider;

    private final Provider<AuthInteractor> authInteractorProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider;

    /**
     * Typed as UploaderService but named uploadedServiceProvider, matching the uploadedService
     * field on ProfileVM that it fills; the constructor, create and the setter all use this
     * spelling.
     */
    private final Provider<UploaderService> uploadedServiceProvider;

    private final Provider<ProfileService> profileServiceProvider;

    private final Provider<SubscriptionService> subscriptionServiceProvider;

    public ProfileVM_MembersInjector(
            Provider<ResourceGetter> resourceGetterProvider,
            Provider<AuthInteractor> authInteractorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider,
            Provider<UploaderService> uploadedServiceProvider,
            Provider<ProfileService> profileServiceProvider,
            Provider<SubscriptionService> subscriptionServiceProvider) {
        this.resourceGetterProvider = resourceGetterProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.preferencesProvider = preferencesProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.userSubscriptionRepositoryProvider = userSubscriptionRepositoryProvider;
        this.uploadedServiceProvider = uploadedServiceProvider;
        this.profileServiceProvider = profileServiceProvider;
        this.subscriptionServiceProvider = subscriptionServiceProvider;
    }

    /**
     * Hands the eight providers to the constructor in the same order; every parameter has a
     * different provider type, so a swapped argument fails to compile rather than injecting the
     * wrong object.
     */
    public static MembersInjector<ProfileVM> create(
            Provider<ResourceGetter> resourceGetterProvider,
            Provider<AuthInteractor> authInteractorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserSubscriptionRepository> userSubscriptionRepositoryProvider,
            Provider<UploaderService> uploadedServiceProvider,
            Provider<ProfileService> profileServiceProvider,
            Provider<SubscriptionService> subscriptionServiceProvider) {
        return new ProfileVM_MembersInjector(
                resourceGetterProvider,
                authInteractorProvider,
                preferencesProvider,
                userRepositoryProvider,
                userSubscriptionRepositoryProvider,
                uploadedServiceProvider,
                profileServiceProvider,
                subscriptionServiceProvider);
    }

    @Override
    public void injectMembers(ProfileVM instance) {
        // Base view model values are set first, then ProfileVM's own five in declaration order; a
        // get that throws ends the sequence with the earlier fields already replaced and the later
        // ones untouched.
        BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
        BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
        BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        injectUserRepository(instance, userRepositoryProvider.get());
        injectUserSubscriptionRepository(instance, userSubscriptionRepositoryProvider.get());
        // One get per provider per injectMembers call; repeating injectMembers on the same view
        // model asks every provider again and overwrites all eight fields.
        injectUploadedService(instance, uploadedServiceProvider.get());
        injectProfileService(instance, profileServiceProvider.get());
        injectSubscriptionService(instance, subscriptionServiceProvider.get());
    }

    public static void injectUserRepository(
            ProfileVM instance,
            UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectUserSubscriptionRepository(
            ProfileVM instance,
            UserSubscriptionRepository userSubscriptionRepository) {
        instance.userSubscriptionRepository = userSubscriptionRepository;
    }

    /**
     * Like the other setters here, it stores the argument without a null check and can be used
     * without a provider.
     */
    public static void injectUploadedService(
            ProfileVM instance,
            UploaderService uploadedService) {
        instance.uploadedService = uploadedService;
    }

    public static void injectProfileService(ProfileVM instance, ProfileService profileService) {
        instance.profileService = profileService;
    }

    public static void injectSubscriptionService(
            ProfileVM instance,
            SubscriptionService subscriptionService) {
        instance.subscriptionService = subscriptionService;
    }
}
