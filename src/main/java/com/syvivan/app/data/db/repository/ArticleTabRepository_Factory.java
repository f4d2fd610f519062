/*
 * Supplies ArticleTabRepository objects to Dagger through a single shared factory, while get and
 * newInstance build a new repository on every call.
 */
package com.syvivan.app.data.db.repository;

import dagger.internal.Factory;

public final class ArticleTabRepository_Factory implements Factory<ArticleTabRepository> {
    @Override // javax.inject.Provider
    public ArticleTabRepository get() {
        return newInstance();
    }

    public static ArticleTabRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ArticleTabRepository newInstance() {
        return new ArticleTabRepository();
    }

    /**
     * The holder class is initialised only when create first touches it, so the factory is built
     * once even if several threads call create together.
     */
    private static final class InstanceHolder {
        private static final ArticleTabRepository_Factory INSTANCE = new ArticleTabRepository_Factory();

        private InstanceHolder() {
        }
    }
}
