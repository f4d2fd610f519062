/*
 * Gives a KnowledgeBaseContentVM its three inherited base view model dependencies and its own
 * knowledge-base service. The constructor or create keeps the providers, and each injectMembers
 * call draws one value from each. The inherited values go through BaseViewModel_MembersInjector.
 * The service is then written by this class's own static setter, which fills the only field
 * declared on the content view model.
 */
package com.syvivan.app.ui.fragment.knowledgeBase.knowledgeBaseArticleContent;

import com.syvivan.app.data.network.service.KnowledgeBaseService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowledgeBaseContentVM_MembersInjector implements MembersInjector<KnowledgeBaseContentVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<KnowledgeBaseService> knowledgeBaseServiceProvider;

  /**
   * Stores the providers only. Nothing is resolved until injectMembers is called, so the providers
   * can still be unready at this point.
   */
  public KnowledgeBaseContentVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<KnowledgeBaseService> knowledgeBaseServiceProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.knowledgeBaseServiceProvider = knowledgeBaseServiceProvider;
  }

  public static MembersInjector<KnowledgeBaseContentVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<KnowledgeBaseService> knowledgeBaseServiceProvider) {
    return new KnowledgeBaseContentVM_MembersInjector(resourceGetterProvider, authInteractorProvider, preferencesProvider, knowledgeBaseServiceProvider);
  }

  @Override
  public void injectMembers(KnowledgeBaseContentVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectKnowledgeBaseService(instance, knowledgeBaseServiceProvider.get());
  }

  /**
   * Writes the field with no check, so a null service is kept as given and a null view model
   * throws NullPointerException.
   */
  public static void injectKnowledgeBaseService(KnowledgeBaseContentVM instance,
      KnowledgeBaseService knowledgeBaseService) {
    instance.knowledgeBaseService = knowledgeBaseService;
  }
}
