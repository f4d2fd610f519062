/*
 * Creates NotificationBarRepository instances for Dagger; the repository needs no dependencies, so
 * neither the factory nor newInstance take any arguments.
 */
package com.syvivan.app.data.db.repository;

import dagger.internal.Factory;

public final class NotificationBarRepository_Factory implements Factory<NotificationBarRepository> {
    @Override // javax.inject.Provider
    public NotificationBarRepository get() {
        return newInstance();
    }

    /**
     * Hands out one shared factory with no state; since get builds anew each time, sharing it
     * never shares a repository.
     */
    public static NotificationBarRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NotificationBarRepository newInstance() {
        return new NotificationBarRepository();
    }

    private static final class InstanceHolder {
        private static final NotificationBarRepository_Factory INSTANCE = new NotificationBarRepository_Factory();

        private InstanceHolder() {
        }
    }
}
