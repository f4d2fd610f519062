/*
 * Dagger factory for CommunityRepository that takes no inputs: get delegates to newInstance, so
 * every call returns a fresh repository.
 */
package com.syvivan.app.data.db.repository;

import dagger.internal.Factory;

public final class CommunityRepository_Factory implements Factory<CommunityRepository> {
    @Override // javax.inject.Provider
    public CommunityRepository get() {
        return newInstance();
    }

    public static CommunityRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CommunityRepository newInstance() {
        return new CommunityRepository();
    }

    /**
     * INSTANCE is created when create first touches this class, and exactly once.
     */
    private static final class InstanceHolder {
        private static final CommunityRepository_Factory INSTANCE = new CommunityRepository_Factory();

        private InstanceHolder() {
        }
    }
}
