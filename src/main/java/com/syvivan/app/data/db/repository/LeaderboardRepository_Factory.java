/*
 * Builds LeaderboardRepository objects for Dagger; newInstance is static so callers can skip the
 * factory object, and get just forwards to it.
 */
package com.syvivan.app.data.db.repository;

import dagger.internal.Factory;

public final class LeaderboardRepository_Factory implements Factory<LeaderboardRepository> {
    @Override // javax.inject.Provider
    public LeaderboardRepository get() {
        return newInstance();
    }

    /**
     * Every call gives back the same factory from the holder below, built on first use.
     */
    public static LeaderboardRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LeaderboardRepository newInstance() {
        return new LeaderboardRepository();
    }

    private static final class InstanceHolder {
        private static final LeaderboardRepository_Factory INSTANCE = new LeaderboardRepository_Factory();

        private InstanceHolder() {
        }
    }
}
