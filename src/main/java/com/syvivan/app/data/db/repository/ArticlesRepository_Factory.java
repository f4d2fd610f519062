/*
 * Gives Dagger a way to make ArticlesRepository objects with no dependencies to pass in.
 */
package com.syvivan.app.data.db.repository;

import dagger.internal.Factory;

public final class ArticlesRepository_Factory implements Factory<ArticlesRepository> {
    @Override // javax.inject.Provider
    public ArticlesRepository get() {
        return newInstance();
    }

    /**
     * Returns one shared factory each time; the repositories are not shared, since get calls
     * newInstance, which constructs a new one.
     */
    public static ArticlesRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ArticlesRepository newInstance() {
        return new ArticlesRepository();
    }

    private static final class InstanceHolder {
        private static final ArticlesRepository_Factory INSTANCE = new ArticlesRepository_Factory();

        private InstanceHolder() {
        }
    }
}
