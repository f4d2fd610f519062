/*
 * Dagger provider for MovementsRepository whose get constructs a new repository each time from its
 * no-argument constructor.
 */
package com.syvivan.app.data.db.repository;

import dagger.internal.Factory;

public final class MovementsRepository_Factory implements Factory<MovementsRepository> {
    @Override // javax.inject.Provider
    public MovementsRepository get() {
        return newInstance();
    }

    public static MovementsRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MovementsRepository newInstance() {
        return new MovementsRepository();
    }

    /**
     * Holds the sole factory instance; class loading defers its creation until create is first
     * called.
     */
    private static final class InstanceHolder {
        private static final MovementsRepository_Factory INSTANCE = new MovementsRepository_Factory();

        private InstanceHolder() {
        }
    }
}
