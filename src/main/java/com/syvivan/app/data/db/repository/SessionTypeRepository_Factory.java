/*
 * Makes SessionTypeRepository objects for Dagger without any dependencies; both get and
 * newInstance construct a new one per call.
 */
package com.syvivan.app.data.db.repository;

import dagger.internal.Factory;

public final class SessionTypeRepository_Factory implements Factory<SessionTypeRepository> {
    @Override // javax.inject.Provider
    public SessionTypeRepository get() {
        return newInstance();
    }

    /**
     * Always the same factory object, taken from the holder class that is initialised only when
     * this method first runs.
     */
    public static SessionTypeRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SessionTypeRepository newInstance() {
        return new SessionTypeRepository();
    }

    private static final class InstanceHolder {
        private static final SessionTypeRepository_Factory INSTANCE = new SessionTypeRepository_Factory();

        private InstanceHolder() {
        }
    }
}
