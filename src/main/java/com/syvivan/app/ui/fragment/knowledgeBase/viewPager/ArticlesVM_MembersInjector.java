/*
 * Fills an ArticlesVM from five providers that the constructor or create holds. On each
 * injectMembers call the three inherited base view model fields are set first through
 * BaseViewModel_MembersInjector. Then the articles repository is set, and the knowledge-base
 * service last. The two static setters write one field each straight into the view model, so they
 * can be called without building an injector.
 */
package com.syvivan.app.ui.fragment.knowledgeBase.viewPager;

import com.syvivan.app.data.db.repository.ArticlesRepository;
import com.syvivan.app.data.network.service.KnowledgeBaseService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlesVM_MembersInjector implements MembersInjector<ArticlesVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  private final Provider<KnowledgeBaseService> knowledgeBaseServiceProvider;

  /**
   * Keeps the providers in the same order as create's parameters, and that order matches the order
   * injectMembers uses them.
   */
  public ArticlesVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<KnowledgeBaseService> knowledgeBaseServiceProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.articlesRepositoryProvider = articlesRepositoryProvider;
    this.knowledgeBaseServiceProvider = knowledgeBaseServiceProvider;
  }

  public static MembersInjector<ArticlesVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<KnowledgeBaseService> knowledgeBaseServiceProvider) {
    return new ArticlesVM_MembersInjector(resourceGetterProvider, authInteractorProvider, preferencesProvider, articlesRepositoryProvider, knowledgeBaseServiceProvider);
  }

  @Override
  public void injectMembers(ArticlesVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectArticlesRepository(instance, articlesRepositoryProvider.get());
    injectKnowledgeBaseService(instance, knowledgeBaseServiceProvider.get());
  }

  /**
   * Assigns directly, so ArticlesVM must expose the field to this package. The repository is
   * written without any null check.
   */
  public static void injectArticlesRepository(ArticlesVM instance,
      ArticlesRepository articlesRepository) {
    instance.articlesRepository = articlesRepository;
  }

  /**
   * Sets only the service field and replaces any earlier value. A null view model throws
   * NullPointerException here.
   */
  public static void injectKnowledgeBaseService(ArticlesVM instance,
      KnowledgeBaseService knowledgeBaseService) {
    instance.knowledgeBaseService = knowledgeBaseService;
  }
}
