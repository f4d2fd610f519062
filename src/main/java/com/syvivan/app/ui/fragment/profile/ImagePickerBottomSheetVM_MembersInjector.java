/*
 * Sets the dependencies of an already constructed ImagePickerBottomSheetVM from three stored
 * providers. The view model has no fields of its own to fill here: injectMembers only asks each
 * provider for one value per call and passes the resource getter, auth interactor and preferences
 * to BaseViewModel_MembersInjector.
 */
package com.syvivan.app.ui.fragment.profile;

import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePickerBottomSheetVM_MembersInjector
        implements MembersInjector<ImagePickerBottomSheetVM> {
    private final Provider<ResourceGetter> resourceGetterProvider;

    private final Provider<AuthInteractor> authInteractorProvider;

    private final Provider<Preferences> preferencesProvider;

    public ImagePickerBottomSheetVM_MembersInjector(
            Provider<ResourceGetter> resourceGetterProvider,
            Provider<AuthInteractor> authInteractorProvider,
            Provider<Preferences> preferencesProvider) {
        this.resourceGetterProvider = resourceGetterProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<ImagePickerBottomSheetVM> create(
            Provider<ResourceGetter> resourceGetterProvider,
            Provider<AuthInteractor> authInteractorProvider,
            Provider<Preferences> preferencesProvider) {
        // As with the constructor, the providers are only stored; none is read or null-checked
        // until injectMembers calls get.
        return new ImagePickerBottomSheetVM_MembersInjector(
                resourceGetterProvider, authInteractorProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(ImagePickerBottomSheetVM instance) {
        // Values are fetched in this order, one get per provider per call; if one throws, the
        // calls after it do not run.
        BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
        BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
        BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    }
}
