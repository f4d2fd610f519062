/*
 * Supplies KnowledgeBaseService instances for Dagger from the Api, the articles and article-tab
 * repositories, and a ResourceGetter. All four dependencies are held as providers, so building the
 * factory looks up nothing. get() looks them up left to right in constructor order and passes them
 * to newInstance, the only place that calls the service constructor.
 */
package com.syvivan.app.data.network.service;

import com.syvivan.app.data.db.repository.ArticleTabRepository;
import com.syvivan.app.data.db.repository.ArticlesRepository;
import com.syvivan.app.data.network.Api;
import com.syvivan.app.ui.base.ResourceGetter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowledgeBaseService_Factory implements Factory<KnowledgeBaseService> {
  private final Provider<Api> apiProvider;

  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  private final Provider<ArticleTabRepository> articleTabRepositoryProvider;

  /**
   * ResourceGetter comes from the ui.base package, so this network-layer service depends on a
   * UI-side type.
   */
  private final Provider<ResourceGetter> resourceGetterProvider;

  public KnowledgeBaseService_Factory(Provider<Api> apiProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<ArticleTabRepository> articleTabRepositoryProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    this.apiProvider = apiProvider;
    this.articlesRepositoryProvider = articlesRepositoryProvider;
    this.articleTabRepositoryProvider = articleTabRepositoryProvider;
    this.resourceGetterProvider = resourceGetterProvider;
  }

  @Override
  public KnowledgeBaseService get() {
    // Each call returns a new KnowledgeBaseService built from dependencies that have just been
    // looked up.
    return newInstance(apiProvider.get(), articlesRepositoryProvider.get(), articleTabRepositoryProvider.get(), resourceGetterProvider.get());
  }

  public static KnowledgeBaseService_Factory create(Provider<Api> apiProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider,
      Provider<ArticleTabRepository> articleTabRepositoryProvider,
      Provider<ResourceGetter> resourceGetterProvider) {
    return new KnowledgeBaseService_Factory(apiProvider, articlesRepositoryProvider, articleTabRepositoryProvider, resourceGetterProvider);
  }

  /**
   * Callers that hold all four dependencies can use this and skip the providers.
   */
  public static KnowledgeBaseService newInstance(Api api, ArticlesRepository articlesRepository,
      ArticleTabRepository articleTabRepository, ResourceGetter resourceGetter) {
    return new KnowledgeBaseService(api, articlesRepository, articleTabRepository, resourceGetter);
  }
}
