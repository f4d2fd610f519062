/*
 * Supplies UserSubscriptionRepository instances to Dagger; the factory keeps no state, so one
 * shared copy serves every caller while each get still returns a new repository.
 */
package com.syvivan.app.data.db.repository;

import dagger.internal.Factory;

public final class UserSubscriptionRepository_Factory implements Factory<UserSubscriptionRepository> {
    @Override // javax.inject.Provider
    public UserSubscriptionRepository get() {
        return newInstance();
    }

    public static UserSubscriptionRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserSubscriptionRepository newInstance() {
        return new UserSubscriptionRepository();
    }

    /**
     * Lazy, one-time creation of that shared factory, triggered by the first create call.
     */
    private static final class InstanceHolder {
        private static final UserSubscriptionRepository_Factory INSTANCE = new UserSubscriptionRepository_Factory();

        private InstanceHolder() {
        }
    }
}
