/*
 * Sets the four dependencies of a ContactUsVM: three that belong to the base view model and one of
 * its own. create and the constructor keep one provider per dependency. injectMembers asks each
 * provider once, passes the three base values to BaseViewModel_MembersInjector's static setters,
 * and then writes the contact-us service into the view model's own field. The base fields are
 * always filled before the subclass field.
 */
package com.syvivan.app.ui.fragment.contactUs;

import com.syvivan.app.data.network.service.ContactUsService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsVM_MembersInjector implements MembersInjector<ContactUsVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ContactUsService> contactUsServiceProvider;

  public ContactUsVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<ContactUsService> contactUsServiceProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.contactUsServiceProvider = contactUsServiceProvider;
  }

  public static MembersInjector<ContactUsVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<ContactUsService> contactUsServiceProvider) {
    return new ContactUsVM_MembersInjector(resourceGetterProvider, authInteractorProvider, preferencesProvider, contactUsServiceProvider);
  }

  @Override
  public void injectMembers(ContactUsVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectContactUsService(instance, contactUsServiceProvider.get());
  }

  /**
   * Writes the field directly, so ContactUsVM must expose it to this package. A null service is
   * stored without complaint, and a null view model throws NullPointerException.
   */
  public static void injectContactUsService(ContactUsVM instance,
      ContactUsService contactUsService) {
    instance.contactUsService = contactUsService;
  }
}
