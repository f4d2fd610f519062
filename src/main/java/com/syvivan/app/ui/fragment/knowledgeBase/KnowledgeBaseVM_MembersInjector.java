/*
 * Fills a KnowledgeBaseVM with five dependencies taken from stored providers. Three go to fields
 * inherited from the base view model through BaseViewModel_MembersInjector's static setters. The
 * knowledge-base service and the article-tab repository are assigned here. injectMembers fixes the
 * order: base fields, then the service, then the repository. The two static setters each write one
 * field and can be used on their own, for example to swap a single dependency.
 */
package com.syvivan.app.ui.fragment.knowledgeBase;

import com.syvivan.app.data.db.repository.ArticleTabRepository;
import com.syvivan.app.data.network.service.KnowledgeBaseService;
import com.syvivan.app.data.preferences.Preferences;
import com.syvivan.app.domain.interactors.AuthInteractor;
import com.syvivan.app.ui.base.BaseViewModel_MembersInjector;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowledgeBaseVM_MembersInjector implements MembersInjector<KnowledgeBaseVM> {
  private final Provider<ResourceGetter> resourceGetterProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<KnowledgeBaseService> knowledgeBaseServiceProvider;

  private final Provider<ArticleTabRepository> articleTabRepositoryProvider;

  /**
   * Only stores the five providers; none is asked for a value until injectMembers runs.
   */
  public KnowledgeBaseVM_MembersInjector(Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<KnowledgeBaseService> knowledgeBaseServiceProvider,
      Provider<ArticleTabRepository> articleTabRepositoryProvider) {
    this.resourceGetterProvider = resourceGetterProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.knowledgeBaseServiceProvider = knowledgeBaseServiceProvider;
    this.articleTabRepositoryProvider = articleTabRepositoryProvider;
  }

  public static MembersInjector<KnowledgeBaseVM> create(
      Provider<ResourceGetter> resourceGetterProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Preferences> preferencesProvider,
      Provider<KnowledgeBaseService> knowledgeBaseServiceProvider,
      Provider<ArticleTabRepository> articleTabRepositoryProvider) {
    return new KnowledgeBaseVM_MembersInjector(resourceGetterProvider, authInteractorProvider, preferencesProvider, knowledgeBaseServiceProvider, articleTabRepositoryProvider);
  }

  @Override
  public void injectMembers(KnowledgeBaseVM instance) {
    BaseViewModel_MembersInjector.injectResourceGetter(instance, resourceGetterProvider.get());
    BaseViewModel_MembersInjector.injectAuthInteractor(instance, authInteractorProvider.get());
    BaseViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectKnowledgeBaseService(instance, knowledgeBaseServiceProvider.get());
    injectArticleTabRepository(instance, articleTabRepositoryProvider.get());
  }

  /**
   * Direct assignment that requires KnowledgeBaseVM's field to be visible in this package. A null
   * argument is stored unchanged.
   */
  public static void injectKnowledgeBaseService(KnowledgeBaseVM instance,
      KnowledgeBaseService knowledgeBaseService) {
    instance.knowledgeBaseService = knowledgeBaseService;
  }

  /**
   * Same pattern as the service setter: it overwrites whatever repository the view model held
   * before, with no null check.
   */
  public static void injectArticleTabRepository(KnowledgeBaseVM instance,
      ArticleTabRepository articleTabRepository) {
    instance.articleTabRepository = articleTabRepository;
  }
}
