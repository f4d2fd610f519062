/*
 * Provides Realm for injection; with no scope declared, each injection calls
 * Realm.getDefaultInstance again.
 */
package com.syvivan.app.di.modules

import dagger.Module
import dagger.Provides
import io.realm.Realm

/**
 * Realm must already be initialised (App.onCreate) with its default configuration.
 */
@Module
class DatabaseModule {

    @Provides
    fun provideRealm(): Realm = Realm.getDefaultInstance()
}
