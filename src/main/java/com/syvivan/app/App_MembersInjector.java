/*
 * Fills the two injectable fields of an App instance from Dagger providers. The constructor and
 * create only store the providers; injectMembers then calls get on each one and passes the result
 * to the static setters, which write straight into the fields and can also be called alone.
 */
package com.syvivan.app;

import com.syvivan.app.data.db.repository.SessionRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;

    public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<SessionRepository> provider2) {
        this.androidInjectorProvider = provider;
        this.sessionRepositoryProvider = provider2;
    }

    public static MembersInjector<App> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<SessionRepository> provider2) {
        return new App_MembersInjector(provider, provider2);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(App app) {
        // The Android injector is assigned before the session repository, and each call pulls a
        // value from its provider at injection time, not when this injector is built.
        injectAndroidInjector(app, this.androidInjectorProvider.get());
        injectSessionRepository(app, this.sessionRepositoryProvider.get());
    }

    public static void injectAndroidInjector(App app, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        app.androidInjector = dispatchingAndroidInjector;
    }

    public static void injectSessionRepository(App app, SessionRepository sessionRepository) {
        app.sessionRepository = sessionRepository;
    }
}
