/*
 * Dagger factory for SessionProgramRepository: create returns a shared factory, and get or the
 * static newInstance returns a newly built repository per call.
 */
package com.syvivan.app.data.db.repository;

import dagger.internal.Factory;

public final class SessionProgramRepository_Factory implements Factory<SessionProgramRepository> {
    @Override // javax.inject.Provider
    public SessionProgramRepository get() {
        return newInstance();
    }

    public static SessionProgramRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SessionProgramRepository newInstance() {
        return new SessionProgramRepository();
    }

    /**
     * Initialised by the JVM once, on first access from create, so INSTANCE is made lazily.
     */
    private static final class InstanceHolder {
        private static final SessionProgramRepository_Factory INSTANCE = new SessionProgramRepository_Factory();

        private InstanceHolder() {
        }
    }
}
